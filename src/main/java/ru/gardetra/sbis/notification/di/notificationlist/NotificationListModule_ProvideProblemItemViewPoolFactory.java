/*
 * Supplies a LimitedStringListItemViewPool. get() resolves an item view factory and two integers,
 * a pool size and a maximum count, and passes them through the static provideProblemItemViewPool
 * to the module's provideProblemsViewPool.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;

@DaggerGenerated
public final class NotificationListModule_ProvideProblemItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  public final NotificationListModule module;

  public final Provider<LimitedStringListItemViewFactory> factoryProvider;

  /**
   * poolSizeProvider and maxCountProvider share the type Provider<Integer>, so only their position
   * tells them apart, and swapping them in the constructor or in create still compiles.
   */
  public final Provider<Integer> poolSizeProvider;

  public final Provider<Integer> maxCountProvider;

  public NotificationListModule_ProvideProblemItemViewPoolFactory(NotificationListModule module,
      Provider<LimitedStringListItemViewFactory> factoryProvider,
      Provider<Integer> poolSizeProvider, Provider<Integer> maxCountProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.poolSizeProvider = poolSizeProvider;
    this.maxCountProvider = maxCountProvider;
  }

  @Override
  public LimitedStringListItemViewPool get() {
    // The Integer values are unboxed to int on the way into provideProblemItemViewPool, so a null
    // from either provider throws NullPointerException before the module is called.
    return provideProblemItemViewPool(module, factoryProvider.get(), poolSizeProvider.get(), maxCountProvider.get());
  }

  public static NotificationListModule_ProvideProblemItemViewPoolFactory create(
      NotificationListModule module, Provider<LimitedStringListItemViewFactory> factoryProvider,
      Provider<Integer> poolSizeProvider, Provider<Integer> maxCountProvider) {
    return new NotificationListModule_ProvideProblemItemViewPoolFactory(module, factoryProvider, poolSizeProvider, maxCountProvider);
  }

  public static LimitedStringListItemViewPool provideProblemItemViewPool(
      NotificationListModule module, LimitedStringListItemViewFactory factory, int poolSize,
      int maxCount) {
    // The module receives the view factory first, then poolSize, then maxCount, and a null pool is
    // rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProblemsViewPool(factory, poolSize, maxCount));
  }
}
