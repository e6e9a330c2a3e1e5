/*
 * Builds a NotificationViewPoolManager from a Context and a NotificationMapperFactory by calling
 * NotificationListModule.provideViewPoolManager. Both inputs come from providers when get() runs,
 * and the static provideViewPoolManager does the call so it can also take values that are already
 * resolved.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;

@DaggerGenerated
public final class NotificationListModule_ProvideViewPoolManagerFactory implements Factory<NotificationViewPoolManager> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  /**
   * Resolved only inside get(), so the mapper factory is not created until a manager is first
   * requested.
   */
  public final Provider<NotificationMapperFactory> mapperFactoryProvider;

  public NotificationListModule_ProvideViewPoolManagerFactory(NotificationListModule module,
      Provider<Context> contextProvider, Provider<NotificationMapperFactory> mapperFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
  }

  @Override
  public NotificationViewPoolManager get() {
    // Context is taken before the mapper factory, and both providers are asked again on each call,
    // so a new manager results every time unless a caching wrapper holds this factory.
    return provideViewPoolManager(module, contextProvider.get(), mapperFactoryProvider.get());
  }

  public static NotificationListModule_ProvideViewPoolManagerFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<NotificationMapperFactory> mapperFactoryProvider) {
    return new NotificationListModule_ProvideViewPoolManagerFactory(module, contextProvider, mapperFactoryProvider);
  }

  public static NotificationViewPoolManager provideViewPoolManager(NotificationListModule module,
      Context context, NotificationMapperFactory mapperFactory) {
    // A null from the module method throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideViewPoolManager(context, mapperFactory));
  }
}
