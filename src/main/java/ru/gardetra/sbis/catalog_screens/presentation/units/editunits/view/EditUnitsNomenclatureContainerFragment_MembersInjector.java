/*
 * Fills in three members of an EditUnitsNomenclatureContainerFragment that it does not receive
 * through a constructor: the external navigation events, the tooltip interface and the contract
 * ViewModel. injectMembers reads each value from its provider and passes it to a static helper,
 * which calls the matching fragment setter. The fragment has to be injected before it uses any of
 * these members, because until then none of them has been set.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;

@DaggerGenerated
public final class EditUnitsNomenclatureContainerFragment_MembersInjector implements MembersInjector<EditUnitsNomenclatureContainerFragment> {
  /**
   * The three providers are stored as given and read only inside injectMembers, so every injection
   * asks them for values again.
   */
  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<TooltipInterface> tooltipInterfaceProvider;

  public final Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider;

  public EditUnitsNomenclatureContainerFragment_MembersInjector(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider) {
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The declared return type is the MembersInjector interface, so callers depend on that and not
   * on this concrete class.
   */
  public static MembersInjector<EditUnitsNomenclatureContainerFragment> create(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider) {
    return new EditUnitsNomenclatureContainerFragment_MembersInjector(externalNavigationEventsProvider, tooltipInterfaceProvider, viewModelProvider);
  }

  /**
   * The setters run in a fixed order: navigation events first, then tooltip, then ViewModel. The
   * ViewModel provider is resolved last, after the other two members are already set on the
   * instance.
   */
  @Override
  public void injectMembers(EditUnitsNomenclatureContainerFragment instance) {
    injectSetExternalNavigationEvents$storekeeper(instance, externalNavigationEventsProvider.get());
    injectSetTooltipInterface$storekeeper(instance, tooltipInterfaceProvider.get());
    injectSetViewModel$storekeeper(instance, viewModelProvider.get());
  }

  /**
   * These static helpers set a single dependency without a MembersInjector instance. The
   * $storekeeper suffix is part of the setter's name and must match the fragment's
   * member.
   */
  public static void injectSetExternalNavigationEvents$storekeeper(
      EditUnitsNomenclatureContainerFragment instance,
      ExternalNavigationEvents setExternalNavigationEvents) {
    // Passes the provider's value straight to the setter, with no null check at this point.
    instance.setExternalNavigationEvents$storekeeper(setExternalNavigationEvents);
  }

  public static void injectSetTooltipInterface$storekeeper(
      EditUnitsNomenclatureContainerFragment instance,
      TooltipInterface setTooltipInterface) {
    // Like the other helpers, this one can be called on its own, for example to set only the
    // tooltip in a test.
    instance.setTooltipInterface$storekeeper(setTooltipInterface);
  }

  public static void injectSetViewModel$storekeeper(
      EditUnitsNomenclatureContainerFragment instance,
      EditUnitsNomenclatureContract.ViewModel setViewModel) {
    // Calling this helper alone replaces only the ViewModel and leaves the other two members as
    // they were.
    instance.setViewModel$storekeeper(setViewModel);
  }
}
