/*
 * Fills the view model, alert dialog and store of a UnitsNomenclatureFragmentRetail from three
 * Providers, reading each one only when injectMembers runs. Unlike the Default fragment's
 * injector, the view model does not go through a setter on this class. It is passed to
 * AbstractFragment_MembersInjector.injectViewModel, a helper of another injector. The other two
 * dependencies go through this class's own static helpers.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@DaggerGenerated
public final class UnitsNomenclatureFragmentRetail_MembersInjector implements MembersInjector<UnitsNomenclatureFragmentRetail> {
  public final Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider;

  public final Provider<AlertDialogInterface> alertDialogInterfaceProvider;

  public final Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider;

  /**
   * Parameter order is view model, alert dialog, store, which differs from the Default fragment's
   * injector; create and this constructor share that order.
   */
  public UnitsNomenclatureFragmentRetail_MembersInjector(
      Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider) {
    this.viewModelProvider = viewModelProvider;
    this.alertDialogInterfaceProvider = alertDialogInterfaceProvider;
    this.unitsNomenclatureStoreProvider = unitsNomenclatureStoreProvider;
  }

  public static MembersInjector<UnitsNomenclatureFragmentRetail> create(
      Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider) {
    return new UnitsNomenclatureFragmentRetail_MembersInjector(viewModelProvider, alertDialogInterfaceProvider, unitsNomenclatureStoreProvider);
  }

  @Override
  public void injectMembers(UnitsNomenclatureFragmentRetail instance) {
    // The view model is set first, before the alert dialog and store. injectViewModel receives the
    // fragment itself, so the fragment must be assignable to the type that helper accepts.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetAlertDialogInterface$storekeeper(instance, alertDialogInterfaceProvider.get());
    injectSetUnitsNomenclatureStore$storekeeper(instance, unitsNomenclatureStoreProvider.get());
  }

  /**
   * Like the store helper below, this needs no injector instance, so other code can set this
   * single dependency on a fragment directly.
   */
  public static void injectSetAlertDialogInterface$storekeeper(
      UnitsNomenclatureFragmentRetail instance,
      AlertDialogInterface setAlertDialogInterface$storekeeper) {
    instance.setAlertDialogInterface$storekeeper(setAlertDialogInterface$storekeeper);
  }

  public static void injectSetUnitsNomenclatureStore$storekeeper(
      UnitsNomenclatureFragmentRetail instance,
      UnitsNomenclatureStore setUnitsNomenclatureStore$storekeeper) {
    instance.setUnitsNomenclatureStore$storekeeper(setUnitsNomenclatureStore$storekeeper);
  }
}
