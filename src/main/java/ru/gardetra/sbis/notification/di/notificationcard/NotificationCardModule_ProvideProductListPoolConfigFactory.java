/*
 * Turns an integer size into a ProductListPoolConfig. The value is unboxed from the Integer
 * provider and passed to NotificationCardModule.provideProductListPoolConfig.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideProductListPoolConfigFactory implements Factory<ProductListPoolConfig> {
  public final NotificationCardModule module;

  // Read on every get() and unboxed with intValue(), so the provider must not yield null or a
  // NullPointerException results.
  public final Provider<Integer> sizeProvider;

  public NotificationCardModule_ProvideProductListPoolConfigFactory(
      NotificationCardModule module, Provider<Integer> sizeProvider) {
    this.module = module;
    this.sizeProvider = sizeProvider;
  }

  @Override
  public ProductListPoolConfig get() {
    return provideProductListPoolConfig(module, sizeProvider.get().intValue());
  }

  public static NotificationCardModule_ProvideProductListPoolConfigFactory create(
      NotificationCardModule module, Provider<Integer> sizeProvider) {
    return new NotificationCardModule_ProvideProductListPoolConfigFactory(module, sizeProvider);
  }

  // Static form taking the size as an int; any bounds on it are checked in the module, and a null
  // config from the module ends in NullPointerException.
  public static ProductListPoolConfig provideProductListPoolConfig(NotificationCardModule instance,
      int size) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPoolConfig(size));
  }
}
