/*
 * Fills three setter-injected dependencies of a UnitsNomenclatureFragmentDefault. injectMembers
 * asks each stored Provider for a value and hands it to a static helper, which calls the matching
 * setter on the fragment. The providers are fixed at construction, either directly or through
 * create. They are read only when injectMembers runs, so each injection gets whatever the
 * providers return at that moment. The static helpers need no injector instance and can set one
 * dependency without touching the others.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;

@DaggerGenerated
public final class UnitsNomenclatureFragmentDefault_MembersInjector implements MembersInjector<UnitsNomenclatureFragmentDefault> {
  public final Provider<AlertDialogInterface> alertDialogInterfaceProvider;

  public final Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider;

  public final Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider;

  public UnitsNomenclatureFragmentDefault_MembersInjector(
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider,
      Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider) {
    this.alertDialogInterfaceProvider = alertDialogInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
    this.unitsNomenclatureStoreProvider = unitsNomenclatureStoreProvider;
  }

  public static MembersInjector<UnitsNomenclatureFragmentDefault> create(
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider,
      Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider) {
    return new UnitsNomenclatureFragmentDefault_MembersInjector(alertDialogInterfaceProvider, viewModelProvider, unitsNomenclatureStoreProvider);
  }

  @Override
  public void injectMembers(UnitsNomenclatureFragmentDefault instance) {
    // Setters run in the order alert dialog, view model, store. get() is called once per provider
    // for each fragment, so whether two fragments share an instance depends on the provider, not
    // on this class.
    injectSetAlertDialogInterface$storekeeper(instance, alertDialogInterfaceProvider.get());
    injectSetViewModel$storekeeper(instance, viewModelProvider.get());
    injectSetUnitsNomenclatureStore$storekeeper(instance, unitsNomenclatureStoreProvider.get());
  }

  /**
   * The $storekeeper suffix is part of the setter's JVM name and must match it exactly, or this
   * call no longer compiles.
   */
  public static void injectSetAlertDialogInterface$storekeeper(
      UnitsNomenclatureFragmentDefault instance, AlertDialogInterface setAlertDialogInterface$storekeeper) {
    instance.setAlertDialogInterface$storekeeper(setAlertDialogInterface$storekeeper);
  }

  public static void injectSetUnitsNomenclatureStore$storekeeper(
      UnitsNomenclatureFragmentDefault instance, UnitsNomenclatureStore setUnitsNomenclatureStore$storekeeper) {
    instance.setUnitsNomenclatureStore$storekeeper(setUnitsNomenclatureStore$storekeeper);
  }

  public static void injectSetViewModel$storekeeper(
      UnitsNomenclatureFragmentDefault instance, UnitsNomenclatureContract.ViewModel setViewModel$storekeeper) {
    instance.setViewModel$storekeeper(setViewModel$storekeeper);
  }
}
