/*
 * Supplies a ProductItemViewPool that NotificationCardModule.provideProductItemViewPool builds
 * from a Context; the Context is obtained each time get() is called, and the factory stores only
 * the module and the Context provider.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideProductItemViewPoolFactory implements Factory<ProductItemViewPool> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideProductItemViewPoolFactory(NotificationCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductItemViewPool get() {
    return provideProductItemViewPool(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideProductItemViewPoolFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideProductItemViewPoolFactory(module, contextProvider);
  }

  // Direct form for callers already holding a Context; NullPointerException is thrown if the
  // module returns null.
  public static ProductItemViewPool provideProductItemViewPool(NotificationCardModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductItemViewPool(context));
  }
}
