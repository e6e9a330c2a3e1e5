/*
 * Builds a SettingsContentCreator from an Application. get pulls the Application from the stored
 * Provider on every call and passes it to newInstance, which calls the constructor, so each get
 * returns a new object unless the caller wraps this factory in a caching provider.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsContentCreator_Factory implements Factory<SettingsContentCreator> {
  public final Provider<Application> applicationProvider;

  public SettingsContentCreator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsContentCreator get() {
    return newInstance(applicationProvider.get());
  }

  public static SettingsContentCreator_Factory create(Provider<Application> applicationProvider) {
    return new SettingsContentCreator_Factory(applicationProvider);
  }

  public static SettingsContentCreator newInstance(Application application) {
    return new SettingsContentCreator(application);
  }
}
