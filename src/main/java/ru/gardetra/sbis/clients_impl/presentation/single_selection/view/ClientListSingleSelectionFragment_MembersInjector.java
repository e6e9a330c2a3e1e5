/*
 * Injects a single-selection widget holder into a ClientListSingleSelectionFragment. injectMembers
 * takes one holder from the stored provider and passes it to the fragment's setter through the
 * static inject method, which callers can also use with a holder they already have.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionWidgetHolder;

@DaggerGenerated
public final class ClientListSingleSelectionFragment_MembersInjector implements MembersInjector<ClientListSingleSelectionFragment> {
  public final Provider<ClientListSingleSelectionWidgetHolder> widgetHolderProvider;

  public ClientListSingleSelectionFragment_MembersInjector(
      Provider<ClientListSingleSelectionWidgetHolder> widgetHolderProvider) {
    this.widgetHolderProvider = widgetHolderProvider;
  }

  public static MembersInjector<ClientListSingleSelectionFragment> create(
      Provider<ClientListSingleSelectionWidgetHolder> widgetHolderProvider) {
    return new ClientListSingleSelectionFragment_MembersInjector(widgetHolderProvider);
  }

  @Override
  public void injectMembers(ClientListSingleSelectionFragment instance) {
    // The provider is asked on each injection and nothing is null-checked here, so whatever it
    // returns, null included, goes straight to the setter.
    injectSetWidgetHolder$clients_impl_release(instance, widgetHolderProvider.get());
  }

  public static void injectSetWidgetHolder$clients_impl_release(
      ClientListSingleSelectionFragment instance,
      ClientListSingleSelectionWidgetHolder widgetHolder) {
    instance.setWidgetHolder$clients_impl_release(widgetHolder);
  }
}
