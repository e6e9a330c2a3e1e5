/*
 * Produces a PushNotificationRepository from a DependencyProvider<PushService> and a
 * PushNotificationMessageConverter, each taken from a provider at get() time. The module's
 * provideRepository$push_notification_release method builds the repository, and a null result is
 * rejected with an exception.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.push.generated.PushService;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationMessageConverter;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository;

@DaggerGenerated
public final class PushNotificationModule_ProvideRepository$push_notification_releaseFactory implements Factory<PushNotificationRepository> {
  public final PushNotificationModule module;

  /**
   * Two layers of providers: get() unwraps only the outer javax.inject Provider, so the repository
   * receives the DependencyProvider itself rather than a PushService.
   */
  public final Provider<DependencyProvider<PushService>> dependencyProvider;

  /**
   * Supplies the converter given to the repository along with the service dependency.
   */
  public final Provider<PushNotificationMessageConverter> messageConverterProvider;

  public PushNotificationModule_ProvideRepository$push_notification_releaseFactory(
      PushNotificationModule module,
      Provider<DependencyProvider<PushService>> dependencyProvider,
      Provider<PushNotificationMessageConverter> messageConverterProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.messageConverterProvider = messageConverterProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Both providers are asked once per call, in order, and nothing is stored, so repeated calls
    // make repeated module calls.
    return provideRepository$push_notification_release(module, dependencyProvider.get(), messageConverterProvider.get());
  }

  public static PushNotificationModule_ProvideRepository$push_notification_releaseFactory create(
      PushNotificationModule module,
      Provider<DependencyProvider<PushService>> dependencyProvider,
      Provider<PushNotificationMessageConverter> messageConverterProvider) {
    return new PushNotificationModule_ProvideRepository$push_notification_releaseFactory(module, dependencyProvider, messageConverterProvider);
  }

  public static PushNotificationRepository provideRepository$push_notification_release(
      PushNotificationModule instance, DependencyProvider<PushService> dependencyProvider,
      PushNotificationMessageConverter messageConverter) {
    // checkNotNullFromProvides guarantees the caller a non-null repository, or else it throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$push_notification_release(dependencyProvider, messageConverter));
  }
}
