/*
 * Supplies an EventManagerServiceSubscriber by passing a Context to
 * NotificationListModule.provideEventManagerServiceSubscriber. get() resolves the Context and
 * calls the module on every invocation. Unless a scope wraps this factory, each request leads to a
 * new call to the module.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
public final class NotificationListModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideEventManagerSubscriberFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideEventManagerSubscriberFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    // create only stores the module and the provider; nothing is resolved until get() runs.
    return new NotificationListModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      NotificationListModule module, Context context) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEventManagerServiceSubscriber(context));
  }
}
