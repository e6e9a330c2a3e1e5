/*
 * Supplies the NotificationSettingsManagerProvider, which the module builds from a
 * NotificationSettingsManager. Only the manager's Provider is stored, so the manager is looked up
 * when get() runs, not when the factory is created.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory implements Factory<NotificationSettingsManagerProvider> {
  public final NotificationSettingsSingletonModule module;

  // In the component this is the cached manager provider that is also given to the data-source
  // factory, so both results wrap one manager.
  public final Provider<NotificationSettingsManager> settingsManager;

  public NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsManager> settingsManager) {
    this.module = module;
    this.settingsManager = settingsManager;
  }

  @Override
  public NotificationSettingsManagerProvider get() {
    // Resolving the manager here may build it on first use, together with all of its inputs.
    return provideSettingsManagerProvider(module, settingsManager.get());
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory create(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsManager> settingsManager) {
    return new NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory(module, settingsManager);
  }

  public static NotificationSettingsManagerProvider provideSettingsManagerProvider(
      NotificationSettingsSingletonModule instance,
      NotificationSettingsManager settingsManager) {
    // Rejects a null result from the module with a NullPointerException, so
    // getSettingsManagerProvider cannot return null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManagerProvider(settingsManager));
  }
}
