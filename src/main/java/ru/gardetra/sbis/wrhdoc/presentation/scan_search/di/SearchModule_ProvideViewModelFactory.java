/*
 * Supplies the scan search view model by passing a view model store owner and a
 * SearchViewModelFactory to SearchModule.provideViewModel. get pulls both dependencies from their
 * providers on every call and delegates to the static provideViewModel. That static method can
 * also be called directly with ready values.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract;

@DaggerGenerated
public final class SearchModule_ProvideViewModelFactory implements Factory<ScanSearchContract.ViewModel> {
  /**
   * Module whose provideViewModel does the actual building; the same module object serves every
   * get call.
   */
  public final SearchModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

  public SearchModule_ProvideViewModelFactory(SearchModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
  }

  @Override
  public ScanSearchContract.ViewModel get() {
    // The store owner is resolved before the factory, matching the parameter order of
    // provideViewModel.
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), searchViewModelFactoryProvider.get());
  }

  public static SearchModule_ProvideViewModelFactory create(SearchModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider) {
    return new SearchModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, searchViewModelFactoryProvider);
  }

  public static ScanSearchContract.ViewModel provideViewModel(SearchModule instance,
      ViewModelStoreOwner viewModelStoreOwner, SearchViewModelFactory searchViewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing view model fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModelStoreOwner, searchViewModelFactory));
  }
}
