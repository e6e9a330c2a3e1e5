/*
 * Fills the viewModel field of an InOutFiltersFragment from a provider, so the fragment receives
 * its list view model after it is constructed rather than through its constructor.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InOutFiltersFragment_MembersInjector implements MembersInjector<InOutFiltersFragment> {
  public final Provider<InOutFiltersListViewModel> viewModelProvider;

  public InOutFiltersFragment_MembersInjector(
      Provider<InOutFiltersListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InOutFiltersFragment> create(
      Provider<InOutFiltersListViewModel> viewModelProvider) {
    return new InOutFiltersFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InOutFiltersFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel on the fragment must stay visible to this package;
   * renaming it or making it private stops this assignment from compiling.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersFragment.viewModel")
  public static void injectViewModel(InOutFiltersFragment instance,
      InOutFiltersListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
