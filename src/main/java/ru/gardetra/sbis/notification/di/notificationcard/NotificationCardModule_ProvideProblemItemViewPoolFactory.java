/*
 * Builds a LimitedStringListItemViewPool from a LimitedStringListItemViewFactory. get() pulls the
 * item view factory from its provider and passes it to
 * NotificationCardModule.provideProblemItemViewPool. The type consumed here is the one
 * NotificationCardModule_ProvideProblemItemViewFactoryFactory returns, so the two can be chained.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideProblemItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  public final NotificationCardModule module;

  // Resolved on each get(), so the module is handed whatever item view factory the provider yields
  // at that moment.
  public final Provider<LimitedStringListItemViewFactory> factoryProvider;

  public NotificationCardModule_ProvideProblemItemViewPoolFactory(NotificationCardModule module,
      Provider<LimitedStringListItemViewFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LimitedStringListItemViewPool get() {
    return provideProblemItemViewPool(module, factoryProvider.get());
  }

  public static NotificationCardModule_ProvideProblemItemViewPoolFactory create(
      NotificationCardModule module, Provider<LimitedStringListItemViewFactory> factoryProvider) {
    return new NotificationCardModule_ProvideProblemItemViewPoolFactory(module, factoryProvider);
  }

  // Static entry that bypasses the provider; a null pool from the module is rejected with
  // NullPointerException.
  public static LimitedStringListItemViewPool provideProblemItemViewPool(
      NotificationCardModule instance, LimitedStringListItemViewFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideProblemItemViewPool(factory));
  }
}
