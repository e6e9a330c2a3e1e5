/*
 * Builds a MessagesViewPool from a Context and a MessageResourcesHolder through
 * TimelineDIModule.messageViewPool. get resolves both providers on every call and forwards their
 * values, and the class keeps no result of its own. The component places this behind DoubleCheck,
 * so the timeline message mapper always receives one shared pool per component.
 */
package ru.gardetra.sbis.edo.timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_MessageViewPoolFactory implements Factory<MessagesViewPool> {
  public final TimelineDIModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MessageResourcesHolder> messageResourcesHolderProvider;

  public TimelineDIModule_MessageViewPoolFactory(TimelineDIModule module,
      Provider<Context> contextProvider,
      Provider<MessageResourcesHolder> messageResourcesHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageResourcesHolderProvider = messageResourcesHolderProvider;
  }

  @Override
  public MessagesViewPool get() {
    // Context is read before the holder. The component's holder provider is cached, so every pool
    // built from it sees the same resources holder.
    return messageViewPool(module, contextProvider.get(), messageResourcesHolderProvider.get());
  }

  public static TimelineDIModule_MessageViewPoolFactory create(TimelineDIModule module,
      Provider<Context> contextProvider,
      Provider<MessageResourcesHolder> messageResourcesHolderProvider) {
    return new TimelineDIModule_MessageViewPoolFactory(module, contextProvider, messageResourcesHolderProvider);
  }

  public static MessagesViewPool messageViewPool(TimelineDIModule instance, Context context,
      MessageResourcesHolder messageResourcesHolder) {
    // A null pool from the module throws NullPointerException at this point, before any mapper
    // uses it.
    return Preconditions.checkNotNullFromProvides(instance.messageViewPool(context, messageResourcesHolder));
  }
}
