/*
 * Supplies a TenderMapperFactory by reading a Context from its provider and passing it to
 * NotificationListModule.provideTenderMapperFactory, with the result checked for null.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;

@DaggerGenerated
public final class NotificationListModule_ProvideTenderMapperFactoryFactory implements Factory<TenderMapperFactory> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideTenderMapperFactoryFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    // Context is fetched anew and the module method is called again on every get(); this class
    // keeps no instance between calls.
    return provideTenderMapperFactory(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideTenderMapperFactoryFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideTenderMapperFactoryFactory(module, contextProvider);
  }

  public static TenderMapperFactory provideTenderMapperFactory(NotificationListModule module,
      Context context) {
    // A null result from the module is turned into a NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideTenderMapperFactory(context));
  }
}
