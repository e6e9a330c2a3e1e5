/*
 * Supplies an InOutFiltersListViewModelFactory by passing a fragment and an InOutFilterRepository,
 * both pulled from providers, to the module's provideInOutFiltersListViewModelFactory method. Its
 * output is the same factory type that the view-model factory class in this package takes as
 * input, so the two can be chained.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InOutDocumentFilterModule_ProvideInOutFiltersListViewModelFactoryFactory implements Factory<InOutFiltersListViewModelFactory> {
  public final InOutDocumentFilterModule module;

  public final Provider<InOutFiltersFragment> fragmentProvider;

  public final Provider<InOutFilterRepository> repositoryProvider;

  public InOutDocumentFilterModule_ProvideInOutFiltersListViewModelFactoryFactory(
      InOutDocumentFilterModule module, Provider<InOutFiltersFragment> fragmentProvider,
      Provider<InOutFilterRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InOutFiltersListViewModelFactory get() {
    return provideInOutFiltersListViewModelFactory(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static InOutDocumentFilterModule_ProvideInOutFiltersListViewModelFactoryFactory create(
      InOutDocumentFilterModule module, Provider<InOutFiltersFragment> fragmentProvider,
      Provider<InOutFilterRepository> repositoryProvider) {
    return new InOutDocumentFilterModule_ProvideInOutFiltersListViewModelFactoryFactory(module, fragmentProvider, repositoryProvider);
  }

  /**
   * Static so callers that already hold plain objects can skip the providers.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a null is never handed on.
   */
  public static InOutFiltersListViewModelFactory provideInOutFiltersListViewModelFactory(
      InOutDocumentFilterModule instance, InOutFiltersFragment fragment,
      InOutFilterRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInOutFiltersListViewModelFactory(fragment, repository));
  }
}
