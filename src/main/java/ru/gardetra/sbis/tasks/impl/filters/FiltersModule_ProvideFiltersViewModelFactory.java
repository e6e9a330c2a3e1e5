/*
 * Builds a FiltersViewModel from the fragment, a FiltersViewModelFactory and a unique key string,
 * delegating the actual construction to FiltersModule.provideFiltersViewModel. get resolves each
 * dependency from its provider and passes the results to the static method, which rejects a null
 * result. DaggerFiltersComponent wraps this factory in DoubleCheck, so for one component its get
 * runs at most once under normal use.
 */
package ru.gardetra.sbis.tasks.impl.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FiltersModule_ProvideFiltersViewModelFactory implements Factory<FiltersViewModel> {
  public final FiltersModule module;

  public final Provider<FiltersFragment> fragmentProvider;

  public final Provider<FiltersViewModelFactory> factoryProvider;

  public final Provider<String> uniqueKeyProvider;

  public FiltersModule_ProvideFiltersViewModelFactory(FiltersModule module,
      Provider<FiltersFragment> fragmentProvider, Provider<FiltersViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public FiltersViewModel get() {
    // The arguments are evaluated left to right, so fragment, factory and key are resolved in that
    // order. The factory and key providers are themselves memoized in DaggerFiltersComponent.
    return provideFiltersViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueKeyProvider.get());
  }

  public static FiltersModule_ProvideFiltersViewModelFactory create(FiltersModule module,
      Provider<FiltersFragment> fragmentProvider, Provider<FiltersViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new FiltersModule_ProvideFiltersViewModelFactory(module, fragmentProvider, factoryProvider, uniqueKeyProvider);
  }

  // Static so the same null check can be applied without a Provider chain.
  public static FiltersViewModel provideFiltersViewModel(FiltersModule instance,
      FiltersFragment fragment, FiltersViewModelFactory factory, String uniqueKey) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersViewModel(fragment, factory, uniqueKey));
  }
}
