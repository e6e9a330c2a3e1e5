/*
 * Adapts provideCompanyNameItemViewPool to Dagger's Factory. get() takes a
 * LimitedStringListItemViewFactory from the stored provider and wraps it in a new pool.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;

@DaggerGenerated
public final class NotificationCardModule_ProvideCompanyNameItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  public final NotificationCardModule module;

  /**
   * Its type is the same for the company-name and problems item factories, so this class cannot
   * tell them apart. Whoever calls create() must pass the provider for the company-name qualifier.
   */
  public final Provider<LimitedStringListItemViewFactory> factoryProvider;

  public NotificationCardModule_ProvideCompanyNameItemViewPoolFactory(
      NotificationCardModule module,
      Provider<LimitedStringListItemViewFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call asks the factory provider again, so the pool's item factory is new unless that
   * provider caches.
   */
  @Override
  public LimitedStringListItemViewPool get() {
    return provideCompanyNameItemViewPool(module, factoryProvider.get());
  }

  public static NotificationCardModule_ProvideCompanyNameItemViewPoolFactory create(
      NotificationCardModule module,
      Provider<LimitedStringListItemViewFactory> factoryProvider) {
    return new NotificationCardModule_ProvideCompanyNameItemViewPoolFactory(module, factoryProvider);
  }

  public static LimitedStringListItemViewPool provideCompanyNameItemViewPool(
      NotificationCardModule instance, LimitedStringListItemViewFactory factory) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameItemViewPool(factory));
  }
}
