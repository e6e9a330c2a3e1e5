/*
 * Supplies the executor selection view model. Each get pulls the fragment, the view model factory
 * and the unique key from their providers and passes them to the module's
 * provideSelectionViewModel. The static provideSelectionViewModel turns a null result into a
 * NullPointerException. Nothing is cached here: DaggerExecutorsSelectionComponent wraps this class
 * with DoubleCheck, so the view model is made once per component.
 */
package ru.gardetra.sbis.tasks.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorsSelectionModule_ProvideSelectionViewModelFactory implements Factory<ExecutorsSelectionViewModel> {
  public final ExecutorsSelectionModule module;

  public final Provider<ExecutorsSelectionFragment> fragmentProvider;

  public final Provider<ExecutorsSelectionViewModelFactory> viewModelFactoryProvider;

  public final Provider<String> uniqueKeyProvider;

  public ExecutorsSelectionModule_ProvideSelectionViewModelFactory(
      ExecutorsSelectionModule module,
      Provider<ExecutorsSelectionFragment> fragmentProvider,
      Provider<ExecutorsSelectionViewModelFactory> viewModelFactoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public ExecutorsSelectionViewModel get() {
    // Providers are read in argument order: fragment, then factory, then key. In the component's
    // wiring the factory and the key come from their own caches.
    return provideSelectionViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get(), uniqueKeyProvider.get());
  }

  public static ExecutorsSelectionModule_ProvideSelectionViewModelFactory create(
      ExecutorsSelectionModule module,
      Provider<ExecutorsSelectionFragment> fragmentProvider,
      Provider<ExecutorsSelectionViewModelFactory> viewModelFactoryProvider,
      Provider<String> uniqueKeyProvider) {
    return new ExecutorsSelectionModule_ProvideSelectionViewModelFactory(module, fragmentProvider, viewModelFactoryProvider, uniqueKeyProvider);
  }

  // Static entry point that can be called without providers. Its null check makes a module that
  // returns null fail at once instead of later.
  public static ExecutorsSelectionViewModel provideSelectionViewModel(
      ExecutorsSelectionModule instance, ExecutorsSelectionFragment fragment,
      ExecutorsSelectionViewModelFactory viewModelFactory, String uniqueKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionViewModel(fragment, viewModelFactory, uniqueKey));
  }
}
