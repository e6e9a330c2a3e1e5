/*
 * Supplies a ProductItemViewPool. get() resolves an Android Context, a pool size and a maximum
 * count, and passes them through the static provideProductItemViewPool to the module's
 * provideProductItemViewPool, rejecting a null result.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;

@DaggerGenerated
public final class NotificationListModule_ProvideProductItemViewPoolFactory implements Factory<ProductItemViewPool> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Integer> poolSizeProvider;

  /**
   * maxCountProvider has the same Provider<Integer> type as poolSizeProvider, so the compiler
   * cannot catch the two being passed in the wrong order.
   */
  public final Provider<Integer> maxCountProvider;

  public NotificationListModule_ProvideProductItemViewPoolFactory(NotificationListModule module,
      Provider<Context> contextProvider, Provider<Integer> poolSizeProvider,
      Provider<Integer> maxCountProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.poolSizeProvider = poolSizeProvider;
    this.maxCountProvider = maxCountProvider;
  }

  @Override
  public ProductItemViewPool get() {
    // The providers are read in the order Context, pool size, max count. Both Integers are
    // unboxed, so a null from either throws NullPointerException.
    return provideProductItemViewPool(module, contextProvider.get(), poolSizeProvider.get(), maxCountProvider.get());
  }

  public static NotificationListModule_ProvideProductItemViewPoolFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<Integer> poolSizeProvider, Provider<Integer> maxCountProvider) {
    return new NotificationListModule_ProvideProductItemViewPoolFactory(module, contextProvider, poolSizeProvider, maxCountProvider);
  }

  public static ProductItemViewPool provideProductItemViewPool(NotificationListModule module,
      Context context, int poolSize, int maxCount) {
    // Unlike the problem-list pool, this pool takes the Context directly rather than a separate
    // item view factory.
    return Preconditions.checkNotNullFromProvides(module.provideProductItemViewPool(context, poolSize, maxCount));
  }
}
