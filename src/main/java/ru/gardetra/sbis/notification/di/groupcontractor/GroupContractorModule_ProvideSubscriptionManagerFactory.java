/*
 * Supplies a SubscriptionManager by resolving an EventManagerServiceSubscriber from its provider
 * and passing it to GroupContractorModule.subscriptionManager. The instance get() and the static
 * provideSubscriptionManager take the same path, so both reject a null module result in the same
 * way.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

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
public final class GroupContractorModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final GroupContractorModule module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public GroupContractorModule_ProvideSubscriptionManagerFactory(GroupContractorModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each call pulls a fresh value from subscriberProvider and asks the module again. Nothing is
    // cached here, so one shared manager needs a caching wrapper such as DoubleCheck around this
    // factory.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static GroupContractorModule_ProvideSubscriptionManagerFactory create(
      GroupContractorModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new GroupContractorModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(GroupContractorModule instance,
      EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
