/*
 * Produces a SubscriptionManager by handing an EventManagerServiceSubscriber to the module's
 * subscriptionManager method. The subscriber comes from a separate provider, so this factory
 * depends on the subscriber binding. get() first resolves the subscriber, then passes it and the
 * module to the static subscriptionManager, which rejects a null result.
 */
package ru.gardetra.sbis.attachments.signing.di;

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
public final class AttachmentsSigningDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final AttachmentsSigningDIModule module;

  // Each get() asks this provider for a subscriber; whether that subscriber is fresh or shared
  // depends on the provider passed in.
  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public AttachmentsSigningDIModule_SubscriptionManagerFactory(AttachmentsSigningDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static AttachmentsSigningDIModule_SubscriptionManagerFactory create(
      AttachmentsSigningDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new AttachmentsSigningDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(AttachmentsSigningDIModule instance,
      EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
