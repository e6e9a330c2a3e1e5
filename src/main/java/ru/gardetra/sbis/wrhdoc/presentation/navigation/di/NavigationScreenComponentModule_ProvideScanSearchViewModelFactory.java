/*
 * Supplies a ScanSearchContract.ViewModel by passing a ViewModelStoreOwner and a
 * SearchViewModelFactory to NavigationScreenComponentModule.provideScanSearchViewModel. Both come
 * from providers resolved on each get call, while the module instance stays fixed for the
 * factory's lifetime.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchViewModelFactory;

@DaggerGenerated
public final class NavigationScreenComponentModule_ProvideScanSearchViewModelFactory implements Factory<ScanSearchContract.ViewModel> {
  public final NavigationScreenComponentModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

  public NavigationScreenComponentModule_ProvideScanSearchViewModelFactory(
      NavigationScreenComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
  }

  /**
   * Resolves the store owner before the search view model factory and delegates to the static
   * method. Whether a view model is reused across calls is decided inside the module method and
   * the store owner, not here.
   */
  @Override
  public ScanSearchContract.ViewModel get() {
    return provideScanSearchViewModel(module, viewModelStoreOwnerProvider.get(), searchViewModelFactoryProvider.get());
  }

  public static NavigationScreenComponentModule_ProvideScanSearchViewModelFactory create(
      NavigationScreenComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider) {
    return new NavigationScreenComponentModule_ProvideScanSearchViewModelFactory(module, viewModelStoreOwnerProvider, searchViewModelFactoryProvider);
  }

  /**
   * The module's result must be non-null. checkNotNullFromProvides throws a NullPointerException
   * otherwise, so callers asking for the view model contract never get null.
   */
  public static ScanSearchContract.ViewModel provideScanSearchViewModel(NavigationScreenComponentModule instance,
      ViewModelStoreOwner viewModelStoreOwner, SearchViewModelFactory searchViewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanSearchViewModel(viewModelStoreOwner, searchViewModelFactory));
  }
}
