/*
 * Exposes the concrete UnitsNomenclatureViewModel under the UnitsNomenclatureContract.ViewModel
 * type through the module's provideViewModel. get() fetches the concrete view model from its
 * provider and passes it on, and the static method checks the result for null.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel;

@DaggerGenerated
public final class UnitsNomenclatureDiModule_ProvideViewModelFactory implements Factory<UnitsNomenclatureContract.ViewModel> {
  public final UnitsNomenclatureDiModule module;

  /**
   * Same provider type as the one the store factory takes, so the contract ViewModel and the store
   * both depend on a UnitsNomenclatureViewModel binding.
   */
  public final Provider<UnitsNomenclatureViewModel> viewModelProvider;

  public UnitsNomenclatureDiModule_ProvideViewModelFactory(UnitsNomenclatureDiModule module,
      Provider<UnitsNomenclatureViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call resolves the provider again, so this class adds no caching of its own.
   */
  @Override
  public UnitsNomenclatureContract.ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static UnitsNomenclatureDiModule_ProvideViewModelFactory create(
      UnitsNomenclatureDiModule module, Provider<UnitsNomenclatureViewModel> viewModelProvider) {
    return new UnitsNomenclatureDiModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static UnitsNomenclatureContract.ViewModel provideViewModel(
      UnitsNomenclatureDiModule instance, UnitsNomenclatureViewModel vm) {
    // A null from the module method becomes a NullPointerException here and never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(vm));
  }
}
