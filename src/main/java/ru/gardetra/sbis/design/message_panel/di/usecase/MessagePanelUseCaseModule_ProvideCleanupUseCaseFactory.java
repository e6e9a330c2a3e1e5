/*
 * Supplies a CleanupUseCase to Dagger by asking MessagePanelUseCaseModule for one built from the
 * MessagePanelViewModel. get() reads the view model from its provider and passes it, with the
 * module, to the static provideCleanupUseCase. That static method also serves callers that already
 * hold both values, and it rejects a null result from the module.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

@DaggerGenerated
public final class MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory implements Factory<CleanupUseCase> {
  public final MessagePanelUseCaseModule module;

  public final Provider<MessagePanelViewModel> viewModelProvider;

  public MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory(MessagePanelUseCaseModule module,
      Provider<MessagePanelViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CleanupUseCase get() {
    // Each call asks the provider again and invokes the module anew, so this class keeps no use
    // case of its own.
    return provideCleanupUseCase(module, viewModelProvider.get());
  }

  public static MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory create(
      MessagePanelUseCaseModule module, Provider<MessagePanelViewModel> viewModelProvider) {
    return new MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory(module, viewModelProvider);
  }

  public static CleanupUseCase provideCleanupUseCase(MessagePanelUseCaseModule instance,
      MessagePanelViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideCleanupUseCase(viewModel));
  }
}
