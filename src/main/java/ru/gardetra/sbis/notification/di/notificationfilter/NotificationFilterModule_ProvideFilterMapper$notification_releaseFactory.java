/*
 * Produces the notification filter mapper: it pulls a Context from its provider on each get(),
 * passes it to the module's provide method and rejects a null result.
 */
package ru.gardetra.sbis.notification.di.notificationfilter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper;

@DaggerGenerated
public final class NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory implements Factory<NotificationFilterMapper> {
  public final NotificationFilterModule module;

  public final Provider<Context> contextProvider;

  public NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory(
      NotificationFilterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationFilterMapper get() {
    // Each call builds a new result from a freshly fetched Context. The component wraps this
    // factory in DoubleCheck, so there it runs once per component.
    return provideFilterMapper$notification_release(module, contextProvider.get());
  }

  public static NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory create(
      NotificationFilterModule module, Provider<Context> contextProvider) {
    return new NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory(module, contextProvider);
  }

  public static NotificationFilterMapper provideFilterMapper$notification_release(
      NotificationFilterModule instance, Context context) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterMapper$notification_release(context));
  }
}
