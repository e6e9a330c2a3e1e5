/*
 * Supplies a UseCaseDelegate to Dagger from a MessagePanelUseCaseBuilder by calling the
 * providesUseCaseDelegate method of MessagePanelUseCaseDelegateModule. get() takes the builder
 * from its provider and hands it to the static method of the same name, which rejects a null
 * result. create only wires the module and the provider into a new factory.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder;
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate;

@DaggerGenerated
public final class MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory implements Factory<UseCaseDelegate> {
  public final MessagePanelUseCaseDelegateModule module;

  public final Provider<MessagePanelUseCaseBuilder> builderProvider;

  public MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory(
      MessagePanelUseCaseDelegateModule module,
      Provider<MessagePanelUseCaseBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public UseCaseDelegate get() {
    // The builder provider is asked on every call and the module is invoked again, so this class
    // keeps no delegate of its own.
    return providesUseCaseDelegate(module, builderProvider.get());
  }

  public static MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory create(
      MessagePanelUseCaseDelegateModule module,
      Provider<MessagePanelUseCaseBuilder> builderProvider) {
    return new MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory(module, builderProvider);
  }

  public static UseCaseDelegate providesUseCaseDelegate(MessagePanelUseCaseDelegateModule instance,
      MessagePanelUseCaseBuilder builder) {
    return Preconditions.checkNotNullFromProvides(instance.providesUseCaseDelegate(builder));
  }
}
