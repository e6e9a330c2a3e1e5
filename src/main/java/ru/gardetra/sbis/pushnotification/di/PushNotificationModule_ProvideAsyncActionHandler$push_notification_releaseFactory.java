/*
 * Creates a PushNotificationAsyncActionHandler from a PushNotificationRepository via
 * PushNotificationModule. get() reads the repository provider and hands the value to the static
 * helper. That helper calls the module and rejects a null return with NullPointerException.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.pushnotification.repository.PushNotificationAsyncActionHandler;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideAsyncActionHandler$push_notification_releaseFactory implements Factory<PushNotificationAsyncActionHandler> {
  public final PushNotificationModule module;

  public final Provider<PushNotificationRepository> repositoryProvider;

  public PushNotificationModule_ProvideAsyncActionHandler$push_notification_releaseFactory(
      PushNotificationModule module, Provider<PushNotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushNotificationAsyncActionHandler get() {
    // Resolves the repository on every call. When the component passes its cached repository
    // provider, every handler built here receives the same repository.
    return provideAsyncActionHandler$push_notification_release(module, repositoryProvider.get());
  }

  public static PushNotificationModule_ProvideAsyncActionHandler$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<PushNotificationRepository> repositoryProvider) {
    return new PushNotificationModule_ProvideAsyncActionHandler$push_notification_releaseFactory(module, repositoryProvider);
  }

  // Accepts any repository directly, bypassing the stored provider, and applies the same null
  // check on the module's result.
  public static PushNotificationAsyncActionHandler provideAsyncActionHandler$push_notification_release(
      PushNotificationModule instance, PushNotificationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncActionHandler$push_notification_release(repository));
  }
}
