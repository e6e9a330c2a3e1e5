/*
 * Builds the ToProcessListViewModel by calling ToProcessListModule.provideToProcessListViewModel
 * with the fragment, a ToProcessListViewModelFactory and the unique key. Each of the three is
 * fetched from its provider when get() runs. In DaggerToProcessListComponent the factory and key
 * providers given here are wrapped in DoubleCheck, so repeated get() calls pass the same factory
 * and key; this class itself stores no result.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToProcessListModule_ProvideToProcessListViewModelFactory implements Factory<ToProcessListViewModel> {
  public final ToProcessListModule module;

  public final Provider<ToProcessListFragment> fragmentProvider;

  public final Provider<ToProcessListViewModelFactory> factoryProvider;

  public final Provider<String> uniqueKeyProvider;

  public ToProcessListModule_ProvideToProcessListViewModelFactory(ToProcessListModule module,
      Provider<ToProcessListFragment> fragmentProvider,
      Provider<ToProcessListViewModelFactory> factoryProvider, Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public ToProcessListViewModel get() {
    // Arguments are fetched left to right; a failure in one provider stops the later ones and the
    // module call.
    return provideToProcessListViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueKeyProvider.get());
  }

  public static ToProcessListModule_ProvideToProcessListViewModelFactory create(
      ToProcessListModule module, Provider<ToProcessListFragment> fragmentProvider,
      Provider<ToProcessListViewModelFactory> factoryProvider, Provider<String> uniqueKeyProvider) {
    return new ToProcessListModule_ProvideToProcessListViewModelFactory(module, fragmentProvider, factoryProvider, uniqueKeyProvider);
  }

  public static ToProcessListViewModel provideToProcessListViewModel(ToProcessListModule instance,
      ToProcessListFragment fragment, ToProcessListViewModelFactory factory, String uniqueKey) {
    // A null view model from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideToProcessListViewModel(fragment, factory, uniqueKey));
  }
}
