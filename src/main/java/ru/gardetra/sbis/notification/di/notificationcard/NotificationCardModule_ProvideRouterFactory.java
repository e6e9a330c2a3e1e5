/*
 * Hands out the NotificationIntentActionRouter made by
 * NotificationCardModule.provideNotificationIntentActionRouter; the router needs no other
 * dependencies, so get() only forwards the stored module.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideRouterFactory implements Factory<NotificationIntentActionRouter> {
  public final NotificationCardModule module;

  public NotificationCardModule_ProvideRouterFactory(NotificationCardModule module) {
    this.module = module;
  }

  @Override
  public NotificationIntentActionRouter get() {
    return provideRouter(module);
  }

  public static NotificationCardModule_ProvideRouterFactory create(
      NotificationCardModule module) {
    return new NotificationCardModule_ProvideRouterFactory(module);
  }

  // Delegates to a module method whose name differs from this one; a null router causes
  // NullPointerException rather than being returned.
  public static NotificationIntentActionRouter provideRouter(NotificationCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationIntentActionRouter());
  }
}
