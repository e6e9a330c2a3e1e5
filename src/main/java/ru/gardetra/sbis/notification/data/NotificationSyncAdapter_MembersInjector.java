/*
 * Dagger members injector for NotificationSyncAdapter. It holds one provider per dependency, and
 * injectMembers takes a value from each provider and passes it to the matching setter on the
 * adapter. NotificationSyncAdapter triggers this through its component's inject call.
 */
package ru.gardetra.sbis.notification.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.notices.generated.NotificationsService;

@DaggerGenerated
public final class NotificationSyncAdapter_MembersInjector implements MembersInjector<NotificationSyncAdapter> {
  public final Provider<DependencyProvider<NotificationsService>> notificationsProviderProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public NotificationSyncAdapter_MembersInjector(
      Provider<DependencyProvider<NotificationsService>> notificationsProviderProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.notificationsProviderProvider = notificationsProviderProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor, so Dagger component code can create the
   * injector from its two providers.
   */
  public static MembersInjector<NotificationSyncAdapter> create(
      Provider<DependencyProvider<NotificationsService>> notificationsProviderProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NotificationSyncAdapter_MembersInjector(notificationsProviderProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationSyncAdapter instance) {
    // A value is fetched from each provider on every injection: first the notifications provider,
    // then NetworkUtils. Each value is handed over through the adapter's public setters, not
    // written directly to its fields.
    injectSetDocumentCacheService(instance, notificationsProviderProvider.get());
    injectSetNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectSetDocumentCacheService(NotificationSyncAdapter instance,
      DependencyProvider<NotificationsService> notificationsProvider) {
    // Despite its method name, this sets the adapter's notifications provider.
    instance.setNotificationsProvider(notificationsProvider);
  }

  public static void injectSetNetworkUtils(NotificationSyncAdapter instance,
      NetworkUtils networkUtils) {
    instance.setNetworkUtils(networkUtils);
  }
}
