/*
 * Dagger factory that supplies the event manager service subscriber. Each get() takes a Context
 * from its provider and passes it to the module, so every call creates a new subscriber and this
 * class keeps no instance.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
public final class NotificationCardModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideEventManagerSubscriberFactory(NotificationCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The provider is resolved at call time, so a Context binding that changes later is picked up.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideEventManagerSubscriberFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      NotificationCardModule instance, Context context) {
    // A null return from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber(context));
  }
}
