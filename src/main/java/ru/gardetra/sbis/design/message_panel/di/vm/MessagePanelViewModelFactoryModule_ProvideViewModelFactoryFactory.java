/*
 * Supplies an androidx ViewModelProvider.Factory, built by MessagePanelViewModelFactoryModule from
 * a MessagePanelViewModelComponent.Factory. get() obtains the component factory from its provider
 * and passes it to the static provideViewModelFactory, which calls the module and rejects a null
 * result.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final MessagePanelViewModelFactoryModule module;

  /**
   * MessagePanelViewModelComponent is referenced without an import, so it lives in this same di.vm
   * package.
   */
  public final Provider<MessagePanelViewModelComponent.Factory> componentFactoryProvider;

  public MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory(
      MessagePanelViewModelFactoryModule module,
      Provider<MessagePanelViewModelComponent.Factory> componentFactoryProvider) {
    this.module = module;
    this.componentFactoryProvider = componentFactoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, componentFactoryProvider.get());
  }

  public static MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory create(
      MessagePanelViewModelFactoryModule module,
      Provider<MessagePanelViewModelComponent.Factory> componentFactoryProvider) {
    return new MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory(module, componentFactoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      MessagePanelViewModelFactoryModule instance,
      MessagePanelViewModelComponent.Factory componentFactory) {
    // A null factory from the module throws a NullPointerException here instead of being handed on
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(componentFactory));
  }
}
