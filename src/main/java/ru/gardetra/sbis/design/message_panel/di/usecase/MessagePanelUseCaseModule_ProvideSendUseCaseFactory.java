/*
 * Supplies a SendUseCase<Object, Object> to Dagger by combining a base
 * AbstractMessagePanelUseCase, a message service, its helper and the panel view model through
 * MessagePanelUseCaseModule. get() reads one value from each provider and passes them to the
 * static provideSendUseCase. That method invokes the module and refuses a null result. Wiring code
 * can call create to build this factory, or call provideSendUseCase directly when it already holds
 * the four values.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.decl.message.MessageService;
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper;
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

@DaggerGenerated
public final class MessagePanelUseCaseModule_ProvideSendUseCaseFactory implements Factory<SendUseCase<Object, Object>> {
  public final MessagePanelUseCaseModule module;

  public final Provider<AbstractMessagePanelUseCase> useCaseProvider;

  public final Provider<MessageService<?, ?>> serviceProvider;

  /**
   * The helper's type arguments are fixed at Object, matching the SendUseCase<Object, Object> this
   * factory returns, while the service stays wildcard-typed.
   */
  public final Provider<MessageServiceHelper<Object, Object>> serviceHelperProvider;

  public final Provider<MessagePanelViewModel> viewModelProvider;

  public MessagePanelUseCaseModule_ProvideSendUseCaseFactory(MessagePanelUseCaseModule module,
      Provider<AbstractMessagePanelUseCase> useCaseProvider,
      Provider<MessageService<?, ?>> serviceProvider,
      Provider<MessageServiceHelper<Object, Object>> serviceHelperProvider,
      Provider<MessagePanelViewModel> viewModelProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.serviceProvider = serviceProvider;
    this.serviceHelperProvider = serviceHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SendUseCase<Object, Object> get() {
    // Every call fetches values from the providers in argument order and invokes the module again;
    // whether the same service or view model comes back depends on how those providers are bound.
    return provideSendUseCase(module, useCaseProvider.get(), serviceProvider.get(), serviceHelperProvider.get(), viewModelProvider.get());
  }

  public static MessagePanelUseCaseModule_ProvideSendUseCaseFactory create(
      MessagePanelUseCaseModule module, Provider<AbstractMessagePanelUseCase> useCaseProvider,
      Provider<MessageService<?, ?>> serviceProvider,
      Provider<MessageServiceHelper<Object, Object>> serviceHelperProvider,
      Provider<MessagePanelViewModel> viewModelProvider) {
    return new MessagePanelUseCaseModule_ProvideSendUseCaseFactory(module, useCaseProvider, serviceProvider, serviceHelperProvider, viewModelProvider);
  }

  public static SendUseCase<Object, Object> provideSendUseCase(MessagePanelUseCaseModule instance,
      AbstractMessagePanelUseCase useCase, MessageService<?, ?> service,
      MessageServiceHelper<Object, Object> serviceHelper, MessagePanelViewModel viewModel) {
    // A null from the module ends here in a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSendUseCase(useCase, service, serviceHelper, viewModel));
  }
}
