package ru.gardetra.sbis.catalog_screens.presentation.units.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;

/**
 * Fills the three setter-injected members of UnitsNomenclatureFragmentDefault. It holds providers,
 * not instances, so every injectMembers call asks each provider again. Whether repeated injection
 * reuses objects depends on each binding's scope.
 */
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
    // Only forwards its arguments. The parameter order here is alert dialog, view model, store,
    // which differs from the Retail injector.
    return new UnitsNomenclatureFragmentDefault_MembersInjector(alertDialogInterfaceProvider, viewModelProvider, unitsNomenclatureStoreProvider);
  }

  @Override
  public void injectMembers(UnitsNomenclatureFragmentDefault instance) {
    // Setters run in a fixed order: alert dialog, then view model, then store. Provider results
    // are passed through unchecked, so a null from a provider reaches its setter as is.
    injectSetAlertDialogInterface$catalog_screens_release(instance, alertDialogInterfaceProvider.get());
    injectSetViewModel$catalog_screens_release(instance, viewModelProvider.get());
    injectSetUnitsNomenclatureStore$catalog_screens_release(instance, unitsNomenclatureStoreProvider.get());
  }

  /**
   * Static, so another injector can set this one member without holding any providers.
   */
  public static void injectSetAlertDialogInterface$catalog_screens_release(
      UnitsNomenclatureFragmentDefault instance, AlertDialogInterface setAlertDialogInterface$catalog_screens_release) {
    instance.setAlertDialogInterface$catalog_screens_release(setAlertDialogInterface$catalog_screens_release);
  }

  public static void injectSetUnitsNomenclatureStore$catalog_screens_release(
      UnitsNomenclatureFragmentDefault instance, UnitsNomenclatureStore setUnitsNomenclatureStore$catalog_screens_release) {
    instance.setUnitsNomenclatureStore$catalog_screens_release(setUnitsNomenclatureStore$catalog_screens_release);
  }

  public static void injectSetViewModel$catalog_screens_release(
      UnitsNomenclatureFragmentDefault instance, UnitsNomenclatureContract.ViewModel setViewModel$catalog_screens_release) {
    instance.setViewModel$catalog_screens_release(setViewModel$catalog_screens_release);
  }
}
