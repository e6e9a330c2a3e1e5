/*
 * Supplies MarkedProductionGroupChoiceContract.ViewModel for the marked production group choice
 * screen. Each get call resolves a ViewModelStoreOwner and a
 * MarkedProductionGroupChoiceViewModelFactory, then passes both to the module's provideViewModel.
 * A null result is rejected before it is returned.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory implements Factory<MarkedProductionGroupChoiceContract.ViewModel> {
  public final MarkedProductionGroupChoiceComponentModule module;

  // The owner is a ViewModelStoreOwner rather than a Fragment, so any AndroidX owner that the
  // graph binds can be used here.
  public final Provider<ViewModelStoreOwner> ownerProvider;

  public final Provider<MarkedProductionGroupChoiceViewModelFactory> factoryProvider;

  public MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory(
      MarkedProductionGroupChoiceComponentModule module,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<MarkedProductionGroupChoiceViewModelFactory> factoryProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MarkedProductionGroupChoiceContract.ViewModel get() {
    // Both the owner and the factory are fetched fresh on each call and handed straight to the
    // static provideViewModel.
    return provideViewModel(module, ownerProvider.get(), factoryProvider.get());
  }

  public static MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory create(
      MarkedProductionGroupChoiceComponentModule module,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<MarkedProductionGroupChoiceViewModelFactory> factoryProvider) {
    return new MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory(module, ownerProvider, factoryProvider);
  }

  public static MarkedProductionGroupChoiceContract.ViewModel provideViewModel(
      MarkedProductionGroupChoiceComponentModule instance, ViewModelStoreOwner owner,
      MarkedProductionGroupChoiceViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(owner, factory));
  }
}
