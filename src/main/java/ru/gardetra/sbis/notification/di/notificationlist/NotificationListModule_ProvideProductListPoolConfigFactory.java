/*
 * Supplies a ProductListPoolConfig. get() resolves two integers, size and count, and the static
 * provideProductListPoolConfig passes them to the module's provideProductListPoolConfig and
 * null-checks the result.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;

@DaggerGenerated
public final class NotificationListModule_ProvideProductListPoolConfigFactory implements Factory<ProductListPoolConfig> {
  public final NotificationListModule module;

  /**
   * size and count are both Provider<Integer> and are told apart only by their position in the
   * constructor and in create.
   */
  public final Provider<Integer> sizeProvider;

  public final Provider<Integer> countProvider;

  public NotificationListModule_ProvideProductListPoolConfigFactory(NotificationListModule module,
      Provider<Integer> sizeProvider, Provider<Integer> countProvider) {
    this.module = module;
    this.sizeProvider = sizeProvider;
    this.countProvider = countProvider;
  }

  @Override
  public ProductListPoolConfig get() {
    // Auto-unboxing turns a null Integer from either provider into a NullPointerException.
    return provideProductListPoolConfig(module, sizeProvider.get(), countProvider.get());
  }

  public static NotificationListModule_ProvideProductListPoolConfigFactory create(
      NotificationListModule module, Provider<Integer> sizeProvider,
      Provider<Integer> countProvider) {
    return new NotificationListModule_ProvideProductListPoolConfigFactory(module, sizeProvider, countProvider);
  }

  public static ProductListPoolConfig provideProductListPoolConfig(NotificationListModule module,
      int size, int count) {
    // A null config returned by the module is reported as NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProductListPoolConfig(size, count));
  }
}
