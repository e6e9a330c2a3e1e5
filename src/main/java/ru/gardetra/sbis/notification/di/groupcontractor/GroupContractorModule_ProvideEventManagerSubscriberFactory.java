/*
 * Supplies the event subscriber binding. get() takes a Context from its provider and passes it to
 * the module's eventManagerSubscriber method through the static helper. That helper rejects a null
 * result with a NullPointerException. Construction stores references only, so the Context is not
 * touched until the first get().
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
@SuppressWarnings("ALL")
public final class GroupContractorModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final GroupContractorModule module;

  public final Provider<Context> contextProvider;

  public GroupContractorModule_ProvideEventManagerSubscriberFactory(GroupContractorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Each call builds a new subscriber; within the component, the DoubleCheck wrapper limits this
    // to one call.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static GroupContractorModule_ProvideEventManagerSubscriberFactory create(
      GroupContractorModule module, Provider<Context> contextProvider) {
    return new GroupContractorModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      GroupContractorModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.eventManagerSubscriber(context));
  }
}
