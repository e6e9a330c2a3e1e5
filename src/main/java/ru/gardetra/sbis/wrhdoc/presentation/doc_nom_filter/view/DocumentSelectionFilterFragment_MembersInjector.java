/*
 * Injects the filter fragment's view model. injectMembers takes one DocNomFilterContract.ViewModel
 * from the provider and passes it to the fragment's setViewModel. Injection goes through the
 * setter rather than a field, so any logic in setViewModel runs at injection time.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract;

@DaggerGenerated
public final class DocumentSelectionFilterFragment_MembersInjector implements MembersInjector<DocumentSelectionFilterFragment> {
  public final Provider<DocNomFilterContract.ViewModel> viewModelProvider;

  public DocumentSelectionFilterFragment_MembersInjector(
      Provider<DocNomFilterContract.ViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentSelectionFilterFragment> create(
      Provider<DocNomFilterContract.ViewModel> viewModelProvider) {
    return new DocumentSelectionFilterFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentSelectionFilterFragment instance) {
    // The provider is read on each injection, so injecting two fragments asks it twice.
    injectSetViewModel(instance, viewModelProvider.get());
  }

  public static void injectSetViewModel(DocumentSelectionFilterFragment instance,
      DocNomFilterContract.ViewModel viewModel) {
    instance.setViewModel(viewModel);
  }
}
