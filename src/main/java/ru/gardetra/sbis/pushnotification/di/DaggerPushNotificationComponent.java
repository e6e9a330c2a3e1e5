/*
 * Wires the push-notification object graph with Dagger. A Builder collects a
 * PushNotificationModule, a CommonSingletonComponent and a MainActivityProvider, and build() hands
 * them to the constructor, which stores the activity provider and calls initialize. initialize
 * chains one Provider per dependency and feeds earlier providers into the factories of later ones.
 * It wraps every module-backed factory in DoubleCheck, so each such object is created on its first
 * request and reused for the life of this component. Context, AppLifecycleTracker and NetworkUtils
 * are not built here but are read through small adapter providers from the common component on
 * each request. Each getter calls get() on one provider, so objects are made lazily by the first
 * getter call that needs them.
 */
package ru.gardetra.sbis.pushnotification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mobile_services_decl.ApiAvailabilityService;
import ru.gardetra.sbis.push.generated.PushService;
import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingHandler;
import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingServiceRegistry;
import ru.gardetra.sbis.push_cloud_messaging.service.PushServiceSubscriber;
import ru.gardetra.sbis.pushnotification.PushServiceSubscriptionManager;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper;
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper;
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface;
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationAsyncActionHandler;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationMessageConverter;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository;
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater;
import ru.gardetra.sbis.pushnotification.util.counters.NotificationBadge;

@DaggerGenerated
public final class DaggerPushNotificationComponent implements PushNotificationComponent {
  /**
   * Not cached: every get() asks the common component again, so each factory that takes this
   * provider reads the context afresh.
   */
  public Provider<Context> contextProvider;

  /**
   * Like the other DoubleCheck-wrapped fields, this holds one instance once it is first requested.
   * It is passed to both the push center factory and the notification manager factory, so both
   * receive the same TransactionNotificationManager.
   */
  public Provider<TransactionNotificationManager> transactionNotificationManagerProvider;

  public Provider<NotificationBadge> notificationBadgeProvider;

  public Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  public Provider<AppIconCounterUpdater> appIconCounterUpdaterProvider;

  /**
   * Holds a DependencyProvider wrapper for PushService rather than the service itself, and that
   * wrapper is what the repository factory receives.
   */
  public Provider<DependencyProvider<PushService>> pushServiceProvider;

  public Provider<PushNotificationMessageConverter> messageConverterProvider;

  public Provider<PushNotificationRepository> repositoryProvider;

  public Provider<PushCenter> pushCenterProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<PushServiceSubscriber> pushServiceSubscriberProvider;

  public Provider<ApiAvailabilityService> apiAvailabilityServiceProvider;

  public Provider<PushMessagingServiceRegistry> messagingServiceRegistryProvider;

  public Provider<PushMessagingHandler> messagingHandlerProvider;

  public Provider<PushServiceSubscriptionManager> subscriptionManagerProvider;

  public Provider<PushNotificationAsyncActionHandler> asyncActionHandlerProvider;

  public Provider<PushBuildingHelper> buildingHelperProvider;

  public Provider<PushIntentHelper> intentHelperProvider;

  public Provider<NotificationManagerInterface> notificationManagerProvider;

  /**
   * Stored as the passed-in object with no provider around it, and returned unchanged by
   * getMainActivityProvider.
   */
  public final MainActivityProvider mainActivityProvider;

  /**
   * When called from Builder.build, none of the three arguments is null. The field is assigned
   * before initialize, so it is already set when the providers are wired.
   */
  public DaggerPushNotificationComponent(PushNotificationModule pushNotificationModuleParam,
      CommonSingletonComponent commonSingletonComponentParam, MainActivityProvider mainActivityProviderParam) {
    this.mainActivityProvider = mainActivityProviderParam;
    initialize(pushNotificationModuleParam, commonSingletonComponentParam, mainActivityProviderParam);
  }

