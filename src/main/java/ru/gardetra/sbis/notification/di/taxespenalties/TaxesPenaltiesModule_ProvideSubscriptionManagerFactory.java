/*
 * Exposes TaxesPenaltiesModule.provideSubscriptionManager through Dagger's Factory interface,
 * building a SubscriptionManager from an event-manager subscriber. get() takes a subscriber from
 * its provider on each call and delegates to the static provideSubscriptionManager. That method
 * calls the module and turns a null result into NullPointerException.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxesPenaltiesModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final TaxesPenaltiesModule module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public TaxesPenaltiesModule_ProvideSubscriptionManagerFactory(TaxesPenaltiesModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // There is no memoization: two get() calls make two module calls and can yield two managers,
    // unless the caller wraps this factory.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideSubscriptionManagerFactory create(
      TaxesPenaltiesModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new TaxesPenaltiesModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(TaxesPenaltiesModule instance,
      EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
