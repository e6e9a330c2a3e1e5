/*
 * Produces PassageMessageServiceWrapper from a single SavedPassageDataProvider, keeping the
 * provider and resolving it only inside get().
 */
package ru.gardetra.sbis.edo.passage.message_panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PassageMessageServiceWrapper_Factory implements Factory<PassageMessageServiceWrapper> {
  public final Provider<SavedPassageDataProvider> dataProvider;

  public PassageMessageServiceWrapper_Factory(Provider<SavedPassageDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public PassageMessageServiceWrapper get() {
    // The saved-data provider is queried on every call, so each new wrapper receives whatever
    // object the provider returns at that time, whether shared or newly built.
    return newInstance(dataProvider.get());
  }

  public static PassageMessageServiceWrapper_Factory create(
      javax.inject.Provider<SavedPassageDataProvider> dataProvider) {
    return new PassageMessageServiceWrapper_Factory(dataProvider);
  }

  public static PassageMessageServiceWrapper newInstance(SavedPassageDataProvider dataProvider) {
    return new PassageMessageServiceWrapper(dataProvider);
  }
}
