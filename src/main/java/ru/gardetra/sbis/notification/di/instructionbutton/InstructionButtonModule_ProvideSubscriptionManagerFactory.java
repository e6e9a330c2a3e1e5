/*
 * Creates the SubscriptionManager for the instruction-button screen from an
 * EventManagerServiceSubscriber via InstructionButtonModule.provideSubscriptionManager. It has the
 * same shape as the group-contractor factory but calls a different module method.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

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
public final class InstructionButtonModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final InstructionButtonModule module;

  public final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public InstructionButtonModule_ProvideSubscriptionManagerFactory(
      InstructionButtonModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber is resolved on each call. One manager per component comes only from the
    // DoubleCheck wrapper the component puts around this factory.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static InstructionButtonModule_ProvideSubscriptionManagerFactory create(
      InstructionButtonModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new InstructionButtonModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(InstructionButtonModule instance,
      EventManagerServiceSubscriber subscriber) {
    // A null manager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
