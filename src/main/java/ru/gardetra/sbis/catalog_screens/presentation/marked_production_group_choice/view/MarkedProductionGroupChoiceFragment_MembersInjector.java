/*
 * Supplies the view model to a MarkedProductionGroupChoiceFragment that already exists.
 * injectMembers pulls one ViewModel from the held provider and passes it through the static helper
 * into the fragment's setter. Code that already holds a view model can call the static helper
 * directly.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract;

@DaggerGenerated
public final class MarkedProductionGroupChoiceFragment_MembersInjector implements MembersInjector<MarkedProductionGroupChoiceFragment> {
  public final Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider;

  public MarkedProductionGroupChoiceFragment_MembersInjector(
      Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MarkedProductionGroupChoiceFragment> create(
      Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider) {
    return new MarkedProductionGroupChoiceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MarkedProductionGroupChoiceFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice asks it for a
    // view model twice, and the setter keeps the second value.
    injectSetViewModel$storekeeper(instance, viewModelProvider.get());
  }

  public static void injectSetViewModel$storekeeper(
      MarkedProductionGroupChoiceFragment instance,
      MarkedProductionGroupChoiceContract.ViewModel viewModel) {
    instance.setViewModel$storekeeper(viewModel);
  }
}
