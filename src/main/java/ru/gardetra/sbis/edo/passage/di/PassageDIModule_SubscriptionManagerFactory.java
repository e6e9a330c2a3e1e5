/*
 * Dagger factory that builds a SubscriptionManager from an EventManagerServiceSubscriber through
 * the module's subscriptionManager method.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class PassageDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final PassageDIModule module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public PassageDIModule_SubscriptionManagerFactory(PassageDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber is resolved from its provider on each get, so it can be shared with other
    // users only if that provider caches it; the factory itself keeps nothing between calls.
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static PassageDIModule_SubscriptionManagerFactory create(PassageDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new PassageDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(PassageDIModule instance,
      EventManagerServiceSubscriber subscriber) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never yields a null manager.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
