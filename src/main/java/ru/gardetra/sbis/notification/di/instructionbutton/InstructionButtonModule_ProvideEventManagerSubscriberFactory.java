/*
 * Creates the EventManagerServiceSubscriber from a provided Context through
 * InstructionButtonModule.provideEventManagerSubscriber. The subscription manager factory consumes
 * its output.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final InstructionButtonModule module;

  public final Provider<Context> contextProvider;

  public InstructionButtonModule_ProvideEventManagerSubscriberFactory(
      InstructionButtonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The context is resolved only when get() runs, and every call re-invokes the module method. A
    // single subscriber per screen therefore depends on the caller caching this factory, as the
    // component does with DoubleCheck.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static InstructionButtonModule_ProvideEventManagerSubscriberFactory create(
      InstructionButtonModule module, Provider<Context> contextProvider) {
    return new InstructionButtonModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      InstructionButtonModule instance, Context context) {
    // A null subscriber fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber(context));
  }
}
