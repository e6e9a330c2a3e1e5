/*
 * Builds an EventManagerServiceSubscriber from an Android Context by calling the module's
 * eventManagerServiceSubscriber method. The factory holds the module and a Context provider. get()
 * resolves the context and passes both to the static eventManagerServiceSubscriber, which rejects
 * a null result.
 */
package ru.gardetra.sbis.attachments.signing.di;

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
public final class AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  public final AttachmentsSigningDIModule module;

  // This provider is read on every get(), not at construction, so the context is resolved only
  // when a subscriber is requested.
  public final Provider<Context> contextProvider;

  public AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory(
      AttachmentsSigningDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return eventManagerServiceSubscriber(module, contextProvider.get());
  }

  public static AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory create(
      AttachmentsSigningDIModule module, Provider<Context> contextProvider) {
    return new AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber eventManagerServiceSubscriber(
      AttachmentsSigningDIModule instance, Context context) {
    // Throws NullPointerException if the module returns null for this context.
    return Preconditions.checkNotNullFromProvides(instance.eventManagerServiceSubscriber(context));
  }
}
