/*
 * Supplies a HostViewModel by reading the tag, fragment and ViewModelFactory from their providers
 * on each get and passing them to HostFragmentModule.provideHostViewModel. The static
 * provideHostViewModel turns a null result into a NullPointerException. The host component wraps
 * this factory in DoubleCheck, so within that component get runs at most once.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideHostViewModelFactory implements Factory<HostViewModel> {
  private final HostFragmentModule module;

  private final Provider<String> tagProvider;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Stores providers rather than values, so nothing is resolved until get.
  public HostFragmentModule_ProvideHostViewModelFactory(HostFragmentModule module,
      Provider<String> tagProvider, Provider<HostFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.tagProvider = tagProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public HostViewModel get() {
    // Resolves the tag, then the fragment, then the factory; in the host component the first two
    // are constant instances and the third is cached.
    return provideHostViewModel(module, tagProvider.get(), fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static HostFragmentModule_ProvideHostViewModelFactory create(HostFragmentModule module,
      Provider<String> tagProvider, Provider<HostFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HostFragmentModule_ProvideHostViewModelFactory(module, tagProvider, fragmentProvider, viewModelFactoryProvider);
  }

  // Static form used by get, and callable with explicit values when no provider chain exists.
  public static HostViewModel provideHostViewModel(HostFragmentModule instance, String tag,
      HostFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostViewModel(tag, fragment, viewModelFactory));
  }
}
