/*
 * Supplies the factory that builds optional-filter list view models by handing the module's
 * provideInOutFilterOptionalsListViewModelFactory an InOutFiltersOptionalsFragment and an
 * InOutFilterRepository. The repository type comes from the parent filter package, where the main
 * filter list factory class takes the same type, while the fragment here is the optionals one. The
 * result type matches what the optionals view-model factory class in this package takes in.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository;

@DaggerGenerated
public final class InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactoryFactory implements Factory<InOutFilterOptionalsListViewModelFactory> {
  public final InOutDocumentOptionalFilterModule module;

  public final Provider<InOutFiltersOptionalsFragment> fragmentProvider;

  public final Provider<InOutFilterRepository> repositoryProvider;

  public InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactoryFactory(
      InOutDocumentOptionalFilterModule module,
      Provider<InOutFiltersOptionalsFragment> fragmentProvider,
      Provider<InOutFilterRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Reads the fragment provider, then the repository provider, on every call, and then defers to
   * the static helper.
   */
  @Override
  public InOutFilterOptionalsListViewModelFactory get() {
    return provideInOutFilterOptionalsListViewModelFactory(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactoryFactory create(
      InOutDocumentOptionalFilterModule module,
      Provider<InOutFiltersOptionalsFragment> fragmentProvider,
      Provider<InOutFilterRepository> repositoryProvider) {
    return new InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactoryFactory(module, fragmentProvider, repositoryProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module yields null, so
   * callers never receive a null factory.
   */
  public static InOutFilterOptionalsListViewModelFactory provideInOutFilterOptionalsListViewModelFactory(
      InOutDocumentOptionalFilterModule instance, InOutFiltersOptionalsFragment fragment,
      InOutFilterRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInOutFilterOptionalsListViewModelFactory(fragment, repository));
  }
}
