/*
 * Supplies a LimitedStringListItemViewFactory to the dependency graph by resolving a Context and
 * passing it to NotificationListModule.provideCompanyNameItemViewFactory. Every get() call fetches
 * the Context again and calls the module method again. Any reuse of the returned object therefore
 * depends on the module or on a scoping wrapper around this factory.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;

@DaggerGenerated
public final class NotificationListModule_ProvideCompanyNameItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideCompanyNameItemViewFactoryFactory(
      NotificationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedStringListItemViewFactory get() {
    // The Context is fetched from its provider on every call rather than stored when the factory
    // is built.
    return provideCompanyNameItemViewFactory(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideCompanyNameItemViewFactoryFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideCompanyNameItemViewFactoryFactory(module, contextProvider);
  }

  public static LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(
      NotificationListModule module, Context context) {
    // A null from the module method raises NullPointerException here, so null never reaches the
    // dependents.
    return Preconditions.checkNotNullFromProvides(module.provideCompanyNameItemViewFactory(context));
  }
}
