/*
 * Supplies DaysToNotifySettingsMapper to Dagger by calling the module's provider method with a
 * Context. get pulls a context from contextProvider on each call and delegates to the static
 * helper, which rejects a null result.
 */
package ru.gardetra.sbis.notification_settings.di.daystonotify;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.data.daystonotify.DaysToNotifySettingsMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysToNotifySettingsModule_ProvideDaysToNotifySettingsMapper$notification_settings_releaseFactory implements Factory<DaysToNotifySettingsMapper> {
  private final DaysToNotifySettingsModule module;

  private final Provider<Context> contextProvider;

  public DaysToNotifySettingsModule_ProvideDaysToNotifySettingsMapper$notification_settings_releaseFactory(
      DaysToNotifySettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaysToNotifySettingsMapper get() {
    // This factory does no caching of its own; the component wraps it in DoubleCheck, so it runs
    // once per component.
    return provideDaysToNotifySettingsMapper$notification_settings_release(module, contextProvider.get());
  }

  public static DaysToNotifySettingsModule_ProvideDaysToNotifySettingsMapper$notification_settings_releaseFactory create(
      DaysToNotifySettingsModule module, Provider<Context> contextProvider) {
    return new DaysToNotifySettingsModule_ProvideDaysToNotifySettingsMapper$notification_settings_releaseFactory(module, contextProvider);
  }

  public static DaysToNotifySettingsMapper provideDaysToNotifySettingsMapper$notification_settings_release(
      DaysToNotifySettingsModule instance, Context context) {
    // A null from the module method throws NullPointerException here, so consumers never receive a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideDaysToNotifySettingsMapper$notification_settings_release(context));
  }
}
