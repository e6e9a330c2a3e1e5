/*
 * Creates the InOutFilterOptionalsListViewModel by calling the module's
 * provideInOutFilterOptionalsListViewModel method with an InOutFiltersOptionalsFragment and an
 * InOutFilterOptionalsListViewModelFactory. The instance get method reads both providers and
 * delegates to the static helper, which any caller with ready objects can also call directly. The
 * static create method is an alternative to the constructor.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactory implements Factory<InOutFilterOptionalsListViewModel> {
  public final InOutDocumentOptionalFilterModule module;

  public final Provider<InOutFiltersOptionalsFragment> fragmentProvider;

  public final Provider<InOutFilterOptionalsListViewModelFactory> factoryProvider;

  public InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactory(
      InOutDocumentOptionalFilterModule module,
      Provider<InOutFiltersOptionalsFragment> fragmentProvider,
      Provider<InOutFilterOptionalsListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * No instance is kept, and every get asks both providers and the module again. Whether callers
   * share one view model therefore depends on what the providers and the module return.
   */
  @Override
  public InOutFilterOptionalsListViewModel get() {
    return provideInOutFilterOptionalsListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactory create(
      InOutDocumentOptionalFilterModule module,
      Provider<InOutFiltersOptionalsFragment> fragmentProvider,
      Provider<InOutFilterOptionalsListViewModelFactory> factoryProvider) {
    return new InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException instead of
   * returning it.
   */
  public static InOutFilterOptionalsListViewModel provideInOutFilterOptionalsListViewModel(
      InOutDocumentOptionalFilterModule instance, InOutFiltersOptionalsFragment fragment,
      InOutFilterOptionalsListViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideInOutFilterOptionalsListViewModel(fragment, factory));
  }
}
