/*
 * Assembles a PushServiceSubscriptionManager from eight dependencies: network utilities, a
 * PushCenter, a Context, an icon counter updater, a PushServiceSubscriber, an API availability
 * service, a messaging service registry and a messaging handler. The factory holds one provider
 * per dependency and resolves all of them only when get() is called. It then hands them, in a
 * fixed order, to the module method that does the construction. A null result from that method is
 * rejected with an exception.
 */
package ru.gardetra.sbis.pushnotification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mobile_services_decl.ApiAvailabilityService;
import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingHandler;
import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingServiceRegistry;
import ru.gardetra.sbis.push_cloud_messaging.service.PushServiceSubscriber;
import ru.gardetra.sbis.pushnotification.PushServiceSubscriptionManager;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater;

/**
 * A Factory is a javax.inject Provider, so this object can be passed wherever a
 * Provider<PushServiceSubscriptionManager> is expected.
 */
@DaggerGenerated
public final class PushNotificationModule_ProvidePushServiceSubscriptionManager$push_notification_releaseFactory implements Factory<PushServiceSubscriptionManager> {
  public final PushNotificationModule module;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * A PushCenter itself needs several dependencies of its own, so resolving this provider can
   * trigger a whole chain of further provider calls.
   */
  public final Provider<PushCenter> pushCenterProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AppIconCounterUpdater> appIconCounterUpdaterProvider;

  public final Provider<PushServiceSubscriber> pushServiceSubscriberProvider;

  public final Provider<ApiAvailabilityService> apiAvailabilityServiceProvider;

  public final Provider<PushMessagingServiceRegistry> pushMessagingServiceRegistryProvider;

  /**
   * The eighth and last dependency, and the last one resolved in get().
   */
  public final Provider<PushMessagingHandler> pushMessagingHandlerProvider;

  public PushNotificationModule_ProvidePushServiceSubscriptionManager$push_notification_releaseFactory(
      PushNotificationModule module, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PushCenter> pushCenterProvider, Provider<Context> contextProvider,
      Provider<AppIconCounterUpdater> appIconCounterUpdaterProvider,
      Provider<PushServiceSubscriber> pushServiceSubscriberProvider,
      Provider<ApiAvailabilityService> apiAvailabilityServiceProvider,
      Provider<PushMessagingServiceRegistry> pushMessagingServiceRegistryProvider,
      Provider<PushMessagingHandler> pushMessagingHandlerProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.pushCenterProvider = pushCenterProvider;
    this.contextProvider = contextProvider;
    this.appIconCounterUpdaterProvider = appIconCounterUpdaterProvider;
    this.pushServiceSubscriberProvider = pushServiceSubscriberProvider;
    this.apiAvailabilityServiceProvider = apiAvailabilityServiceProvider;
    this.pushMessagingServiceRegistryProvider = pushMessagingServiceRegistryProvider;
    this.pushMessagingHandlerProvider = pushMessagingHandlerProvider;
  }

  @Override
  public PushServiceSubscriptionManager get() {
    // The eight providers are resolved left to right before the module runs; if, for example, the
    // fourth one (the Context) throws, the first three have already been resolved but the module
    // method is never called. The order of these arguments must match the module method's
    // parameter order exactly, because several are passed positionally into the same call.
    return providePushServiceSubscriptionManager$push_notification_release(module, networkUtilsProvider.get(), pushCenterProvider.get(), contextProvider.get(), appIconCounterUpdaterProvider.get(), pushServiceSubscriberProvider.get(), apiAvailabilityServiceProvider.get(), pushMessagingServiceRegistryProvider.get(), pushMessagingHandlerProvider.get());
  }

  public static PushNotificationModule_ProvidePushServiceSubscriptionManager$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PushCenter> pushCenterProvider, Provider<Context> contextProvider,
      Provider<AppIconCounterUpdater> appIconCounterUpdaterProvider,
      Provider<PushServiceSubscriber> pushServiceSubscriberProvider,
      Provider<ApiAvailabilityService> apiAvailabilityServiceProvider,
      Provider<PushMessagingServiceRegistry> pushMessagingServiceRegistryProvider,
      Provider<PushMessagingHandler> pushMessagingHandlerProvider) {
    // Creation does no lookups, so a provider that cannot yet resolve its value does no harm until
    // get() is called.
    return new PushNotificationModule_ProvidePushServiceSubscriptionManager$push_notification_releaseFactory(module, networkUtilsProvider, pushCenterProvider, contextProvider, appIconCounterUpdaterProvider, pushServiceSubscriberProvider, apiAvailabilityServiceProvider, pushMessagingServiceRegistryProvider, pushMessagingHandlerProvider);
  }

  public static PushServiceSubscriptionManager providePushServiceSubscriptionManager$push_notification_release(
      PushNotificationModule instance, NetworkUtils networkUtils, PushCenter pushCenter,
      Context context, AppIconCounterUpdater appIconCounterUpdater,
      PushServiceSubscriber pushServiceSubscriber,
      ApiAvailabilityService apiAvailabilityService,
      PushMessagingServiceRegistry pushMessagingServiceRegistry,
      PushMessagingHandler pushMessagingHandler) {
    // Passes the already-resolved objects straight through; a null return from the module becomes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushServiceSubscriptionManager$push_notification_release(networkUtils, pushCenter, context, appIconCounterUpdater, pushServiceSubscriber, apiAvailabilityService, pushMessagingServiceRegistry, pushMessagingHandler));
  }
}