  /**
   * Returns a new Builder on each call. All three setters must be called before build().
   */
  public static PushNotificationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each create call captures the current value of the
   * provider fields it is given. A field must be set before it is passed on. For example, moving
   * repositoryProvider below pushCenterProvider would give the push-center factory a null
   * provider, which fails with NullPointerException when the push center is first requested.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final PushNotificationModule pushNotificationModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final MainActivityProvider mainActivityProviderParam) {
    // A plain adapter with no DoubleCheck, so each get() goes back to the common component.
    this.contextProvider = new ContextProvider(commonSingletonComponentParam);
    this.transactionNotificationManagerProvider = DoubleCheck.provider(PushNotificationModule_ProvideTransactionNotificationManager$push_notification_releaseFactory.create(pushNotificationModuleParam, contextProvider));
    this.notificationBadgeProvider = DoubleCheck.provider(PushNotificationModule_ProvideNotificationBadge$push_notification_releaseFactory.create(pushNotificationModuleParam, contextProvider));
    this.appLifecycleTrackerProvider = new AppLifecycleTrackerProvider(commonSingletonComponentParam);
    // Depends on the cached badge and on the uncached lifecycle tracker. The updater is built
    // once, so it keeps whichever tracker the first resolution returned.
    this.appIconCounterUpdaterProvider = DoubleCheck.provider(PushNotificationModule_ProvideAppIconCounterUpdater$push_notification_releaseFactory.create(pushNotificationModuleParam, notificationBadgeProvider, appLifecycleTrackerProvider));
    this.pushServiceProvider = DoubleCheck.provider(PushNotificationModule_ProvidePushNotificationService$push_notification_releaseFactory.create(pushNotificationModuleParam));
    this.messageConverterProvider = DoubleCheck.provider(PushNotificationModule_ProvideDataConverter$push_notification_releaseFactory.create(pushNotificationModuleParam));
    // The repository combines the PushService wrapper and the message converter. Because it is
    // cached, the push center, messaging handler and async action handler factories all receive
    // one shared repository instance.
    this.repositoryProvider = DoubleCheck.provider(PushNotificationModule_ProvideRepository$push_notification_releaseFactory.create(pushNotificationModuleParam, pushServiceProvider, messageConverterProvider));
    // On a first getPushCenter() call this resolves, in turn, the context, the transaction
    // manager, the badge, the lifecycle tracker, the icon counter updater, the PushService
    // wrapper, the converter and the repository, and then builds the push center. A second call
    // returns the same PushCenter without calling any delegate.
    this.pushCenterProvider = DoubleCheck.provider(PushNotificationModule_ProvidePushCenter$push_notification_releaseFactory.create(pushNotificationModuleParam, contextProvider, transactionNotificationManagerProvider, appIconCounterUpdaterProvider, repositoryProvider));
    this.networkUtilsProvider = new NetworkUtilsProvider(commonSingletonComponentParam);
    this.pushServiceSubscriberProvider = DoubleCheck.provider(PushNotificationModule_ProvidePushServiceSubscriber$push_notification_releaseFactory.create(pushNotificationModuleParam));
    this.apiAvailabilityServiceProvider = DoubleCheck.provider(PushNotificationModule_ProvideApiAvailabilityService$push_notification_releaseFactory.create(pushNotificationModuleParam));
    this.messagingServiceRegistryProvider = DoubleCheck.provider(PushNotificationModule_ProvideMessagingServiceRegistry$push_notification_releaseFactory.create(pushNotificationModuleParam));
    this.messagingHandlerProvider = DoubleCheck.provider(PushNotificationModule_ProvideMessagingHandler$push_notification_releaseFactory.create(pushNotificationModuleParam, pushCenterProvider, repositoryProvider));
    // This has the widest dependency set. A first getPushServiceSubscriptionManager() call
    // resolves all eight providers, building any cached object not yet made, including the push
    // center chain above; later calls reuse the result.
    this.subscriptionManagerProvider = DoubleCheck.provider(PushNotificationModule_ProvidePushServiceSubscriptionManager$push_notification_releaseFactory.create(pushNotificationModuleParam, networkUtilsProvider, pushCenterProvider, contextProvider, appIconCounterUpdaterProvider, pushServiceSubscriberProvider, apiAvailabilityServiceProvider, messagingServiceRegistryProvider, messagingHandlerProvider));
    this.asyncActionHandlerProvider = DoubleCheck.provider(PushNotificationModule_ProvideAsyncActionHandler$push_notification_releaseFactory.create(pushNotificationModuleParam, repositoryProvider));
    this.buildingHelperProvider = DoubleCheck.provider(PushNotificationModule_ProvideBuildingHelper$push_notification_releaseFactory.create(pushNotificationModuleParam, contextProvider));
    this.intentHelperProvider = DoubleCheck.provider(PushNotificationModule_ProvidePushIntentHelper$push_notification_releaseFactory.create(pushNotificationModuleParam, contextProvider));
    // Receives the same cached TransactionNotificationManager provider that the push center
    // factory got.
    this.notificationManagerProvider = DoubleCheck.provider(PushNotificationModule_ProvideNotificationManager$push_notification_releaseFactory.create(pushNotificationModuleParam, transactionNotificationManagerProvider));
  }

  @Override
  public PushBuildingHelper getPushBuildingHelper() {
    // Each getter follows the same pattern: it returns the provider's cached object, creating that
    // object and its missing dependencies on the first call.
    return buildingHelperProvider.get();
  }

  @Override
  public PushIntentHelper getPushIntentHelper() {
    return intentHelperProvider.get();
  }

  @Override
  public PushNotificationAsyncActionHandler getPushAsyncActionHandler() {
    return asyncActionHandlerProvider.get();
  }

  @Override
  public PushCenter getPushCenter() {
    return pushCenterProvider.get();
  }

  @Override
  public PushNotificationRepository getPushNotificationRepository() {
    return repositoryProvider.get();
  }

  @Override
  public PushServiceSubscriptionManager getPushServiceSubscriptionManager() {
    return subscriptionManagerProvider.get();
  }

  @Override
  public NotificationManagerInterface getNotificationManager() {
    return notificationManagerProvider.get();
  }

  @Override
  public MainActivityProvider getMainActivityProvider() {
    // Returns the exact object that was given to the builder.
    return mainActivityProvider;
  }

  @Override
  public ApiAvailabilityService getAvailabilityService() {
    // Returns the same instance that the subscription manager factory received through this
    // provider.
    return apiAvailabilityServiceProvider.get();
  }

  /**
   * Collects the three required inputs. The fields start as null and are filled by the setters.
   */
  public static final class Builder implements PushNotificationComponent.Builder {
    public CommonSingletonComponent commonSingletonComponent;

    public PushNotificationModule pushNotificationModule;

    public MainActivityProvider mainActivityProvider;

    public Builder() {
    }

    /**
     * Throws NullPointerException on a null module. A second call replaces the earlier value.
     */
    @Override
    public Builder pushModule(PushNotificationModule pushNotificationModuleParam) {
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModuleParam);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponentParam) {
      // Rejects null with NullPointerException.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponentParam);
      return this;
    }

    @Override
    public Builder mainActivityProvider(MainActivityProvider mainActivityProviderParam) {
      // Rejects null with NullPointerException.
      this.mainActivityProvider = Preconditions.checkNotNull(mainActivityProviderParam);
      return this;
    }

    /**
     * If a setter was never called, its requirement check throws IllegalStateException naming the
     * missing type, so a partly filled builder fails here rather than at first use.
     */
    @Override
    public PushNotificationComponent build() {
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(pushNotificationModule, PushNotificationModule.class);
      Preconditions.checkBuilderRequirement(mainActivityProvider, MainActivityProvider.class);
      return new DaggerPushNotificationComponent(pushNotificationModule, commonSingletonComponent, mainActivityProvider);
    }
  }

  /**
   * Adapter that asks the common component for its Context on every get().
   */
  public static final class ContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonSingletonComponent;

    public ContextProvider(CommonSingletonComponent commonSingletonComponentParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
    }

    @Override
    public Context get() {
      // Throws NullPointerException if the common component returns null, so consumers never
      // receive a null Context.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }

  public static final class AppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
    public final CommonSingletonComponent commonSingletonComponent;

    public AppLifecycleTrackerProvider(CommonSingletonComponent commonSingletonComponentParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
    }

    @Override
    public AppLifecycleTracker get() {
      // Re-queried on each call and checked for null in the same way as the context.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }
  }

  public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
    public final CommonSingletonComponent commonSingletonComponent;

    public NetworkUtilsProvider(CommonSingletonComponent commonSingletonComponentParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
    }

    @Override
    public NetworkUtils get() {
      // Re-queried on each call and checked for null in the same way as the context.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }
  }
}
