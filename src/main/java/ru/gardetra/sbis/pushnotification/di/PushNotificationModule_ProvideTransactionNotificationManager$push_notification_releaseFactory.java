/*
 * Produces a TransactionNotificationManager by handing a Context from its provider to the module's
 * provideTransactionNotificationManager$push_notification_release method and rejecting a null
 * return.
 */
package ru.gardetra.sbis.pushnotification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager;

@DaggerGenerated
public final class PushNotificationModule_ProvideTransactionNotificationManager$push_notification_releaseFactory implements Factory<TransactionNotificationManager> {
  public final PushNotificationModule module;

  /**
   * The only dependency; it is read at get() time rather than at construction.
   */
  public final Provider<Context> contextProvider;

  public PushNotificationModule_ProvideTransactionNotificationManager$push_notification_releaseFactory(
      PushNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionNotificationManager get() {
    // The Context is fetched on every call and no manager is kept here, so sharing a single
    // manager depends on the module or on how this factory is wrapped.
    return provideTransactionNotificationManager$push_notification_release(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvideTransactionNotificationManager$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvideTransactionNotificationManager$push_notification_releaseFactory(module, contextProvider);
  }

  public static TransactionNotificationManager provideTransactionNotificationManager$push_notification_release(
      PushNotificationModule instance, Context context) {
    // A null manager from the module fails here with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionNotificationManager$push_notification_release(context));
  }
}
