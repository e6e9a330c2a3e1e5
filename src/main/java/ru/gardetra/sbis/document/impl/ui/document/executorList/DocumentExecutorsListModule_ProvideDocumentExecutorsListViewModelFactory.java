/*
 * Supplies the DocumentExecutorsListViewModel by passing the list fragment and a
 * DocumentExecutorsListViewModelFactory to the module's provideDocumentExecutorsListViewModel.
 * Each get() resolves both providers afresh and does not keep the model. The module's result is
 * checked for null. The factory argument has the type built by
 * DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory in this package.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory implements Factory<DocumentExecutorsListViewModel> {
  public final DocumentExecutorsListModule module;

  public final Provider<DocumentExecutorsListFragment> fragmentProvider;

  public final Provider<DocumentExecutorsListViewModelFactory> factoryProvider;

  public DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory(
      DocumentExecutorsListModule module,
      Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<DocumentExecutorsListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DocumentExecutorsListViewModel get() {
    // The fragment is resolved before the factory, and the factory's own provider may itself
    // resolve the fragment again.
    return provideDocumentExecutorsListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory create(
      DocumentExecutorsListModule module,
      Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<DocumentExecutorsListViewModelFactory> factoryProvider) {
    // Wraps the arguments as given, with no null checks.
    return new DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DocumentExecutorsListViewModel provideDocumentExecutorsListViewModel(
      DocumentExecutorsListModule instance, DocumentExecutorsListFragment fragment,
      DocumentExecutorsListViewModelFactory factory) {
    // Throws NullPointerException instead of passing on a null view model from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentExecutorsListViewModel(fragment, factory));
  }
}
