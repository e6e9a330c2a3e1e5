/*
 * Builds a PushCenter on demand from a Context, a TransactionNotificationManager, an
 * AppIconCounterUpdater and a PushNotificationRepository, each pulled from its provider. get()
 * resolves the four providers and forwards them to the static method, which delegates the actual
 * construction to the module. The static method can also be called directly with ready-made
 * arguments. A null result from the module is rejected before it reaches any caller.
 */
package ru.gardetra.sbis.pushnotification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository;
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater;

@DaggerGenerated
public final class PushNotificationModule_ProvidePushCenter$push_notification_releaseFactory implements Factory<PushCenter> {
  /**
   * The module whose providePushCenter$push_notification_release method does the construction;
   * every get() call goes through this one instance.
   */
  public final PushNotificationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<TransactionNotificationManager> transactionNotificationManagerProvider;

  public final Provider<AppIconCounterUpdater> appIconCounterUpdaterProvider;

  public final Provider<PushNotificationRepository> repositoryProvider;

  public PushNotificationModule_ProvidePushCenter$push_notification_releaseFactory(
      PushNotificationModule module, Provider<Context> contextProvider,
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider,
      Provider<AppIconCounterUpdater> appIconCounterUpdaterProvider,
      Provider<PushNotificationRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transactionNotificationManagerProvider = transactionNotificationManagerProvider;
    this.appIconCounterUpdaterProvider = appIconCounterUpdaterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushCenter get() {
    // Providers are asked in argument order, left to right, once per call, and nothing is cached
    // here, so two get() calls can return two different PushCenter objects unless the providers or
    // the module reuse instances.
    return providePushCenter$push_notification_release(module, contextProvider.get(), transactionNotificationManagerProvider.get(), appIconCounterUpdaterProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the references; no provider is resolved until get() runs.
   */
  public static PushNotificationModule_ProvidePushCenter$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<Context> contextProvider,
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider,
      Provider<AppIconCounterUpdater> appIconCounterUpdaterProvider,
      Provider<PushNotificationRepository> repositoryProvider) {
    return new PushNotificationModule_ProvidePushCenter$push_notification_releaseFactory(module, contextProvider, transactionNotificationManagerProvider, appIconCounterUpdaterProvider, repositoryProvider);
  }

  public static PushCenter providePushCenter$push_notification_release(
      PushNotificationModule instance, Context context,
      TransactionNotificationManager transactionNotificationManager,
      AppIconCounterUpdater appIconCounterUpdater, PushNotificationRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a PushCenter from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePushCenter$push_notification_release(context, transactionNotificationManager, appIconCounterUpdater, repository));
  }
}
