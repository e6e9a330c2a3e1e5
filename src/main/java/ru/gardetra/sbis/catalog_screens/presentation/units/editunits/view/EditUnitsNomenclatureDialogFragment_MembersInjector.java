/*
 * Does the same member injection for EditUnitsNomenclatureDialogFragment: navigation events,
 * tooltip interface and contract ViewModel are each fetched from a provider and set through the
 * dialog's own setters. injectMembers must run on a dialog before the dialog touches these
 * members, and the static helpers can set any one of them separately.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;

@DaggerGenerated
public final class EditUnitsNomenclatureDialogFragment_MembersInjector implements MembersInjector<EditUnitsNomenclatureDialogFragment> {
  /**
   * The providers are kept as passed in and read once for each injectMembers call.
   */
  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<TooltipInterface> tooltipInterfaceProvider;

  public final Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider;

  public EditUnitsNomenclatureDialogFragment_MembersInjector(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider) {
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * create only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<EditUnitsNomenclatureDialogFragment> create(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider) {
    return new EditUnitsNomenclatureDialogFragment_MembersInjector(externalNavigationEventsProvider, tooltipInterfaceProvider, viewModelProvider);
  }

  /**
   * Values are fetched and set one at a time in this order. If a provider throws, any setters that
   * come later in the sequence are not called.
   */
  @Override
  public void injectMembers(EditUnitsNomenclatureDialogFragment instance) {
    injectSetExternalNavigationEvents$storekeeper(instance, externalNavigationEventsProvider.get());
    injectSetTooltipInterface$storekeeper(instance, tooltipInterfaceProvider.get());
    injectSetViewModel$storekeeper(instance, viewModelProvider.get());
  }

  /**
   * The $storekeeper suffix belongs to the dialog's setter name, so renaming that setter also
   * requires renaming the call here.
   */
  public static void injectSetExternalNavigationEvents$storekeeper(
      EditUnitsNomenclatureDialogFragment instance,
      ExternalNavigationEvents setExternalNavigationEvents) {
    instance.setExternalNavigationEvents$storekeeper(setExternalNavigationEvents);
  }

  public static void injectSetTooltipInterface$storekeeper(
      EditUnitsNomenclatureDialogFragment instance, TooltipInterface setTooltipInterface) {
    // The value is passed through with no null check here.
    instance.setTooltipInterface$storekeeper(setTooltipInterface);
  }

  public static void injectSetViewModel$storekeeper(
      EditUnitsNomenclatureDialogFragment instance,
      EditUnitsNomenclatureContract.ViewModel setViewModel) {
    // Sets only the ViewModel. A dialog injected this way still lacks navigation events and
    // tooltip unless those helpers are called too.
    instance.setViewModel$storekeeper(setViewModel);
  }
}
