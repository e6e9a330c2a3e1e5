/*
 * Turns an event-manager subscriber into a SubscriptionManager for the problem-employee card.
 * get() takes the subscriber from subscriberProvider and passes it to the module's
 * provideSubscriptionManager. The static method of the same name makes that call and fails on a
 * null result. The factory keeps no instance between calls.
 */
package ru.gardetra.sbis.notification.di.problememployee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class ProblemEmployeeModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final ProblemEmployeeModule module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public ProblemEmployeeModule_ProvideSubscriptionManagerFactory(ProblemEmployeeModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // A subscriber is requested on each call; whether it is the same object each time depends on
    // the provider given to create.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static ProblemEmployeeModule_ProvideSubscriptionManagerFactory create(
      ProblemEmployeeModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new ProblemEmployeeModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(ProblemEmployeeModule instance,
      EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
