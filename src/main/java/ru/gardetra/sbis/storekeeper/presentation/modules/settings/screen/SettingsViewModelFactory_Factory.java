/*
 * Creates a SettingsViewModelFactory around a SettingsContentCreator. get takes the creator from
 * the stored Provider and hands it to newInstance, which constructs a new factory on each call.
 * DaggerSettingsComponent wraps the result of create in DoubleCheck, so within one component this
 * factory is built only once.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen;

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
public final class SettingsViewModelFactory_Factory implements Factory<SettingsViewModelFactory> {
  public final Provider<SettingsContentCreator> settingsContentCreatorProvider;

  public SettingsViewModelFactory_Factory(
      Provider<SettingsContentCreator> settingsContentCreatorProvider) {
    this.settingsContentCreatorProvider = settingsContentCreatorProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    return newInstance(settingsContentCreatorProvider.get());
  }

  public static SettingsViewModelFactory_Factory create(
      Provider<SettingsContentCreator> settingsContentCreatorProvider) {
    return new SettingsViewModelFactory_Factory(settingsContentCreatorProvider);
  }

  public static SettingsViewModelFactory newInstance(SettingsContentCreator settingsContentCreator) {
    return new SettingsViewModelFactory(settingsContentCreator);
  }
}
