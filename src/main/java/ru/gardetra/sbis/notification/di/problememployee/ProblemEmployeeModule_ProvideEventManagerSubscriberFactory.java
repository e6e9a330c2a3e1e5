/*
 * Supplies an EventManagerServiceSubscriber by reading a Context from its provider and passing it
 * to ProblemEmployeeModule.provideEventManagerSubscriber, with the result checked for null.
 */
package ru.gardetra.sbis.notification.di.problememployee;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
public final class ProblemEmployeeModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final ProblemEmployeeModule module;

  /**
   * Resolved only inside get(), so nothing is read from it while the factory is merely
   * constructed.
   */
  public final Provider<Context> contextProvider;

  public ProblemEmployeeModule_ProvideEventManagerSubscriberFactory(
      ProblemEmployeeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Context is read and the module method is called on every get(); this class caches nothing.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static ProblemEmployeeModule_ProvideEventManagerSubscriberFactory create(
      ProblemEmployeeModule module, Provider<Context> contextProvider) {
    return new ProblemEmployeeModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      ProblemEmployeeModule module, Context context) {
    // A null subscriber from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideEventManagerSubscriber(context));
  }
}
