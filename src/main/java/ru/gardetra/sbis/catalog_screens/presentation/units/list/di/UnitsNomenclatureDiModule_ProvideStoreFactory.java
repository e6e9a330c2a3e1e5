/*
 * Turns the list screen's UnitsNomenclatureViewModel into a UnitsNomenclatureStore by passing it
 * to the module's provideStore. get() resolves the view model from its provider on each call, and
 * the static provideStore rejects a null result.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel;

@DaggerGenerated
public final class UnitsNomenclatureDiModule_ProvideStoreFactory implements Factory<UnitsNomenclatureStore> {
  public final UnitsNomenclatureDiModule module;

  /**
   * The store is built from this view model, so the store binding cannot resolve unless the view
   * model binding resolves first.
   */
  public final Provider<UnitsNomenclatureViewModel> viewModelProvider;

  public UnitsNomenclatureDiModule_ProvideStoreFactory(UnitsNomenclatureDiModule module,
      Provider<UnitsNomenclatureViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * A separate call to the module is made on each request. Whether two stores share one view model
   * depends on what the given provider returns.
   */
  @Override
  public UnitsNomenclatureStore get() {
    return provideStore(module, viewModelProvider.get());
  }

  public static UnitsNomenclatureDiModule_ProvideStoreFactory create(
      UnitsNomenclatureDiModule module, Provider<UnitsNomenclatureViewModel> viewModelProvider) {
    return new UnitsNomenclatureDiModule_ProvideStoreFactory(module, viewModelProvider);
  }

  public static UnitsNomenclatureStore provideStore(UnitsNomenclatureDiModule instance,
      UnitsNomenclatureViewModel viewModel) {
    // Throws a NullPointerException if provideStore returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(viewModel));
  }
}
