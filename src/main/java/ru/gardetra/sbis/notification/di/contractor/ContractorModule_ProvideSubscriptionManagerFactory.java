/*
 * Lets the component obtain the subscription manager through a Provider, built only when first
 * asked for. get takes the event manager subscriber from its provider and hands it with the module
 * to the static provideSubscriptionManager, which can also be called directly with ready values.
 */
package ru.gardetra.sbis.notification.di.contractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class ContractorModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final ContractorModule module;

  /**
   * Pulling from this provider may build the event subscriber, which needs a Context from the
   * parent component.
   */
  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public ContractorModule_ProvideSubscriptionManagerFactory(ContractorModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each call pulls the subscriber and asks the module for a new manager around it.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static ContractorModule_ProvideSubscriptionManagerFactory create(ContractorModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new ContractorModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(ContractorModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // A null manager from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(eventManagerServiceSubscriber));
  }
}
