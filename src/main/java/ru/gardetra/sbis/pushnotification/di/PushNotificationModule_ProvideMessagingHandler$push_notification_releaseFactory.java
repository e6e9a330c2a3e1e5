/*
 * Builds a PushMessagingHandler through PushNotificationModule from a PushCenter and a
 * PushNotificationRepository. create() stores the module and both providers. get() resolves them
 * and passes the values to the static helper, which calls the module and throws
 * NullPointerException if it returns null.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingHandler;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideMessagingHandler$push_notification_releaseFactory implements Factory<PushMessagingHandler> {
  public final PushNotificationModule module;

  public final Provider<PushCenter> pushCenterProvider;

  public final Provider<PushNotificationRepository> repositoryProvider;

  public PushNotificationModule_ProvideMessagingHandler$push_notification_releaseFactory(
      PushNotificationModule module, Provider<PushCenter> pushCenterProvider,
      Provider<PushNotificationRepository> repositoryProvider) {
    this.module = module;
    this.pushCenterProvider = pushCenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushMessagingHandler get() {
    // The push center is resolved first, then the repository. In the component, building the push
    // center already resolves the cached repository, so the second get() returns that same
    // repository.
    return provideMessagingHandler$push_notification_release(module, pushCenterProvider.get(), repositoryProvider.get());
  }

  public static PushNotificationModule_ProvideMessagingHandler$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<PushCenter> pushCenterProvider,
      Provider<PushNotificationRepository> repositoryProvider) {
    return new PushNotificationModule_ProvideMessagingHandler$push_notification_releaseFactory(module, pushCenterProvider, repositoryProvider);
  }

  // Static path that takes both dependencies directly instead of reading the providers.
  public static PushMessagingHandler provideMessagingHandler$push_notification_release(
      PushNotificationModule instance, PushCenter pushCenter,
      PushNotificationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingHandler$push_notification_release(pushCenter, repository));
  }
}
