/*
 * Produces the document filter list ViewModel contract by handing a ViewModelStoreOwner and a
 * DocumentFilterViewModelFactory to the module's provideViewModel. On each get() it resolves the
 * owner first and then the factory. The static helper calls the module and rejects a null result.
 * It mirrors the match screen's ViewModel binding, with the filter list types in place of the
 * match ones.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract;

@DaggerGenerated
public final class DocumentFilterListModule_ProvideViewModelFactory implements Factory<DocumentFilterListContract.ViewModel> {
  public final DocumentFilterListModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  /**
   * DocumentFilterViewModelFactory_Factory in this package constructs this type from the option VM
   * factory, the filter params and the period picker, so those dependencies reach the ViewModel
   * only through this provider.
   */
  public final Provider<DocumentFilterViewModelFactory> viewModelFactoryProvider;

  public DocumentFilterListModule_ProvideViewModelFactory(DocumentFilterListModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<DocumentFilterViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DocumentFilterListContract.ViewModel get() {
    // The providers are asked on every call, so the owner and factory given to the module reflect
    // the component's bindings at that moment.
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), viewModelFactoryProvider.get());
  }

  public static DocumentFilterListModule_ProvideViewModelFactory create(
      DocumentFilterListModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<DocumentFilterViewModelFactory> viewModelFactoryProvider) {
    return new DocumentFilterListModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, viewModelFactoryProvider);
  }

  public static DocumentFilterListContract.ViewModel provideViewModel(DocumentFilterListModule instance,
      ViewModelStoreOwner viewModelStoreOwner, DocumentFilterViewModelFactory viewModelFactory) {
    // A null ViewModel from the module causes a NullPointerException here rather than reaching the
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModelStoreOwner, viewModelFactory));
  }
}
