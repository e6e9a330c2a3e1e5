/*
 * Adapts the module's providePrepareTaskViewModel method to a provider of PrepareTaskViewModel. It
 * takes the fragment, the view model factory and a key from three providers and calls the module
 * on every get(). It holds no cached result; the component wraps it in DoubleCheck so one view
 * model exists per component.
 */
package ru.gardetra.sbis.tasks.create.prepare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PrepareTaskModule_ProvidePrepareTaskViewModelFactory implements Factory<PrepareTaskViewModel> {
  public final PrepareTaskModule module;

  public final Provider<PrepareTaskFragment> fragmentProvider;

  public final Provider<PrepareTaskViewModelFactory> viewModelFactoryProvider;

  /**
   * In the component this is the memoized unique key, not the raw key passed to the component
   * Factory.
   */
  public final Provider<String> keyProvider;

  public PrepareTaskModule_ProvidePrepareTaskViewModelFactory(PrepareTaskModule module,
      Provider<PrepareTaskFragment> fragmentProvider,
      Provider<PrepareTaskViewModelFactory> viewModelFactoryProvider,
      Provider<String> keyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public PrepareTaskViewModel get() {
    // Each call resolves the fragment, the factory and the key again and invokes the module, so
    // repeated calls without outer memoization could give different results.
    return providePrepareTaskViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get(), keyProvider.get());
  }

  public static PrepareTaskModule_ProvidePrepareTaskViewModelFactory create(
      PrepareTaskModule module, Provider<PrepareTaskFragment> fragmentProvider,
      Provider<PrepareTaskViewModelFactory> viewModelFactoryProvider,
      Provider<String> keyProvider) {
    return new PrepareTaskModule_ProvidePrepareTaskViewModelFactory(module, fragmentProvider, viewModelFactoryProvider, keyProvider);
  }

  public static PrepareTaskViewModel providePrepareTaskViewModel(PrepareTaskModule instance,
      PrepareTaskFragment fragment, PrepareTaskViewModelFactory viewModelFactory, String factoryKey) {
    // The key reaches the module as its factoryKey argument; a null view model from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrepareTaskViewModel(fragment, viewModelFactory, factoryKey));
  }
}
