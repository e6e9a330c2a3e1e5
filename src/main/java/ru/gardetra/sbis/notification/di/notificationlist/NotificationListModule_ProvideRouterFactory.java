/*
 * Supplies a NotificationIntentActionRouter, which the module's provideIntentActionRouter builds
 * with no dependencies. The factory only holds the module and null-checks the result.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;

@DaggerGenerated
public final class NotificationListModule_ProvideRouterFactory implements Factory<NotificationIntentActionRouter> {
  public final NotificationListModule module;

  public NotificationListModule_ProvideRouterFactory(NotificationListModule module) {
    this.module = module;
  }

  @Override
  public NotificationIntentActionRouter get() {
    // No providers are involved, so every call goes straight to the module. Whether one router is
    // reused depends on how the binding is scoped.
    return provideRouter(module);
  }

  public static NotificationListModule_ProvideRouterFactory create(NotificationListModule module) {
    return new NotificationListModule_ProvideRouterFactory(module);
  }

  public static NotificationIntentActionRouter provideRouter(NotificationListModule module) {
    // A null router from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideIntentActionRouter());
  }
}
