/*
 * Produces SwitchAccountViewModel by passing a Fragment and a SwitchAccountViewModelFactory to
 * SwitchAccountModule.provideSingleViewModel. get() resolves both providers and forwards them to
 * the static provideSingleViewModel, which DaggerSwitchAccountComponent also calls directly with
 * its stored fragment and a freshly built factory.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel;

@DaggerGenerated
public final class SwitchAccountModule_ProvideSingleViewModelFactory implements Factory<SwitchAccountViewModel> {
  public final SwitchAccountModule module;

  /**
   * Typed as the general androidx Fragment, so any fragment can be supplied, not only
   * SwitchAccountFragment.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<SwitchAccountViewModelFactory> factoryProvider;

  public SwitchAccountModule_ProvideSingleViewModelFactory(SwitchAccountModule module,
      Provider<Fragment> fragmentProvider,
      Provider<SwitchAccountViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SwitchAccountViewModel get() {
    // Both values are looked up again on each call; whether the same view model comes back depends
    // only on the module method.
    return provideSingleViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SwitchAccountModule_ProvideSingleViewModelFactory create(
      SwitchAccountModule module, Provider<Fragment> fragmentProvider,
      Provider<SwitchAccountViewModelFactory> factoryProvider) {
    return new SwitchAccountModule_ProvideSingleViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SwitchAccountViewModel provideSingleViewModel(SwitchAccountModule instance,
      Fragment fragment, SwitchAccountViewModelFactory factory) {
    // A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleViewModel(fragment, factory));
  }
}
