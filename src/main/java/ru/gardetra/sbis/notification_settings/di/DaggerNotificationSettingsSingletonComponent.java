/*
 * Builds and holds the object graph for notification settings. The nested Factory checks the
 * caller's arguments and constructs the component. The constructor keeps the common component and
 * the dependency, then initialize wires one provider per object. Nothing is created during wiring:
 * each object is made on the first get() of its provider, and the DoubleCheck wrappers keep that
 * instance for the component's lifetime. Context and SharedPreferences are not cached here; they
 * are read from the common component each time they are needed.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapper;
import ru.gardetra.sbis.push.generated.PushService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationSettingsSingletonComponent implements NotificationSettingsSingletonComponent {
  // Queried afresh for the Context and SharedPreferences each time they are needed, both by
  // getContext and by the two nested providers.
  public final CommonSingletonComponent commonComponent;

  public final NotificationSettingsDependency dependency;

  public Provider<DependencyProvider<PushService>> pushServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  // Cached provider of the single NotificationSettingsManager that both settingsManagerProvider
  // and enabledStateDataSource receive, so both wrap the same instance.
  public Provider<NotificationSettingsManager> settingsManager;

  public Provider<NotificationSettingsMapper> settingsMapperProvider;

  public Provider<NotificationEnabledStateMapper> enabledStateMapperProvider;

  public Provider<NotificationSettingsDependency> dependencyProvider;

  // Holds the isLogEnable flag from the factory; InstanceFactory returns that same boxed value on
  // every get().
  public Provider<Boolean> booleanProvider;

  public Provider<NotificationSettingsManagerProvider> settingsManagerProvider;

  public Provider<NotificationEnabledStateDataSource> enabledStateDataSource;

  public DaggerNotificationSettingsSingletonComponent(NotificationSettingsSingletonModule notificationSettingsSingletonModuleParam,
      CommonSingletonComponent commonComponentParam, NotificationSettingsDependency dependencyParam,
      Boolean isLogEnableParam) {
    this.commonComponent = commonComponentParam;
    this.dependency = dependencyParam;
    // The two fields are set first, then initialize only wires providers; no settings object is
    // built yet.
    initialize(notificationSettingsSingletonModuleParam, commonComponentParam, dependencyParam, isLogEnableParam);
  }

  public static NotificationSettingsSingletonComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final NotificationSettingsSingletonModule notificationSettingsSingletonModuleParam,
      final CommonSingletonComponent commonComponentParam,
      final NotificationSettingsDependency dependencyParam, Boolean isLogEnableParam) {
    // DoubleCheck makes the module's push-service method run at most once; later get() calls,
    // including those from getPushService, return the stored result.
    this.pushServiceProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvidePushServiceFactory.create(notificationSettingsSingletonModuleParam));
    // These two providers are plain and uncached: each get() asks the common component again, and
    // only the cached objects built from them keep what they received.
    this.contextProvider = new ContextProvider(commonComponentParam);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(commonComponentParam);
    this.settingsMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideSettingsMapperFactory.create(notificationSettingsSingletonModuleParam, contextProvider));
    this.enabledStateMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory.create(notificationSettingsSingletonModuleParam, contextProvider));
    // InstanceFactory rejects a null instance, so a null dependency fails during wiring rather
    // than on first use.
    this.dependencyProvider = InstanceFactory.create(dependencyParam);
    this.booleanProvider = InstanceFactory.create(isLogEnableParam);
    // Order matters here: each factory stores the Provider references it is given, so every
    // provider it needs must already be assigned above. A field that is still null here would be
    // stored as null and fail on the first get().
    this.settingsManager = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideSettingsManagerFactory.create(notificationSettingsSingletonModuleParam, sharedPreferencesProvider, pushServiceProvider, settingsMapperProvider, enabledStateMapperProvider, dependencyProvider, contextProvider, booleanProvider));
    this.settingsManagerProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory.create(notificationSettingsSingletonModuleParam, settingsManager));
    // This line and the one above take the same cached settingsManager. Calling
    // getSettingsManagerProvider first builds the manager from all seven inputs, and a later
    // getNotificationEnabledStateDataSource reuses that manager instead of building a second one.
    this.enabledStateDataSource = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory.create(notificationSettingsSingletonModuleParam, settingsManager));
  }

  @Override
  public Context getContext() {
    // Goes to the common component directly rather than through contextProvider; a null from it
    // throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
  }

  @Override
  public NotificationSettingsDependency getDependency() {
    // Returns the constructor argument itself, the same object that dependencyProvider hands to
    // the settings manager.
    return dependency;
  }

  @Override
  public NotificationEnabledStateDataSource getNotificationEnabledStateDataSource() {
    // The first call builds the data source and, if it is not yet built, the settings manager;
    // later calls return the cached object.
    return enabledStateDataSource.get();
  }

  @Override
  public NotificationSettingsManagerProvider getSettingsManagerProvider() {
    return settingsManagerProvider.get();
  }

  @Override
  public DependencyProvider<PushService> getPushService() {
    return pushServiceProvider.get();
  }

  // Rejects null arguments, then gives the component a new module instance, so each component gets
  // its own module and its own set of cached objects.
  public static final class Factory implements NotificationSettingsSingletonComponent.Factory {
    public Factory() {
    }

    @Override
    public NotificationSettingsSingletonComponent create(CommonSingletonComponent commonComponent,
        NotificationSettingsDependency dependency, boolean isLogEnable) {
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(isLogEnable);
      return new DaggerNotificationSettingsSingletonComponent(new NotificationSettingsSingletonModule(), commonComponent, dependency, isLogEnable);
    }
  }

  // Adapts the common component's getContext to Provider so the mapper and manager factories can
  // take it; it keeps no value of its own.
  public static final class ContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonComponent;

    public ContextProvider(CommonSingletonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
    }
  }

  public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
    public final CommonSingletonComponent commonComponent;

    public SharedPreferencesProvider(CommonSingletonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    @Override
    public SharedPreferences get() {
      // The null check turns a null SharedPreferences into a NullPointerException at the moment
      // the settings manager is first built.
      return Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferences());
    }
  }
}
