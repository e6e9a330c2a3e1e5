/*
 * Sets the viewModel field of an InOutFiltersOptionalsFragment from a provider of
 * InOutFilterOptionalsListViewModel, following the same pattern as the main filter fragment's
 * injector but with the optionals types.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InOutFiltersOptionalsFragment_MembersInjector implements MembersInjector<InOutFiltersOptionalsFragment> {
  public final Provider<InOutFilterOptionalsListViewModel> viewModelProvider;

  public InOutFiltersOptionalsFragment_MembersInjector(
      Provider<InOutFilterOptionalsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InOutFiltersOptionalsFragment> create(
      Provider<InOutFilterOptionalsListViewModel> viewModelProvider) {
    return new InOutFiltersOptionalsFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Takes one value from the provider per call, so injecting the same fragment twice requests a
   * view model twice and overwrites the field.
   */
  @Override
  public void injectMembers(InOutFiltersOptionalsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static and a direct field assignment, so the fragment's viewModel field must not be private.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFiltersOptionalsFragment.viewModel")
  public static void injectViewModel(InOutFiltersOptionalsFragment instance,
      InOutFilterOptionalsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
