/*
 * Injects a multi-selection widget holder into a ClientListMultiSelectionFragment by taking one
 * from the stored provider and handing it to the fragment's setter. The static inject method lets
 * the same setter call be made with a holder the caller already has.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionWidgetHolder;

@DaggerGenerated
public final class ClientListMultiSelectionFragment_MembersInjector implements MembersInjector<ClientListMultiSelectionFragment> {
  public final Provider<ClientListMultiSelectionWidgetHolder> widgetHolderProvider;

  public ClientListMultiSelectionFragment_MembersInjector(
      Provider<ClientListMultiSelectionWidgetHolder> widgetHolderProvider) {
    this.widgetHolderProvider = widgetHolderProvider;
  }

  public static MembersInjector<ClientListMultiSelectionFragment> create(
      Provider<ClientListMultiSelectionWidgetHolder> widgetHolderProvider) {
    return new ClientListMultiSelectionFragment_MembersInjector(widgetHolderProvider);
  }

  @Override
  public void injectMembers(ClientListMultiSelectionFragment instance) {
    // A new provider request is made on every injection, so injecting the same fragment twice
    // calls the setter again with whatever the provider returns the second time.
    injectSetWidgetHolder$clients_impl_release(instance, widgetHolderProvider.get());
  }

  public static void injectSetWidgetHolder$clients_impl_release(
      ClientListMultiSelectionFragment instance, ClientListMultiSelectionWidgetHolder widgetHolder) {
    instance.setWidgetHolder$clients_impl_release(widgetHolder);
  }
}
