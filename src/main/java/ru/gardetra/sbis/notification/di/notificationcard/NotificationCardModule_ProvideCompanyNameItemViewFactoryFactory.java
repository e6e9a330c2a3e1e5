/*
 * Adapts provideCompanyNameItemViewFactory to Dagger's Factory. get() reads the Context provider
 * and asks the module for a new company-name item view factory on every call. create() and the
 * static helper offer a way to build or provide without calling the constructor directly.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;

@DaggerGenerated
public final class NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory(
      NotificationCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching: each call returns a new factory built from the current Context.
   */
  @Override
  public LimitedStringListItemViewFactory get() {
    return provideCompanyNameItemViewFactory(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory(module, contextProvider);
  }

  public static LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(
      NotificationCardModule instance, Context context) {
    // A null from the module method fails here with NullPointerException and is not passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameItemViewFactory(context));
  }
}
