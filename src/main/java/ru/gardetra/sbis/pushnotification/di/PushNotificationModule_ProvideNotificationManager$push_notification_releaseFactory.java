/*
 * Builds a NotificationManagerInterface through PushNotificationModule from a
 * TransactionNotificationManager. create() stores the module and the provider. get() resolves the
 * manager and hands it to the static helper, which calls the module and throws
 * NullPointerException on a null result.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface;
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideNotificationManager$push_notification_releaseFactory implements Factory<NotificationManagerInterface> {
  public final PushNotificationModule module;

  public final Provider<TransactionNotificationManager> transactionNotificationManagerProvider;

  public PushNotificationModule_ProvideNotificationManager$push_notification_releaseFactory(
      PushNotificationModule module,
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider) {
    this.module = module;
    this.transactionNotificationManagerProvider = transactionNotificationManagerProvider;
  }

  @Override
  public NotificationManagerInterface get() {
    // In the component the transaction manager provider is cached, so the result is built over the
    // same manager that was passed to the push center factory.
    return provideNotificationManager$push_notification_release(module, transactionNotificationManagerProvider.get());
  }

  public static PushNotificationModule_ProvideNotificationManager$push_notification_releaseFactory create(
      PushNotificationModule module,
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider) {
    return new PushNotificationModule_ProvideNotificationManager$push_notification_releaseFactory(module, transactionNotificationManagerProvider);
  }

  // Static entry that accepts the manager directly and skips the stored provider.
  public static NotificationManagerInterface provideNotificationManager$push_notification_release(
      PushNotificationModule instance,
      TransactionNotificationManager transactionNotificationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager$push_notification_release(transactionNotificationManager));
  }
}
