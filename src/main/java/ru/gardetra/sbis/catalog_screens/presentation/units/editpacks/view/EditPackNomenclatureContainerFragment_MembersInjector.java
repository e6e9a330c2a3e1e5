/*
 * Injects an EditPackNomenclatureContract.ViewModel and a TooltipInterface into an existing
 * EditPackNomenclatureContainerFragment. injectMembers takes one value from each provider and
 * routes it through a static helper to the matching setter on the fragment, view model first and
 * tooltip interface second. The static helpers let other code set either dependency on its own
 * without going through the providers.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;

@DaggerGenerated
public final class EditPackNomenclatureContainerFragment_MembersInjector implements MembersInjector<EditPackNomenclatureContainerFragment> {
  public final Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider;

  public final Provider<TooltipInterface> tooltipInterfaceProvider;

  public EditPackNomenclatureContainerFragment_MembersInjector(
      Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
  }

  public static MembersInjector<EditPackNomenclatureContainerFragment> create(
      Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider) {
    return new EditPackNomenclatureContainerFragment_MembersInjector(viewModelProvider, tooltipInterfaceProvider);
  }

  @Override
  public void injectMembers(EditPackNomenclatureContainerFragment instance) {
    // The view model is set before the tooltip interface. Swapping these lines changes which
    // setter runs first and which provider is queried first.
    injectSetViewModel$storekeeper(instance, viewModelProvider.get());
    injectSetTooltipInterface$storekeeper(instance, tooltipInterfaceProvider.get());
  }

  public static void injectSetViewModel$storekeeper(
      EditPackNomenclatureContainerFragment instance,
      EditPackNomenclatureContract.ViewModel viewModel) {
    instance.setViewModel$storekeeper(viewModel);
  }

  public static void injectSetTooltipInterface$storekeeper(
      EditPackNomenclatureContainerFragment instance, TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$storekeeper(tooltipInterface);
  }
}
