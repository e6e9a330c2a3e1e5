/*
 * Produces a LimitedStringListItemViewFactory by calling
 * NotificationCardModule.provideProblemItemViewFactory with a Context taken from its provider each
 * time get() runs; the static method turns a null result into NullPointerException.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideProblemItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideProblemItemViewFactoryFactory(
      NotificationCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedStringListItemViewFactory get() {
    return provideProblemItemViewFactory(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideProblemItemViewFactoryFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideProblemItemViewFactoryFactory(module, contextProvider);
  }

  // Callable directly with a Context already in hand; a null return from the module method raises
  // NullPointerException instead of reaching the caller.
  public static LimitedStringListItemViewFactory provideProblemItemViewFactory(
      NotificationCardModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProblemItemViewFactory(context));
  }
}
