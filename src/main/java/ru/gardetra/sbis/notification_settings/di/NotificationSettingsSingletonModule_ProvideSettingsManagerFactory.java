/*
 * Builds the NotificationSettingsManager from seven inputs: SharedPreferences, the push-service
 * provider, both mappers, the dependency, the Context and the logging flag. The constructor and
 * create only store the Providers. get() resolves each one in parameter order and hands the values
 * to the static method, which calls the module and rejects a null result. Because the values are
 * resolved in get(), each input's own cached or uncached behaviour decides what the manager
 * receives.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapper;
import ru.gardetra.sbis.push.generated.PushService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsManagerFactory implements Factory<NotificationSettingsManager> {
  public final NotificationSettingsSingletonModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DependencyProvider<PushService>> pushServiceProvider;

  public final Provider<NotificationSettingsMapper> settingsMapperProvider;

  public final Provider<NotificationEnabledStateMapper> enabledStateMapperProvider;

  public final Provider<NotificationSettingsDependency> dependencyProvider;

  // Passed to the manager in addition to the mappers, which get their own Context from the same
  // provider when they are first built.
  public final Provider<Context> contextProvider;

  // Supplies the isLogEnable flag as a Boolean, which is unboxed when passed to
  // provideSettingsManager, so a null here would throw NullPointerException.
  public final Provider<Boolean> booleanProvider;

  public NotificationSettingsSingletonModule_ProvideSettingsManagerFactory(
      NotificationSettingsSingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DependencyProvider<PushService>> pushServiceProvider,
      Provider<NotificationSettingsMapper> settingsMapperProvider,
      Provider<NotificationEnabledStateMapper> enabledStateMapperProvider,
      Provider<NotificationSettingsDependency> dependencyProvider,
      Provider<Context> contextProvider, Provider<Boolean> booleanProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.settingsMapperProvider = settingsMapperProvider;
    this.enabledStateMapperProvider = enabledStateMapperProvider;
    this.dependencyProvider = dependencyProvider;
    this.contextProvider = contextProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public NotificationSettingsManager get() {
    // With the component's wiring, the first call reads SharedPreferences and the Context afresh
    // from the common component. It builds or reuses the cached push service and mappers, takes
    // the stored dependency and flag, and builds one manager; the surrounding DoubleCheck then
    // keeps this get() from being reached again.
    return provideSettingsManager(module, sharedPreferencesProvider.get(), pushServiceProvider.get(), settingsMapperProvider.get(), enabledStateMapperProvider.get(), dependencyProvider.get(), contextProvider.get(), booleanProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsManagerFactory create(
      NotificationSettingsSingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DependencyProvider<PushService>> pushServiceProvider,
      Provider<NotificationSettingsMapper> settingsMapperProvider,
      Provider<NotificationEnabledStateMapper> enabledStateMapperProvider,
      Provider<NotificationSettingsDependency> dependencyProvider,
      Provider<Context> contextProvider, Provider<Boolean> booleanProvider) {
    // Equivalent to the constructor; the component calls it to wire the provider graph.
    return new NotificationSettingsSingletonModule_ProvideSettingsManagerFactory(module, sharedPreferencesProvider, pushServiceProvider, settingsMapperProvider, enabledStateMapperProvider, dependencyProvider, contextProvider, booleanProvider);
  }

  public static NotificationSettingsManager provideSettingsManager(
      NotificationSettingsSingletonModule instance, SharedPreferences sharedPreferences,
      DependencyProvider<PushService> pushService,
      NotificationSettingsMapper settingsMapper,
      NotificationEnabledStateMapper enabledStateMapper, NotificationSettingsDependency dependency,
      Context context, boolean isLogEnable) {
    // The module receives plain values, not Providers; a null manager from it becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(sharedPreferences, pushService, settingsMapper, enabledStateMapper, dependency, context, isLogEnable));
  }
}
