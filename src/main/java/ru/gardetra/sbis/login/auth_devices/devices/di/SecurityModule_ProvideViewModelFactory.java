/*
 * Dagger factory for the SecurityViewModel. It combines SecurityModule, the fragment and a
 * SecurityViewModelFactory. get resolves both providers and delegates to the static
 * provideViewModel, which calls the module and rejects a null result. Because the factory provider
 * feeds in the router, observable, flag and interactor, one get here builds those as well. The
 * component wraps this factory in DoubleCheck, so the view model is produced once per component.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityModule_ProvideViewModelFactory implements Factory<SecurityViewModel> {
  public final SecurityModule module;

  public final Provider<SecurityFragment> fragmentProvider;

  public final Provider<SecurityViewModelFactory> viewModelFactoryProvider;

  public SecurityModule_ProvideViewModelFactory(SecurityModule module,
      Provider<SecurityFragment> fragmentProvider,
      Provider<SecurityViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SecurityViewModel get() {
    // The fragment is resolved before the view model factory, and both are resolved fresh on each
    // get.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static SecurityModule_ProvideViewModelFactory create(SecurityModule module,
      Provider<SecurityFragment> fragmentProvider,
      Provider<SecurityViewModelFactory> viewModelFactoryProvider) {
    return new SecurityModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SecurityViewModel provideViewModel(SecurityModule instance,
      SecurityFragment fragment, SecurityViewModelFactory viewModelFactory) {
    // A null view model from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
