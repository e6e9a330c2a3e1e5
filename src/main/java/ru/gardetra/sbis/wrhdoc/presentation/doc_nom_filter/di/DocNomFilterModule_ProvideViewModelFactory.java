/*
 * Supplies the document-nomenclature filter view model. get() takes the Fragment and a
 * DocNomFilterViewModelFactory from their providers and hands them to the module's
 * provideViewModel, failing fast on a null result. It follows the same shape as the other module
 * factories in this document, differing only in the types involved.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract;

@DaggerGenerated
public final class DocNomFilterModule_ProvideViewModelFactory implements Factory<DocNomFilterContract.ViewModel> {
  public final DocNomFilterModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<DocNomFilterViewModelFactory> viewModelFactoryProvider;

  public DocNomFilterModule_ProvideViewModelFactory(DocNomFilterModule module,
      Provider<Fragment> fragmentProvider,
      Provider<DocNomFilterViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DocNomFilterContract.ViewModel get() {
    // Fragment first, then the factory; both providers are queried on every call, so no view model
    // is cached here.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static DocNomFilterModule_ProvideViewModelFactory create(DocNomFilterModule module,
      Provider<Fragment> fragmentProvider,
      Provider<DocNomFilterViewModelFactory> viewModelFactoryProvider) {
    return new DocNomFilterModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static DocNomFilterContract.ViewModel provideViewModel(DocNomFilterModule instance,
      Fragment fragment, DocNomFilterViewModelFactory viewModelFactory) {
    // A null from the module method raises NullPointerException here, instead of being passed on
    // to whatever injects this view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
