/*
 * Fills two dependencies into an existing MarkedProductionGroupChoiceRetailFragment: a ViewModel
 * and an AlertDialogInterface, each taken from its own provider during injectMembers. The view
 * model goes through the static injectViewModel of AbstractFragment_MembersInjector. The alert
 * dialog interface goes through this class's own static helper to the fragment's setter. Both
 * providers are fixed at construction and queried on each injection.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@DaggerGenerated
public final class MarkedProductionGroupChoiceRetailFragment_MembersInjector implements MembersInjector<MarkedProductionGroupChoiceRetailFragment> {
  public final Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider;

  public final Provider<AlertDialogInterface> alertDialogInterfaceProvider;

  public MarkedProductionGroupChoiceRetailFragment_MembersInjector(
      Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.alertDialogInterfaceProvider = alertDialogInterfaceProvider;
  }

  public static MembersInjector<MarkedProductionGroupChoiceRetailFragment> create(
      Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider) {
    return new MarkedProductionGroupChoiceRetailFragment_MembersInjector(viewModelProvider, alertDialogInterfaceProvider);
  }

  @Override
  public void injectMembers(MarkedProductionGroupChoiceRetailFragment instance) {
    // The view model is handed over first, through the AbstractFragment_MembersInjector helper
    // rather than a setter declared for this fragment type; the alert dialog interface follows on
    // the next line.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetAlertDialogInterface$storekeeper(instance, alertDialogInterfaceProvider.get());
  }

  public static void injectSetAlertDialogInterface$storekeeper(
      MarkedProductionGroupChoiceRetailFragment instance,
      AlertDialogInterface alertDialogInterface) {
    instance.setAlertDialogInterface$storekeeper(alertDialogInterface);
  }
}
