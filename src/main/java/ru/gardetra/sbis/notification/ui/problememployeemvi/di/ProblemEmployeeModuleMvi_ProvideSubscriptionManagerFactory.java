/*
 * Supplies a SubscriptionManager to Dagger by calling the module's provideSubscriptionManager with
 * a subscriber taken from its provider. Nothing is cached here: each get() asks the subscriber
 * provider again and calls the module method again, so any reuse of one instance depends on how
 * the caller scopes this factory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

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
public final class ProblemEmployeeModuleMvi_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final ProblemEmployeeModuleMvi module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public ProblemEmployeeModuleMvi_ProvideSubscriptionManagerFactory(
      ProblemEmployeeModuleMvi module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber is resolved on every call rather than once in the constructor, so a failure
    // in its provider surfaces here.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static ProblemEmployeeModuleMvi_ProvideSubscriptionManagerFactory create(
      ProblemEmployeeModuleMvi module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new ProblemEmployeeModuleMvi_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  // Being static, this provision can be invoked with an already resolved subscriber and no factory
  // instance. Preconditions.checkNotNullFromProvides throws if the module returns null.
  public static SubscriptionManager provideSubscriptionManager(ProblemEmployeeModuleMvi instance,
      EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
