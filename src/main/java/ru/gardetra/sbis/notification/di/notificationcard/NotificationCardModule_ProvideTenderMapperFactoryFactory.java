/*
 * Supplies a TenderMapperFactory built by NotificationCardModule.provideTenderMapperFactory from a
 * Context. The Context is fetched from its provider only when get() runs, not at construction.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideTenderMapperFactoryFactory implements Factory<TenderMapperFactory> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideTenderMapperFactoryFactory(NotificationCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    return provideTenderMapperFactory(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideTenderMapperFactoryFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideTenderMapperFactoryFactory(module, contextProvider);
  }

  // Static form taking an already resolved Context; a null return from the module is rejected with
  // NullPointerException.
  public static TenderMapperFactory provideTenderMapperFactory(NotificationCardModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTenderMapperFactory(context));
  }
}
