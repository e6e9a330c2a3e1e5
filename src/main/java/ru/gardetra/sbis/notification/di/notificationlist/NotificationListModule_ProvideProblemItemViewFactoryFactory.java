/*
 * Supplies a LimitedStringListItemViewFactory, which the module's provideProblemsItemViewFactory
 * builds from an Android Context. get() resolves the Context and delegates through the static
 * provideProblemItemViewFactory.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;

@DaggerGenerated
public final class NotificationListModule_ProvideProblemItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideProblemItemViewFactoryFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedStringListItemViewFactory get() {
    // The Context is looked up anew on each call and nothing is cached, so repeated get() calls
    // return whatever the module builds each time.
    return provideProblemItemViewFactory(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideProblemItemViewFactoryFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideProblemItemViewFactoryFactory(module, contextProvider);
  }

  public static LimitedStringListItemViewFactory provideProblemItemViewFactory(
      NotificationListModule module, Context context) {
    // A null from the module becomes a NullPointerException, so an injected value of this type is
    // never null.
    return Preconditions.checkNotNullFromProvides(module.provideProblemsItemViewFactory(context));
  }
}
