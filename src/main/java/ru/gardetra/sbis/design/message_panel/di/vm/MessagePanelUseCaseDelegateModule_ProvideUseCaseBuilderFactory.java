/*
 * Supplies a MessagePanelUseCaseBuilder to Dagger from an Android Context and a
 * MessagePanelUseCaseComponent.Factory, by delegating to MessagePanelUseCaseDelegateModule. get()
 * reads both values from their providers and passes them to the static provideUseCaseBuilder,
 * which calls the module and rejects a null builder.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent;
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder;

@DaggerGenerated
public final class MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory implements Factory<MessagePanelUseCaseBuilder> {
  public final MessagePanelUseCaseDelegateModule module;

  public final Provider<Context> contextProvider;

  /**
   * The module receives the component factory itself, not a built MessagePanelUseCaseComponent.
   */
  public final Provider<MessagePanelUseCaseComponent.Factory> componentFactoryProvider;

  public MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory(
      MessagePanelUseCaseDelegateModule module, Provider<Context> contextProvider,
      Provider<MessagePanelUseCaseComponent.Factory> componentFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.componentFactoryProvider = componentFactoryProvider;
  }

  @Override
  public MessagePanelUseCaseBuilder get() {
    // The context comes first, then the component factory, matching the module method's parameter
    // order; each call invokes the module again rather than reusing an earlier builder.
    return provideUseCaseBuilder(module, contextProvider.get(), componentFactoryProvider.get());
  }

  public static MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory create(
      MessagePanelUseCaseDelegateModule module, Provider<Context> contextProvider,
      Provider<MessagePanelUseCaseComponent.Factory> componentFactoryProvider) {
    return new MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory(module, contextProvider, componentFactoryProvider);
  }

  public static MessagePanelUseCaseBuilder provideUseCaseBuilder(
      MessagePanelUseCaseDelegateModule instance, Context context,
      MessagePanelUseCaseComponent.Factory componentFactory) {
    // A null builder from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseBuilder(context, componentFactory));
  }
}
