/*
 * Wraps TenderBaseModule.eventManagerSubscriber as a Factory. get resolves the Context and calls
 * the static helper, which invokes the module method and fails on a null result.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
public final class TenderBaseModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final TenderBaseModule module;

  public final Provider<Context> contextProvider;

  public TenderBaseModule_ProvideEventManagerSubscriberFactory(TenderBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept, so every call yields a new DefaultEventManagerServiceSubscriber from the
   * module.
   */
  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static TenderBaseModule_ProvideEventManagerSubscriberFactory create(
      TenderBaseModule module, Provider<Context> contextProvider) {
    return new TenderBaseModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build the subscriber without a Factory; a
   * null return from the module throws NullPointerException.
   */
  public static EventManagerServiceSubscriber provideEventManagerSubscriber(TenderBaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.eventManagerSubscriber(context));
  }
}
