/*
 * Supplies the NotificationEnabledStateMapper. get() takes the current Context from its provider
 * and passes it, with the module, to the static provide method, which calls the module and rejects
 * a null result.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory implements Factory<NotificationEnabledStateMapper> {
  public final NotificationSettingsSingletonModule module;

  public final Provider<Context> contextProvider;

  public NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory(
      NotificationSettingsSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationEnabledStateMapper get() {
    // Builds a new mapper on each call; in the component this factory is wrapped in DoubleCheck,
    // which limits the build to the first request.
    return provideEnabledStateMapper(module, contextProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory create(
      NotificationSettingsSingletonModule module, Provider<Context> contextProvider) {
    return new NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory(module, contextProvider);
  }

  public static NotificationEnabledStateMapper provideEnabledStateMapper(
      NotificationSettingsSingletonModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideEnabledStateMapper(context));
  }
}
