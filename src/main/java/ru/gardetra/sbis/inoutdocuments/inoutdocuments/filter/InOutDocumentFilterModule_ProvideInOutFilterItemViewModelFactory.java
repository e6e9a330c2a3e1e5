/*
 * Builds an InOutFiltersListViewModel by calling the module's provideInOutFilterItemViewModel
 * method with a fragment and an InOutFiltersListViewModelFactory, each drawn from a provider. The
 * instance get path and the static create and provide helpers share one rule: the module's result
 * must not be null.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InOutDocumentFilterModule_ProvideInOutFilterItemViewModelFactory implements Factory<InOutFiltersListViewModel> {
  public final InOutDocumentFilterModule module;

  public final Provider<InOutFiltersFragment> fragmentProvider;

  public final Provider<InOutFiltersListViewModelFactory> factoryProvider;

  public InOutDocumentFilterModule_ProvideInOutFilterItemViewModelFactory(
      InOutDocumentFilterModule module, Provider<InOutFiltersFragment> fragmentProvider,
      Provider<InOutFiltersListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call asks both providers again and makes a fresh module call, with nothing cached here.
   * The fragment provider is read before the factory provider, because Java evaluates arguments
   * left to right.
   */
  @Override
  public InOutFiltersListViewModel get() {
    return provideInOutFilterItemViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static InOutDocumentFilterModule_ProvideInOutFilterItemViewModelFactory create(
      InOutDocumentFilterModule module, Provider<InOutFiltersFragment> fragmentProvider,
      Provider<InOutFiltersListViewModelFactory> factoryProvider) {
    return new InOutDocumentFilterModule_ProvideInOutFilterItemViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static InOutFiltersListViewModel provideInOutFilterItemViewModel(
      InOutDocumentFilterModule instance, InOutFiltersFragment fragment,
      InOutFiltersListViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideInOutFilterItemViewModel(fragment, factory));
  }
}
