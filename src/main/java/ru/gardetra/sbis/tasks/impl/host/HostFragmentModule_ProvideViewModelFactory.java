/*
 * Adapts HostFragmentModule.provideViewModel to a Provider that, on each get, resolves the
 * fragment, the view model factory and the unique key and passes them to the module. Because Java
 * evaluates the arguments left to right, a failure in the key provider surfaces only after the
 * factory provider has run. Caching comes from the DoubleCheck wrapper applied by the host
 * component, where the factory and key providers are DoubleCheck-wrapped as well.
 */
package ru.gardetra.sbis.tasks.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideViewModelFactory implements Factory<HostViewModel> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<HostViewModelFactory> viewModelFactoryProvider;

  private final Provider<String> uniqueKeyProvider;

  public HostFragmentModule_ProvideViewModelFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<HostViewModelFactory> viewModelFactoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public HostViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get(), uniqueKeyProvider.get());
  }

  public static HostFragmentModule_ProvideViewModelFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<HostViewModelFactory> viewModelFactoryProvider,
      Provider<String> uniqueKeyProvider) {
    return new HostFragmentModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider, uniqueKeyProvider);
  }

  public static HostViewModel provideViewModel(HostFragmentModule instance, HostFragment fragment,
      HostViewModelFactory viewModelFactory, String uniqueKey) {
    // A null view model from the module throws here rather than reaching callers of getViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory, uniqueKey));
  }
}
