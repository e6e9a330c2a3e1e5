/*
 * Builds MessagePanelViewModelFactory objects for Dagger. The one stored provider supplies a
 * MessagePanelViewModelComponent.Factory, which get() passes to the constructor, so each get()
 * call returns a new MessagePanelViewModelFactory.
 */
package ru.gardetra.sbis.design.message_panel.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelViewModelFactory_Factory implements Factory<MessagePanelViewModelFactory> {
  // This provider is read on every get() call rather than once here, so its own binding decides
  // whether the component factory is shared.
  public final Provider<MessagePanelViewModelComponent.Factory> componentFactoryProvider;

  public MessagePanelViewModelFactory_Factory(
      Provider<MessagePanelViewModelComponent.Factory> componentFactoryProvider) {
    this.componentFactoryProvider = componentFactoryProvider;
  }

  @Override
  public MessagePanelViewModelFactory get() {
    // Nothing is cached, so two calls give two distinct objects.
    return newInstance(componentFactoryProvider.get());
  }

  public static MessagePanelViewModelFactory_Factory create(
      Provider<MessagePanelViewModelComponent.Factory> componentFactoryProvider) {
    return new MessagePanelViewModelFactory_Factory(componentFactoryProvider);
  }

  public static MessagePanelViewModelFactory newInstance(
      MessagePanelViewModelComponent.Factory componentFactory) {
    return new MessagePanelViewModelFactory(componentFactory);
  }
}
