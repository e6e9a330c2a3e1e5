/*
 * Turns the module's subscriptionManager method into a Factory<SubscriptionManager> whose only
 * input is an EventManagerServiceSubscriber provider. get() resolves the subscriber and passes it,
 * with the module instance, to the module method. A null result raises NullPointerException. In
 * the component shown, both this factory and the subscriber provider are wrapped in DoubleCheck,
 * so one subscriber feeds one SubscriptionManager per component.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class AttachmentsLoadingDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final AttachmentsLoadingDIModule module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public AttachmentsLoadingDIModule_SubscriptionManagerFactory(
      AttachmentsLoadingDIModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber is requested on each call; whether it is shared depends on how
    // subscriberProvider is scoped.
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static AttachmentsLoadingDIModule_SubscriptionManagerFactory create(
      AttachmentsLoadingDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new AttachmentsLoadingDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(AttachmentsLoadingDIModule instance,
      EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
