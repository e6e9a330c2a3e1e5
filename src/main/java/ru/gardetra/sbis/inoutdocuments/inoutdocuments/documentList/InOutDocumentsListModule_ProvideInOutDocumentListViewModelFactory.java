/*
 * Produces the document list view model by handing an InOutDocumentListFragment and an
 * InOutDocumentListViewModelFactory to InOutDocumentsListModule.provideInOutDocumentListViewModel;
 * get() resolves both providers, and the static method makes the module call and rejects null.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactory implements Factory<InOutDocumentListViewModel> {
  public final InOutDocumentsListModule module;

  /**
   * The fragment itself is an input here, so this provider must be able to supply a fragment
   * before a view model can be obtained.
   */
  public final Provider<InOutDocumentListFragment> fragmentProvider;

  public final Provider<InOutDocumentListViewModelFactory> factoryProvider;

  public InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactory(
      InOutDocumentsListModule module, Provider<InOutDocumentListFragment> fragmentProvider,
      Provider<InOutDocumentListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InOutDocumentListViewModel get() {
    // The fragment is resolved before the factory, matching the module method's parameter order,
    // and both are asked again on every call.
    return provideInOutDocumentListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactory create(
      InOutDocumentsListModule module, Provider<InOutDocumentListFragment> fragmentProvider,
      Provider<InOutDocumentListViewModelFactory> factoryProvider) {
    return new InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static InOutDocumentListViewModel provideInOutDocumentListViewModel(
      InOutDocumentsListModule instance, InOutDocumentListFragment fragment,
      InOutDocumentListViewModelFactory factory) {
    // A null view model from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInOutDocumentListViewModel(fragment, factory));
  }
}
