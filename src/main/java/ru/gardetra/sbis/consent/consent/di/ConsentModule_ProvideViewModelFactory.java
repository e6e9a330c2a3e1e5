/*
 * Supplies the ConsentViewModel by handing the fragment and a ConsentViewModelFactory to
 * ConsentModule.provideViewModel. In DaggerConsentComponent the factory's provider builds it from
 * the cached router and the config, so those dependencies are assembled before the module is
 * called. The static provideViewModel turns a null module result into a NullPointerException.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentModule_ProvideViewModelFactory implements Factory<ConsentViewModel> {
  public final ConsentModule module;

  public final Provider<ConsentFragment> fragmentProvider;

  public final Provider<ConsentViewModelFactory> viewModelFactoryProvider;

  public ConsentModule_ProvideViewModelFactory(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider,
      Provider<ConsentViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Both providers are read on each call. DaggerConsentComponent wraps this factory in
    // DoubleCheck, which keeps the first view model so that later viewModel calls return the same
    // instance.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ConsentModule_ProvideViewModelFactory create(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider,
      Provider<ConsentViewModelFactory> viewModelFactoryProvider) {
    return new ConsentModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ConsentViewModel provideViewModel(ConsentModule instance, ConsentFragment fragment,
      ConsentViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
