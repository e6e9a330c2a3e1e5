/*
 * Supplies a NotificationReadOptionMapper. get() resolves an Android Context from its provider and
 * passes it through the static provideNotificationReadOptionMapper to the module's
 * provideReadOptionMapper.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapper;

@DaggerGenerated
public final class NotificationListModule_ProvideNotificationReadOptionMapperFactory implements Factory<NotificationReadOptionMapper> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideNotificationReadOptionMapperFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationReadOptionMapper get() {
    // The Context is requested on each call and no mapper is cached here, so each get() yields
    // whatever provideReadOptionMapper returns for that call.
    return provideNotificationReadOptionMapper(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideNotificationReadOptionMapperFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideNotificationReadOptionMapperFactory(module, contextProvider);
  }

  public static NotificationReadOptionMapper provideNotificationReadOptionMapper(
      NotificationListModule module, Context context) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideReadOptionMapper(context));
  }
}
