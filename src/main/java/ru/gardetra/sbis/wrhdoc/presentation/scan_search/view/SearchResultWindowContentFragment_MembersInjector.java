/*
 * Gives a SearchResultWindowContentFragment its scan search view model through the fragment's
 * setViewModel method rather than through a field. Any logic inside that setter therefore runs at
 * injection time.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract;

@DaggerGenerated
public final class SearchResultWindowContentFragment_MembersInjector implements MembersInjector<SearchResultWindowContentFragment> {
  public final Provider<ScanSearchContract.ViewModel> viewModelProvider;

  public SearchResultWindowContentFragment_MembersInjector(
      Provider<ScanSearchContract.ViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchResultWindowContentFragment> create(
      Provider<ScanSearchContract.ViewModel> viewModelProvider) {
    return new SearchResultWindowContentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchResultWindowContentFragment instance) {
    // The view model is fetched from the provider on each injection and passed on immediately.
    injectSetViewModel(instance, viewModelProvider.get());
  }

  /**
   * Method injection: the value goes through setViewModel, so that setter must stay callable from
   * this class.
   */
  public static void injectSetViewModel(SearchResultWindowContentFragment instance,
      ScanSearchContract.ViewModel viewModel) {
    instance.setViewModel(viewModel);
  }
}
