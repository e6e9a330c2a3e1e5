/*
 * Supplies the EventManagerServiceSubscriber by handing the Context from contextProvider to the
 * module's provideEventManagerSubscriber. In DaggerProblemEmployeeComponentMvi this factory is
 * wrapped in DoubleCheck. Its result feeds the subscription manager factory, giving one subscriber
 * per component.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeModuleMvi_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final ProblemEmployeeModuleMvi module;

  public final Provider<Context> contextProvider;

  public ProblemEmployeeModuleMvi_ProvideEventManagerSubscriberFactory(
      ProblemEmployeeModuleMvi module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The Context is read on every get, so a null from the singleton component already fails in
    // ContextProvider's check before the module is called.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static ProblemEmployeeModuleMvi_ProvideEventManagerSubscriberFactory create(
      ProblemEmployeeModuleMvi module, Provider<Context> contextProvider) {
    return new ProblemEmployeeModuleMvi_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      ProblemEmployeeModuleMvi instance, Context context) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber(context));
  }
}
