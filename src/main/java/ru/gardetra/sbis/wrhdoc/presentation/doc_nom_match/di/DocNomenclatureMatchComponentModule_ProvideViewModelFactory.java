/*
 * Yields the ViewModel contract for the match screen by giving the module a ViewModelStoreOwner
 * and a DocNomenclatureMatchViewModelFactory, and the module decides how the two are combined.
 * get() resolves the owner before the factory, then calls the static provideViewModel, which
 * rejects a null result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.DocNomenclatureMatchContract;

@DaggerGenerated
public final class DocNomenclatureMatchComponentModule_ProvideViewModelFactory implements Factory<DocNomenclatureMatchContract.ViewModel> {
  public final DocNomenclatureMatchComponentModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  /**
   * DocNomenclatureMatchViewModelFactory_Factory in this package constructs this type from the
   * match and suggest features, the data source, the view factory, the resource provider and
   * InitParams, so this binding sits at the end of that chain.
   */
  public final Provider<DocNomenclatureMatchViewModelFactory> viewModelFactoryProvider;

  public DocNomenclatureMatchComponentModule_ProvideViewModelFactory(
      DocNomenclatureMatchComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<DocNomenclatureMatchViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DocNomenclatureMatchContract.ViewModel get() {
    // Both providers are queried on every get(), so the owner and factory passed to the module are
    // whatever those bindings yield at that moment.
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), viewModelFactoryProvider.get());
  }

  public static DocNomenclatureMatchComponentModule_ProvideViewModelFactory create(
      DocNomenclatureMatchComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<DocNomenclatureMatchViewModelFactory> viewModelFactoryProvider) {
    return new DocNomenclatureMatchComponentModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, viewModelFactoryProvider);
  }

  public static DocNomenclatureMatchContract.ViewModel provideViewModel(
      DocNomenclatureMatchComponentModule instance, ViewModelStoreOwner viewModelStoreOwner,
      DocNomenclatureMatchViewModelFactory viewModelFactory) {
    // NullPointerException is raised here if the module hands back null instead of a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModelStoreOwner, viewModelFactory));
  }
}
