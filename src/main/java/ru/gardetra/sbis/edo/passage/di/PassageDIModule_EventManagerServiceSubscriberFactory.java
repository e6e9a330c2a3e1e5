/*
 * Dagger factory that builds an EventManagerServiceSubscriber from an Android Context through the
 * module's eventManagerServiceSubscriber method.
 */
package ru.gardetra.sbis.edo.passage.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
public final class PassageDIModule_EventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final PassageDIModule module;

  public final Provider<Context> contextProvider;

  public PassageDIModule_EventManagerServiceSubscriberFactory(PassageDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The context is resolved anew from its provider on each get, and each get asks the module
    // again; any caching must come from a wrapper such as DoubleCheck, and a null result throws
    // NullPointerException.
    return eventManagerServiceSubscriber(module, contextProvider.get());
  }

  public static PassageDIModule_EventManagerServiceSubscriberFactory create(PassageDIModule module,
      Provider<Context> contextProvider) {
    return new PassageDIModule_EventManagerServiceSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber eventManagerServiceSubscriber(PassageDIModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.eventManagerServiceSubscriber(context));
  }
}
