/*
 * Wraps TenderBaseModule.subscriptionManager as a Factory. Its one dependency is a Provider of the
 * EventManagerServiceSubscriber, not a Context. get pulls a subscriber from it and passes it to
 * the static helper, which calls the module and rejects null.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class TenderBaseModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final TenderBaseModule module;

  /**
   * Source of the subscriber that the SubscriptionManager wraps; it is asked again on every get.
   */
  public final Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider;

  public TenderBaseModule_ProvideSubscriptionManagerFactory(TenderBaseModule module,
      Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider) {
    this.module = module;
    this.eventManagerSubscriberProvider = eventManagerSubscriberProvider;
  }

  /**
   * Each call requests a subscriber, then builds a manager around it, so no two managers from this
   * factory share a subscriber unless the provider returns the same one.
   */
  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, eventManagerSubscriberProvider.get());
  }

  public static TenderBaseModule_ProvideSubscriptionManagerFactory create(
      TenderBaseModule module,
      Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider) {
    return new TenderBaseModule_ProvideSubscriptionManagerFactory(module, eventManagerSubscriberProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static SubscriptionManager provideSubscriptionManager(TenderBaseModule instance,
      EventManagerServiceSubscriber eventManagerSubscriber) {
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(eventManagerSubscriber));
  }
}
