/*
 * Builds the SubscriptionManager from the module, feeding it the EventManagerServiceSubscriber
 * that another provider supplies, so this factory sits downstream of the subscriber binding. get()
 * resolves the subscriber first and then calls the static helper. Nothing is cached here, so each
 * get() asks both the provider and the module again.
 */
package ru.gardetra.sbis.attachments.base.di;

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

  public SubscriptionManagerDIModule_SubscriptionManagerFactory(SubscriptionManagerDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static SubscriptionManagerDIModule_SubscriptionManagerFactory create(
      SubscriptionManagerDIModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new SubscriptionManagerDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(SubscriptionManagerDIModule instance,
      EventManagerServiceSubscriber subscriber) {
    // A null return from the module's subscriptionManager method fails here with a
    // NullPointerException rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
