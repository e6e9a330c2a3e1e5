/*
 * Supplies the NotificationEnabledStateDataSource by asking the module to derive it from a
 * NotificationSettingsManager. The factory keeps the manager's Provider rather than a manager, so
 * the manager is fetched only when get() runs. The static method lets the same module call be made
 * when a manager is already in hand.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory implements Factory<NotificationEnabledStateDataSource> {
  public final NotificationSettingsSingletonModule module;

  public final Provider<NotificationSettingsManager> settingsManager;

  public NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsManager> settingsManager) {
    this.module = module;
    this.settingsManager = settingsManager;
  }

  @Override
  public NotificationEnabledStateDataSource get() {
    // With the component's cached manager provider, this reuses the manager already built for the
    // settings-manager provider, if one exists.
    return provideNotificationEnabledStateDataSource(module, settingsManager.get());
  }

  public static NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory create(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsManager> settingsManager) {
    return new NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory(module, settingsManager);
  }

  public static NotificationEnabledStateDataSource provideNotificationEnabledStateDataSource(
      NotificationSettingsSingletonModule instance,
      NotificationSettingsManager notificationSettingsManager) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEnabledStateDataSource(notificationSettingsManager));
  }
}
