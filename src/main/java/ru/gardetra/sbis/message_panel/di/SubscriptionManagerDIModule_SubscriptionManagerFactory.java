/*
 * Supplies a SubscriptionManager built by a SubscriptionManagerDIModule from an
 * EventManagerServiceSubscriber. It can be used as a Factory that asks a Provider for the
 * subscriber on each get(), or through the static method, which the message panel component calls
 * with a subscriber it has just created. Both paths end in the module's subscriptionManager
 * method.
 */
package ru.gardetra.sbis.message_panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class SubscriptionManagerDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final SubscriptionManagerDIModule module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public SubscriptionManagerDIModule_SubscriptionManagerFactory(
      SubscriptionManagerDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // A subscriber is obtained from the provider on every call, so whether managers share a
    // subscriber depends on that provider.
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static SubscriptionManagerDIModule_SubscriptionManagerFactory create(
      SubscriptionManagerDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new SubscriptionManagerDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(SubscriptionManagerDIModule instance,
      EventManagerServiceSubscriber subscriber) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // a SubscriptionManager is always returned when the call completes.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
