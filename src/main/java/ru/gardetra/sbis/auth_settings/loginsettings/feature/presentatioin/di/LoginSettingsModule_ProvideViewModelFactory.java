/*
 * Produces LoginSettingsViewModel by passing the fragment and a LoginSettingsViewModelFactory to
 * LoginSettingsModule.provideViewModel. get() resolves both providers and forwards them to the
 * static provideViewModel. The factoryProvider slot takes what
 * LoginSettingsViewModelFactory_Factory supplies, which itself needs the fragment, the router and
 * other services.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;

@DaggerGenerated
public final class LoginSettingsModule_ProvideViewModelFactory implements Factory<LoginSettingsViewModel> {
  public final LoginSettingsModule module;

  public final Provider<LoginSettingsFragment> fragmentProvider;

  public final Provider<LoginSettingsViewModelFactory> factoryProvider;

  public LoginSettingsModule_ProvideViewModelFactory(LoginSettingsModule module,
      Provider<LoginSettingsFragment> fragmentProvider,
      Provider<LoginSettingsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginSettingsViewModel get() {
    // Both the fragment and the view-model factory are fetched anew on each call, so each get()
    // builds a fresh LoginSettingsViewModelFactory when its provider does.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LoginSettingsModule_ProvideViewModelFactory create(LoginSettingsModule module,
      Provider<LoginSettingsFragment> fragmentProvider,
      Provider<LoginSettingsViewModelFactory> factoryProvider) {
    return new LoginSettingsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LoginSettingsViewModel provideViewModel(LoginSettingsModule instance,
      LoginSettingsFragment fragment, LoginSettingsViewModelFactory factory) {
    // checkNotNullFromProvides turns a null from the module into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
