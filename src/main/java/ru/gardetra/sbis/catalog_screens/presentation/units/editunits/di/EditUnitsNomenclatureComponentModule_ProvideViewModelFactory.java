/*
 * Supplies the edit-units screen's contract ViewModel by handing a ViewModelStoreOwner and an
 * EditUnitsNomenclatureViewModelFactory to the module's provideViewModel method. get() pulls both
 * dependencies from their providers on every call. The static provideViewModel lets a caller that
 * already holds the arguments skip this object and still get the null check.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;

@DaggerGenerated
public final class EditUnitsNomenclatureComponentModule_ProvideViewModelFactory implements Factory<EditUnitsNomenclatureContract.ViewModel> {
  /**
   * Held for the factory's lifetime, so every get() calls the same module instance rather than a
   * new one.
   */
  public final EditUnitsNomenclatureComponentModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<EditUnitsNomenclatureViewModelFactory> viewModelFactoryProvider;

  public EditUnitsNomenclatureComponentModule_ProvideViewModelFactory(
      EditUnitsNomenclatureComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<EditUnitsNomenclatureViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call resolves both providers again and calls the module again. Any reuse of one ViewModel
   * across calls has to come from the module method or from how this factory is wrapped, not from
   * this class.
   */
  @Override
  public EditUnitsNomenclatureContract.ViewModel get() {
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), viewModelFactoryProvider.get());
  }

  public static EditUnitsNomenclatureComponentModule_ProvideViewModelFactory create(
      EditUnitsNomenclatureComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<EditUnitsNomenclatureViewModelFactory> viewModelFactoryProvider) {
    return new EditUnitsNomenclatureComponentModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, viewModelFactoryProvider);
  }

  public static EditUnitsNomenclatureContract.ViewModel provideViewModel(
      EditUnitsNomenclatureComponentModule instance, ViewModelStoreOwner viewModelStoreOwner,
      EditUnitsNomenclatureViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the graph never hands out a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModelStoreOwner, viewModelFactory));
  }
}
