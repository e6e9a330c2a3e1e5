/*
 * Supplies the RxJava Function that maps one Notification to a UniversalBindingItem. get()
 * resolves a NotificationMapperFactory, and the static provideSingleNotificationMapper asks the
 * module's provideSingleMapper to derive the function from it.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;

@DaggerGenerated
public final class NotificationListModule_ProvideSingleNotificationMapperFactory implements Factory<Function<Notification, UniversalBindingItem>> {
  public final NotificationListModule module;

  /**
   * Only the mapper factory is injected; choosing which mapper to produce is left to the module
   * method.
   */
  public final Provider<NotificationMapperFactory> mapperFactoryProvider;

  public NotificationListModule_ProvideSingleNotificationMapperFactory(
      NotificationListModule module, Provider<NotificationMapperFactory> mapperFactoryProvider) {
    this.module = module;
    this.mapperFactoryProvider = mapperFactoryProvider;
  }

  @Override
  public Function<Notification, UniversalBindingItem> get() {
    // The mapper factory is fetched on each call, so each returned Function is built from the
    // factory instance current at that time.
    return provideSingleNotificationMapper(module, mapperFactoryProvider.get());
  }

  public static NotificationListModule_ProvideSingleNotificationMapperFactory create(
      NotificationListModule module, Provider<NotificationMapperFactory> mapperFactoryProvider) {
    return new NotificationListModule_ProvideSingleNotificationMapperFactory(module, mapperFactoryProvider);
  }

  public static Function<Notification, UniversalBindingItem> provideSingleNotificationMapper(
      NotificationListModule module, NotificationMapperFactory mapperFactory) {
    // The returned Function is null-checked, and it has the same type that the read command
    // factory expects for its mapper.
    return Preconditions.checkNotNullFromProvides(module.provideSingleMapper(mapperFactory));
  }
}
