/*
 * Supplies a DraftUseCase<Object> to Dagger from four dependencies: a base
 * AbstractMessagePanelUseCase, a draft service, its helper and the panel view model. get() pulls
 * one value from each stored provider and forwards them, with the module, to the static
 * provideDraftUseCase. That method calls the module's method and rejects a null result. The static
 * create and provide methods let wiring code build the factory, or build the use case without
 * going through get().
 */
package ru.gardetra.sbis.design.message_panel.di.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService;
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper;
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

@DaggerGenerated
public final class MessagePanelUseCaseModule_ProvideDraftUseCaseFactory implements Factory<DraftUseCase<Object>> {
  public final MessagePanelUseCaseModule module;

  public final Provider<AbstractMessagePanelUseCase> useCaseProvider;

  public final Provider<MessageDraftService<?>> draftServiceProvider;

  /**
   * The helper is fixed at Object while the service is wildcard-typed, so the module method
   * receives a service with an unknown type parameter next to an Object helper, and the result is
   * a DraftUseCase<Object>.
   */
  public final Provider<MessageDraftServiceHelper<Object>> draftServiceHelperProvider;

  public final Provider<MessagePanelViewModel> viewModelProvider;

  public MessagePanelUseCaseModule_ProvideDraftUseCaseFactory(MessagePanelUseCaseModule module,
      Provider<AbstractMessagePanelUseCase> useCaseProvider,
      Provider<MessageDraftService<?>> draftServiceProvider,
      Provider<MessageDraftServiceHelper<Object>> draftServiceHelperProvider,
      Provider<MessagePanelViewModel> viewModelProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.draftServiceHelperProvider = draftServiceHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DraftUseCase<Object> get() {
    // Java evaluates these provider calls left to right, so on every call the base use case is
    // obtained before the draft service, the helper and the view model.
    return provideDraftUseCase(module, useCaseProvider.get(), draftServiceProvider.get(), draftServiceHelperProvider.get(), viewModelProvider.get());
  }

  public static MessagePanelUseCaseModule_ProvideDraftUseCaseFactory create(
      MessagePanelUseCaseModule module, Provider<AbstractMessagePanelUseCase> useCaseProvider,
      Provider<MessageDraftService<?>> draftServiceProvider,
      Provider<MessageDraftServiceHelper<Object>> draftServiceHelperProvider,
      Provider<MessagePanelViewModel> viewModelProvider) {
    return new MessagePanelUseCaseModule_ProvideDraftUseCaseFactory(module, useCaseProvider, draftServiceProvider, draftServiceHelperProvider, viewModelProvider);
  }

  public static DraftUseCase<Object> provideDraftUseCase(MessagePanelUseCaseModule instance,
      AbstractMessagePanelUseCase useCase, MessageDraftService<?> draftService,
      MessageDraftServiceHelper<Object> draftServiceHelper, MessagePanelViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null DraftUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideDraftUseCase(useCase, draftService, draftServiceHelper, viewModel));
  }
}
