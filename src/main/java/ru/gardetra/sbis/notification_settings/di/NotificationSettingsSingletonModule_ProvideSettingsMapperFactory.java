/*
 * Supplies the NotificationSettingsMapper. get() takes the current Context from its provider and
 * lets the module build the mapper from it, rejecting a null result.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsMapperFactory implements Factory<NotificationSettingsMapper> {
  public final NotificationSettingsSingletonModule module;

  public final Provider<Context> contextProvider;

  public NotificationSettingsSingletonModule_ProvideSettingsMapperFactory(
      NotificationSettingsSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettingsMapper get() {
    // The Context comes from the uncached context provider, which reads it from the common
    // component on each call; the component's DoubleCheck wrapper keeps the first mapper.
    return provideSettingsMapper(module, contextProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsMapperFactory create(
      NotificationSettingsSingletonModule module, Provider<Context> contextProvider) {
    return new NotificationSettingsSingletonModule_ProvideSettingsMapperFactory(module, contextProvider);
  }

  public static NotificationSettingsMapper provideSettingsMapper(
      NotificationSettingsSingletonModule instance, Context context) {
    // Throws NullPointerException instead of returning a null mapper from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsMapper(context));
  }
}
