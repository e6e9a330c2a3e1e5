/*
 * Produces a SubscriptionManager, the type the presenter factory in this package takes.
 * NotificationCardModule.provideSubscriptionManager builds it from an
 * EventManagerServiceSubscriber resolved on each get() call.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final NotificationCardModule module;

  // Resolved anew on every get(), so the module is called once per call with whatever subscriber
  // the provider returns at that point.
  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public NotificationCardModule_ProvideSubscriptionManagerFactory(NotificationCardModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static NotificationCardModule_ProvideSubscriptionManagerFactory create(
      NotificationCardModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new NotificationCardModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  // Direct entry for callers holding a subscriber; a null manager from the module becomes a
  // NullPointerException.
  public static SubscriptionManager provideSubscriptionManager(NotificationCardModule instance,
      EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
