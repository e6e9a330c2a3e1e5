/*
 * Supplies a MessagePanelViewModel to Dagger from an Android View and a ViewModelProvider.Factory,
 * by delegating to the provideViewModel method of MessagePanelViewStoreModule. get() reads the
 * view and the factory from their providers and forwards them to the static provideViewModel. That
 * method calls the module and rejects a null view model.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

@DaggerGenerated
public final class MessagePanelViewStoreModule_ProvideViewModelFactory implements Factory<MessagePanelViewModel> {
  public final MessagePanelViewStoreModule module;

  public final Provider<View> viewProvider;

  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MessagePanelViewStoreModule_ProvideViewModelFactory(MessagePanelViewStoreModule module,
      Provider<View> viewProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MessagePanelViewModel get() {
    // The view is requested before the factory, and both are fetched anew with the module called
    // on each get(), so any reuse of one view model depends on the module and its providers.
    return provideViewModel(module, viewProvider.get(), factoryProvider.get());
  }

  public static MessagePanelViewStoreModule_ProvideViewModelFactory create(
      MessagePanelViewStoreModule module, Provider<View> viewProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MessagePanelViewStoreModule_ProvideViewModelFactory(module, viewProvider, factoryProvider);
  }

  public static MessagePanelViewModel provideViewModel(MessagePanelViewStoreModule instance,
      View view, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(view, factory));
  }
}
