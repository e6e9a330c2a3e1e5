/*
 * Builds the company-name LimitedStringListItemViewPool from three inputs that are resolved at
 * call time: the item view factory and the min and max sizes. These go to
 * NotificationListModule.provideCompanyNameViewPool. The sizes arrive as Provider<Integer> but the
 * module takes ints, so each one is unboxed on the way. get() delegates to the static provide
 * method, which rejects a null result.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;

@DaggerGenerated
public final class NotificationListModule_ProvideCompanyNameItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  public final NotificationListModule module;

  public final Provider<LimitedStringListItemViewFactory> itemViewFactoryProvider;

  public final Provider<Integer> minSizeProvider;

  public final Provider<Integer> maxSizeProvider;

  public NotificationListModule_ProvideCompanyNameItemViewPoolFactory(
      NotificationListModule module,
      Provider<LimitedStringListItemViewFactory> itemViewFactoryProvider,
      Provider<Integer> minSizeProvider, Provider<Integer> maxSizeProvider) {
    this.module = module;
    this.itemViewFactoryProvider = itemViewFactoryProvider;
    this.minSizeProvider = minSizeProvider;
    this.maxSizeProvider = maxSizeProvider;
  }

  @Override
  public LimitedStringListItemViewPool get() {
    // Java evaluates arguments left to right, so the view factory provider runs before the two
    // size providers. A null Integer from either size provider fails with NullPointerException
    // during unboxing, before the module is reached.
    return provideCompanyNameItemViewPool(module, itemViewFactoryProvider.get(), minSizeProvider.get(), maxSizeProvider.get());
  }

  public static NotificationListModule_ProvideCompanyNameItemViewPoolFactory create(
      NotificationListModule module,
      Provider<LimitedStringListItemViewFactory> itemViewFactoryProvider,
      Provider<Integer> minSizeProvider, Provider<Integer> maxSizeProvider) {
    return new NotificationListModule_ProvideCompanyNameItemViewPoolFactory(module, itemViewFactoryProvider, minSizeProvider, maxSizeProvider);
  }

  public static LimitedStringListItemViewPool provideCompanyNameItemViewPool(
      NotificationListModule module, LimitedStringListItemViewFactory itemViewFactory, int minSize,
      int maxSize) {
    return Preconditions.checkNotNullFromProvides(module.provideCompanyNameViewPool(itemViewFactory, minSize, maxSize));
  }
}
