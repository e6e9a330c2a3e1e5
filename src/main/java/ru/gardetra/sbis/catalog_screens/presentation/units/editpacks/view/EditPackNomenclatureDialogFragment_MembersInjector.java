/*
 * Gives an existing EditPackNomenclatureDialogFragment its EditPackNomenclatureContract.ViewModel
 * and TooltipInterface. On injectMembers each provider is asked for one value, and each value
 * passes through its own static helper to the fragment's setter. The providers are fixed when the
 * injector is built, through either the constructor or create.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;

@DaggerGenerated
public final class EditPackNomenclatureDialogFragment_MembersInjector implements MembersInjector<EditPackNomenclatureDialogFragment> {
  public final Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider;

  public final Provider<TooltipInterface> tooltipInterfaceProvider;

  public EditPackNomenclatureDialogFragment_MembersInjector(
      Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
  }

  public static MembersInjector<EditPackNomenclatureDialogFragment> create(
      Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider) {
    return new EditPackNomenclatureDialogFragment_MembersInjector(viewModelProvider, tooltipInterfaceProvider);
  }

  @Override
  public void injectMembers(EditPackNomenclatureDialogFragment instance) {
    // The providers are queried on every injectMembers call, so injecting the same dialog fragment
    // again sets both dependencies to whatever the providers return at that time, view model
    // first.
    injectSetViewModel$storekeeper(instance, viewModelProvider.get());
    injectSetTooltipInterface$storekeeper(instance, tooltipInterfaceProvider.get());
  }

  public static void injectSetViewModel$storekeeper(
      EditPackNomenclatureDialogFragment instance,
      EditPackNomenclatureContract.ViewModel viewModel) {
    instance.setViewModel$storekeeper(viewModel);
  }

  public static void injectSetTooltipInterface$storekeeper(
      EditPackNomenclatureDialogFragment instance, TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$storekeeper(tooltipInterface);
  }
}
