/*
 * Lets the component obtain the module's event manager subscriber through a Provider, so it is
 * built only when first asked for. get takes a Context from the context provider and hands it with
 * the module to the static provideEventManagerSubscriber, which can also be called directly with
 * ready values.
 */
package ru.gardetra.sbis.notification.di.contractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
public final class ContractorModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final ContractorModule module;

  public final Provider<Context> contextProvider;

  public ContractorModule_ProvideEventManagerSubscriberFactory(ContractorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Each call builds a new subscriber; a single shared instance exists only when this factory is
    // wrapped in a caching provider.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static ContractorModule_ProvideEventManagerSubscriberFactory create(
      ContractorModule module, Provider<Context> contextProvider) {
    return new ContractorModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      ContractorModule instance, Context context) {
    // A null result from the module's method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.eventManagerSubscriber(context));
  }
}
