/*
 * Builds the notification object graph for one component instance and hands its parts out through
 * the NotificationSingletonComponent getters. The Builder gathers the outside inputs, supplies a
 * default module when none was set and passes everything to the constructor, which keeps four
 * inputs for direct return and then calls initialize. initialize turns each binding into a
 * Provider field. Module factories are wrapped in DoubleCheck, so each object is made on first
 * request and reused afterwards. Context, the lifecycle tracker and the other common services are
 * fetched from the CommonSingletonComponent on every call. The providers chain off one another, so
 * their assignment order follows the dependency graph.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory;
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notices.generated.NotificationsCounterController;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.NotificationEventHandler;
import ru.gardetra.sbis.notification.data.NotificationEventReadManager;
import ru.gardetra.sbis.notification.data.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification.data.NotificationSyncAdapter;
import ru.gardetra.sbis.notification.data.NotificationSyncAdapter_MembersInjector;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterProvider;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterRepository;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerNotificationSingletonComponent implements NotificationSingletonComponent {
  // Source of context, scroll helper, network utils, string provider and app lifecycle tracker;
  // each getter asks it again rather than keeping its answer.
  public final CommonSingletonComponent commonSingletonComponent;

  public final LoginInterface loginInterface;

  public final NotificationDependency notificationDependency;

  // May be null, because the Builder accepts a null configuration and build does not require one.
  public final NotificationServiceConfiguration notificationServiceConfiguration;

  // The Provider fields are assigned only in initialize. Most are DoubleCheck wrappers: get builds
  // the object once per component, under a lock, and then returns that same instance.
  public Provider<DependencyProvider<NotificationsController>> provideNotificationControllerProvider;

  public Provider<DependencyProvider<NotificationsService>> provideNotificationServiceProvider;

  public Provider<NotificationServiceConfiguration> setNotificationServiceConfigurationProvider;

  public Provider<DependencyProvider<NotificationsFilterController>> provideFilterControllerProvider;

  public Provider<DependencyProvider<NotificationsCounterController>> provideNotificationsCounterControllerProvider;

  public Provider<NotificationRepository> provideNotificationRepositoryProvider;

  public Provider<NotificationAsyncUpdateHelper> provideAsyncUpdateHelperProvider;

  // Not cached: each get goes back to the common component, so it reflects whatever that component
  // returns at the time.
  public Provider<Context> getContextProvider;

  public Provider<LoginInterface> setLoginInterfaceProvider;

  public Provider<NotificationDependency> setNotificationDependencyProvider;

  public Provider<NotificationEventReadManager> provideNotificationEventReadManagerProvider;

  public Provider<PriorityNotificationEventManager> provideAuthAccessEventManagerProvider;

  public Provider<PriorityNotificationEventProvider> providePriorityNotificationEventProvider;

  public Provider<PriorityNotificationDialogHelper> providePriorityNotificationDialogHelperProvider;

  public Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

  public Provider<PushCenter> setPushCenterProvider;

  public Provider<PriorityNotificationEventDispatcher> providePriorityNotificationEventDispatcherProvider;

  public Provider<AuthAccessNotificationController> provideAuthAccessNotificationControllerProvider;

  public Provider<NotificationLifecycleTracker> provideNotificationLifecycleTrackerProvider;

  public Provider<NotificationEventHandler> provideNotificationEventHandlerProvider;

  public Provider<NotificationCounterRepository> provideNotificationCounterRepositoryProvider;

  public Provider<NotificationCounterProvider> provideNotificationUnreadAndTotalCountProvider;

  public Provider<NotificationCounterProviderFactory> provideNotificationCounterProviderFactoryProvider;

  public Provider<AuthAccessActionHandler> provideAuthAccessActionHandlerProvider;

  public Provider<NotificationEventReadDispatcher> provideNotificationEventReadDispatcherProvider;

  public Provider<NotificationFeature> provideNotificationFeatureProvider;

  public Provider<NotificationIntentFactory> provideNotificationIntentFactoryProvider;

  // The four kept fields serve the getters that return inputs as given. The parameters are also
  // passed on to initialize, which builds the providers from them.
  public DaggerNotificationSingletonComponent(
      NotificationSingletonModule notificationSingletonModuleParam,
      CommonSingletonComponent commonSingletonComponentParam, PushCenter pushCenterParam,
      LoginInterface loginInterfaceParam, NotificationServiceConfiguration notificationServiceConfigurationParam,
      NotificationDependency notificationDependencyParam) {
    this.commonSingletonComponent = commonSingletonComponentParam;
    this.loginInterface = loginInterfaceParam;
    this.notificationDependency = notificationDependencyParam;
    this.notificationServiceConfiguration = notificationServiceConfigurationParam;
    initialize(notificationSingletonModuleParam, commonSingletonComponentParam, pushCenterParam, loginInterfaceParam, notificationServiceConfigurationParam, notificationDependencyParam);

  }

  public static NotificationSingletonComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final NotificationSingletonModule notificationSingletonModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam, final PushCenter pushCenterParam,
      final LoginInterface loginInterfaceParam, final NotificationServiceConfiguration notificationServiceConfigurationParam,
      final NotificationDependency notificationDependencyParam) {
    // createNullable, not create, because the configuration is optional; a null value flows into
    // the service factory as a null configuration.
    this.setNotificationServiceConfigurationProvider = InstanceFactory.createNullable(notificationServiceConfigurationParam);
    // Root of most chains: the controller, filter controller, counter controller, async update
    // helper and sync adapter injection all draw on this one cached service provider.
    this.provideNotificationServiceProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationServiceFactory.create(notificationSingletonModuleParam, setNotificationServiceConfigurationProvider));
    this.provideNotificationControllerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationControllerFactory.create(notificationSingletonModuleParam, provideNotificationServiceProvider));
    this.provideFilterControllerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideFilterControllerFactory.create(notificationSingletonModuleParam, provideNotificationServiceProvider));
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationRepositoryFactory.create(notificationSingletonModuleParam, provideNotificationControllerProvider));
    this.provideAsyncUpdateHelperProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAsyncUpdateHelperFactory.create(notificationSingletonModuleParam, provideNotificationRepositoryProvider, provideNotificationServiceProvider));
    // Plain adapter without DoubleCheck, since the common component already owns the context.
    this.getContextProvider = new ContextProvider(commonSingletonComponentParam);
    // The Builder has already rejected null for this value and for the dependency and push center
    // wrapped below.
    this.setLoginInterfaceProvider = InstanceFactory.create(loginInterfaceParam);
    this.setNotificationDependencyProvider = InstanceFactory.create(notificationDependencyParam);
    this.provideNotificationEventReadManagerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventReadManagerFactory.create(notificationSingletonModuleParam));
    this.provideAuthAccessEventManagerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAuthAccessEventManagerFactory.create(notificationSingletonModuleParam));
    this.providePriorityNotificationEventProvider = DoubleCheck.provider(NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory.create(notificationSingletonModuleParam, provideAuthAccessEventManagerProvider));
    this.providePriorityNotificationDialogHelperProvider = DoubleCheck.provider(NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory.create(notificationSingletonModuleParam, provideAuthAccessEventManagerProvider));
    this.getAppLifecycleTrackerProvider = new AppLifecycleTrackerProvider(commonSingletonComponentParam);
    this.setPushCenterProvider = InstanceFactory.create(pushCenterParam);
    this.providePriorityNotificationEventDispatcherProvider = DoubleCheck.provider(NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory.create(notificationSingletonModuleParam, provideAuthAccessEventManagerProvider));
    this.provideAuthAccessNotificationControllerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAuthAccessNotificationControllerFactory.create(notificationSingletonModuleParam, getContextProvider, providePriorityNotificationEventDispatcherProvider));
    this.provideNotificationLifecycleTrackerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationLifecycleTrackerFactory.create(notificationSingletonModuleParam, getContextProvider, getAppLifecycleTrackerProvider, setPushCenterProvider, provideAuthAccessNotificationControllerProvider));
    // Widest node, with eight inputs. Every provider passed here must already be assigned above,
    // including the lifecycle tracker and the async update helper.
    this.provideNotificationEventHandlerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventHandlerFactory.create(notificationSingletonModuleParam, getContextProvider, setLoginInterfaceProvider, setNotificationDependencyProvider, provideNotificationEventReadManagerProvider, providePriorityNotificationEventProvider, providePriorityNotificationDialogHelperProvider, provideNotificationLifecycleTrackerProvider, provideAsyncUpdateHelperProvider));
    // Start of the counter chain: counter controller, then counter repository. The
    // unread-and-total counter provider and the counter provider factory both take that one cached
    // repository.
    this.provideNotificationsCounterControllerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationsCounterControllerFactory.create(notificationSingletonModuleParam, provideNotificationServiceProvider));
    this.provideNotificationCounterRepositoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationCounterRepositoryFactory.create(notificationSingletonModuleParam, provideNotificationsCounterControllerProvider));
    this.provideNotificationUnreadAndTotalCountProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationUnreadAndTotalCountProviderFactory.create(notificationSingletonModuleParam, provideNotificationCounterRepositoryProvider));
    this.provideNotificationCounterProviderFactoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationCounterProviderFactoryFactory.create(notificationSingletonModuleParam, provideNotificationCounterRepositoryProvider));
    // Shares the cached async update helper and dependency with the event handler rather than
    // getting copies of its own.
    this.provideAuthAccessActionHandlerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory.create(notificationSingletonModuleParam, setNotificationDependencyProvider, provideAsyncUpdateHelperProvider));
    // Built from the same cached read manager that the event handler receives.
    this.provideNotificationEventReadDispatcherProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory.create(notificationSingletonModuleParam, provideNotificationEventReadManagerProvider));
    this.provideNotificationFeatureProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationFeatureFactory.create(notificationSingletonModuleParam));
    this.provideNotificationIntentFactoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationIntentFactoryFactory.create(notificationSingletonModuleParam, getContextProvider, setNotificationDependencyProvider, provideNotificationFeatureProvider));
  }

  @Override
  public Context getContext() {
    // checkNotNullFromComponent throws a NullPointerException if the common component returns
    // null; nothing is cached here.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
  }

  @Override
  public ScrollHelper getScrollHelper() {
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
  }

  @Override
  public NetworkUtils getNetworkUtils() {
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
  }

  @Override
  public StringProvider getStringProvider() {
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getStringProvider());
  }

  @Override
  public NotificationServiceConfiguration getNotificationServiceConfiguration() {
    // Returned as stored; null when the Builder got no configuration.
    return notificationServiceConfiguration;
  }

  @Override
  public NotificationRepository getNotificationRepository() {
    // Getters backed by DoubleCheck build on first call and return the same object after. For
    // example, calling getNotificationRepository and then getUpdateHelper builds the helper around
    // the repository created by the first call.
    return provideNotificationRepositoryProvider.get();
  }

  @Override
  public DependencyProvider<NotificationsController> getNotificationController() {
    return provideNotificationControllerProvider.get();
  }

  @Override
  public DependencyProvider<NotificationsFilterController> getFilterController() {
    return provideFilterControllerProvider.get();
  }

  @Override
  public NotificationAsyncUpdateHelper getUpdateHelper() {
    return provideAsyncUpdateHelperProvider.get();
  }

  @Override
  public LoginInterface getLoginInterface() {
    // Returned as the same instance given to the Builder, not wrapped in a provider.
    return loginInterface;
  }

  @Override
  public NotificationDependency getDependency() {
    return notificationDependency;
  }

  @Override
  public NotificationEventHandler getEventHandler() {
    return provideNotificationEventHandlerProvider.get();
  }

  @Override
  public NotificationLifecycleTracker getNotificationLifecycleTracker() {
    return provideNotificationLifecycleTrackerProvider.get();
  }

  @Override
  public PriorityNotificationDialogHelper getPriorityNotificationDialogHelper() {
    return providePriorityNotificationDialogHelperProvider.get();
  }

  @Override
  public NotificationCounterProvider getNotificationCounterProvider() {
    return provideNotificationUnreadAndTotalCountProvider.get();
  }

  @Override
  public PriorityNotificationEventProvider getPriorityNotificationEventProvider() {
    return providePriorityNotificationEventProvider.get();
  }

  @Override
  public AuthAccessNotificationController getAuthAccessNotificationController() {
    return provideAuthAccessNotificationControllerProvider.get();
  }

  @Override
  public NotificationCounterProviderFactory getNotificationCounterProviderFactory() {
    return provideNotificationCounterProviderFactoryProvider.get();
  }

  @Override
  public PriorityNotificationEventDispatcher getPriorityNotificationEventDispatcher() {
    return providePriorityNotificationEventDispatcherProvider.get();
  }

  @Override
  public AuthAccessActionHandler getAuthAccessActionHandler() {
    return provideAuthAccessActionHandlerProvider.get();
  }

  @Override
  public NotificationEventReadDispatcher getNotificationEventReadDispatcher() {
    return provideNotificationEventReadDispatcherProvider.get();
  }

  @Override
  public NotificationFeature getNotificationFeature() {
    return provideNotificationFeatureProvider.get();
  }

  @Override
  public NotificationIntentFactory getNotificationIntentFactory() {
    return provideNotificationIntentFactoryProvider.get();
  }

  @Override
  public void inject(NotificationSyncAdapter notificationSyncAdapter) {
    // The instance returned by injectSyncAdapter is ignored; injection works on the adapter passed
    // in.
    injectSyncAdapter(notificationSyncAdapter);
  }

  // Sets two members on the adapter. The document cache service is the same cached service
  // provider the controllers come from. Network utils are fetched fresh from the common component
  // and checked for null.
  public final NotificationSyncAdapter injectSyncAdapter(NotificationSyncAdapter instance) {
    NotificationSyncAdapter_MembersInjector.injectSetDocumentCacheService(instance, provideNotificationServiceProvider.get());
    NotificationSyncAdapter_MembersInjector.injectSetNetworkUtils(instance, Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils()));
    return instance;
  }

  // Exposes the common component's lifecycle tracker as a Provider so module factories can depend
  // on it. Each get calls through again, and a null result throws.
  public static final class AppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
    public final CommonSingletonComponent commonSingletonComponent;

    public AppLifecycleTrackerProvider(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public AppLifecycleTracker get() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }
  }

  // Same adapter pattern for the context, used by the auth access controller, lifecycle tracker,
  // event handler and intent factory.
  public static final class ContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonSingletonComponent;

    public ContextProvider(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }

  // Collects the component's inputs. Every setter rejects null except serviceConfiguration.
  public static final class Builder implements NotificationSingletonComponent.Builder {
    public CommonSingletonComponent commonSingletonComponent;

    public NotificationSingletonModule notificationSingletonModule;

    public PushCenter pushCenter;

    public LoginInterface loginInterface;

    public NotificationServiceConfiguration notificationServiceConfiguration;

    public NotificationDependency notificationDependency;

    @Override
    public Builder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      // checkNotNull throws a NullPointerException right away, so a null input fails at the
      // setter, not at build.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder notificationSingletonModule(
        NotificationSingletonModule notificationSingletonModule) {
      this.notificationSingletonModule = Preconditions.checkNotNull(notificationSingletonModule);
      return this;
    }

    @Override
    public Builder pushCenter(PushCenter pushCenter) {
      this.pushCenter = Preconditions.checkNotNull(pushCenter);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder serviceConfiguration(
        NotificationServiceConfiguration notificationServiceConfiguration) {
      // No null check: leaving the configuration out or passing null both mean no filter setup.
      this.notificationServiceConfiguration = notificationServiceConfiguration;
      return this;
    }

    @Override
    public Builder dependency(NotificationDependency notificationDependency) {
      this.notificationDependency = Preconditions.checkNotNull(notificationDependency);
      return this;
    }

    @Override
    public NotificationSingletonComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when a required
      // input was never set. The required inputs are the common component, push center, login
      // interface and dependency; the module is replaced by a default instead. Each build returns
      // a new component with its own caches, and a reused Builder keeps the default module from
      // the first build.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      if (notificationSingletonModule == null) {
        this.notificationSingletonModule = new NotificationSingletonModule();
      }
      Preconditions.checkBuilderRequirement(pushCenter, PushCenter.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(notificationDependency, NotificationDependency.class);
      return new DaggerNotificationSingletonComponent(notificationSingletonModule, commonSingletonComponent, pushCenter, loginInterface, notificationServiceConfiguration, notificationDependency);
    }
  }
}
