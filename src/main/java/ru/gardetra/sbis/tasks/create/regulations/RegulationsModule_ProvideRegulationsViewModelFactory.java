/*
 * Produces the RegulationsViewModel by reading a fragment, a RegulationsViewModelFactory and a
 * key, each from its own provider, and passing them to
 * RegulationsModule.provideRegulationsViewModel. get reads all three providers and calls the
 * module on every call. The component wraps this factory in DoubleCheck, so the module method runs
 * once per component.
 */
package ru.gardetra.sbis.tasks.create.regulations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegulationsModule_ProvideRegulationsViewModelFactory implements Factory<RegulationsViewModel> {
  private final RegulationsModule module;

  private final Provider<RegulationsFragment> fragmentProvider;

  private final Provider<RegulationsViewModelFactory> viewModelFactoryProvider;

  private final Provider<String> keyProvider;

  public RegulationsModule_ProvideRegulationsViewModelFactory(RegulationsModule module,
      Provider<RegulationsFragment> fragmentProvider,
      Provider<RegulationsViewModelFactory> viewModelFactoryProvider, Provider<String> keyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyProvider = keyProvider;
  }

  // The providers are resolved here in argument order, so the repository and the unique key are
  // first fetched when the view model is requested, not when the component is built.
  @Override
  public RegulationsViewModel get() {
    return provideRegulationsViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get(), keyProvider.get());
  }

  public static RegulationsModule_ProvideRegulationsViewModelFactory create(
      RegulationsModule module, Provider<RegulationsFragment> fragmentProvider,
      Provider<RegulationsViewModelFactory> viewModelFactoryProvider,
      Provider<String> keyProvider) {
    return new RegulationsModule_ProvideRegulationsViewModelFactory(module, fragmentProvider, viewModelFactoryProvider, keyProvider);
  }

  // Static form used by get; checkNotNullFromProvides throws NullPointerException if the module
  // method returns null, so a caller never receives a null view model.
  public static RegulationsViewModel provideRegulationsViewModel(RegulationsModule instance,
      RegulationsFragment fragment, RegulationsViewModelFactory viewModelFactory, String key) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegulationsViewModel(fragment, viewModelFactory, key));
  }
}
