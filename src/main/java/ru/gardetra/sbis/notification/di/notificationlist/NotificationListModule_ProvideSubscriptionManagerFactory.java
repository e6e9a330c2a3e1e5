/*
 * Supplies a SubscriptionManager to Dagger by taking an EventManagerServiceSubscriber from its
 * provider and passing it to NotificationListModule.provideSubscriptionManager. get() does only
 * the fetching; the static provideSubscriptionManager holds the real call, so it can also be used
 * with a subscriber that is already at hand.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class NotificationListModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final NotificationListModule module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public NotificationListModule_ProvideSubscriptionManagerFactory(NotificationListModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber is read from its provider on every call, and the module method runs again
    // each time, so reuse of one manager depends on whatever wraps this factory.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static NotificationListModule_ProvideSubscriptionManagerFactory create(
      NotificationListModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new NotificationListModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(NotificationListModule module,
      EventManagerServiceSubscriber subscriber) {
    // If the module method returns null, Dagger's checkNotNullFromProvides throws a
    // NullPointerException here, so a dependent never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionManager(subscriber));
  }
}
