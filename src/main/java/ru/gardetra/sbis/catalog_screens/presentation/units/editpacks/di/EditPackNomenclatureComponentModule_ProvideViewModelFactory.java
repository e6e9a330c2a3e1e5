/*
 * Produces an EditPackNomenclatureContract.ViewModel by asking
 * EditPackNomenclatureComponentModule.provideViewModel for it. get resolves a ViewModelStoreOwner
 * and an EditPackNomenclatureViewModelFactory from the two providers. It passes them, with the
 * held module, to the static provideViewModel. That static method also serves callers that already
 * have the owner and the factory, and it refuses a null from the module.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;

@DaggerGenerated
public final class EditPackNomenclatureComponentModule_ProvideViewModelFactory implements Factory<EditPackNomenclatureContract.ViewModel> {
  public final EditPackNomenclatureComponentModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<EditPackNomenclatureViewModelFactory> viewModelFactoryProvider;

  public EditPackNomenclatureComponentModule_ProvideViewModelFactory(
      EditPackNomenclatureComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<EditPackNomenclatureViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EditPackNomenclatureContract.ViewModel get() {
    // Both providers are queried on every call, the store owner first and then the factory.
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), viewModelFactoryProvider.get());
  }

  public static EditPackNomenclatureComponentModule_ProvideViewModelFactory create(
      EditPackNomenclatureComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<EditPackNomenclatureViewModelFactory> viewModelFactoryProvider) {
    return new EditPackNomenclatureComponentModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, viewModelFactoryProvider);
  }

  public static EditPackNomenclatureContract.ViewModel provideViewModel(
      EditPackNomenclatureComponentModule instance, ViewModelStoreOwner viewModelStoreOwner,
      EditPackNomenclatureViewModelFactory viewModelFactory) {
    // A null from the module method ends in a NullPointerException thrown by
    // checkNotNullFromProvides instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModelStoreOwner, viewModelFactory));
  }
}
