/*
 * Supplies the Function that maps a ListResultOfNotificationMapOfStringString to a
 * PagedListResult<UniversalBindingItem>. NotificationListModule.provideListMapper builds it from a
 * NotificationMapperFactory and a NotificationViewPoolManager. The list command factory in this
 * package requests this same Function type, so the Function sits between the raw notification list
 * result and the paged items. Each get() resolves both inputs and calls the module again.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;

@DaggerGenerated
public final class NotificationListModule_ProvideListMapperFactory implements Factory<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> {
  public final NotificationListModule module;

  /**
   * Provider for the NotificationMapperFactory, passed as the module's first argument.
   */
  public final Provider<NotificationMapperFactory> mapperFactoryProvider;

  /**
   * Provider for the NotificationViewPoolManager, passed as the module's second argument.
   */
  public final Provider<NotificationViewPoolManager> viewPoolManagerProvider;

  public NotificationListModule_ProvideListMapperFactory(NotificationListModule module,
      Provider<NotificationMapperFactory> mapperFactoryProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
    this.module = module;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.viewPoolManagerProvider = viewPoolManagerProvider;
  }

  @Override
  public Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> get() {
    return provideListMapper(module, mapperFactoryProvider.get(), viewPoolManagerProvider.get());
  }

  public static NotificationListModule_ProvideListMapperFactory create(
      NotificationListModule module, Provider<NotificationMapperFactory> mapperFactoryProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
    return new NotificationListModule_ProvideListMapperFactory(module, mapperFactoryProvider, viewPoolManagerProvider);
  }

  public static Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> provideListMapper(
      NotificationListModule module, NotificationMapperFactory mapperFactory,
      NotificationViewPoolManager viewPoolManager) {
    // A null Function from the module is rejected with NullPointerException before any dependent
    // receives it.
    return Preconditions.checkNotNullFromProvides(module.provideListMapper(mapperFactory, viewPoolManager));
  }
}
