/*
 * Supplies the EventManagerServiceSubscriber for taxes-and-penalties cards from a Context. get()
 * fetches the context and calls the module's provideEventManagerSubscriber through the static
 * method of the same name, which throws NullPointerException on a null result. The component wraps
 * this factory in DoubleCheck, and its subscription manager factory consumes that single
 * subscriber.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
public final class TaxesPenaltiesModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final TaxesPenaltiesModule module;

  public final Provider<Context> contextProvider;

  public TaxesPenaltiesModule_ProvideEventManagerSubscriberFactory(TaxesPenaltiesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideEventManagerSubscriberFactory create(
      TaxesPenaltiesModule module, Provider<Context> contextProvider) {
    return new TaxesPenaltiesModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      TaxesPenaltiesModule instance, Context context) {
    // Static, so a caller already holding a Context can get a subscriber without creating a
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber(context));
  }
}
