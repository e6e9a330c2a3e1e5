/*
 * Builds PassageStateReducer objects from an Android Context and the internal passage config, both
 * held as providers and resolved together when get() runs.
 */
package ru.gardetra.sbis.edo.passage.presentation.state;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PassageStateReducer_Factory implements Factory<PassageStateReducer> {
  public final Provider<Context> contextProvider;

  public final Provider<PassageConfigInternal> configProvider;

  public PassageStateReducer_Factory(Provider<Context> contextProvider,
      Provider<PassageConfigInternal> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PassageStateReducer get() {
    // The Context is fetched before the config, and every call constructs a separate reducer;
    // which Context instance it receives depends solely on contextProvider.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static PassageStateReducer_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PassageConfigInternal> configProvider) {
    return new PassageStateReducer_Factory(contextProvider, configProvider);
  }

  // Direct path for callers that already hold a Context and a config, bypassing both providers.
  public static PassageStateReducer newInstance(Context context, PassageConfigInternal config) {
    return new PassageStateReducer(context, config);
  }
}
