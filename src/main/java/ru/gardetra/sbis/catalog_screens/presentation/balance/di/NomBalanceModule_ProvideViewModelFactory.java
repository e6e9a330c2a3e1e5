/*
 * Supplies the balance screen's NomBalanceContract.ViewModel to Dagger. On every call, get() pulls
 * a Fragment and a NomCodesCodesViewModelFactory from their providers. It passes them, with the
 * held module, to the static provideViewModel, which calls the module's own provideViewModel and
 * throws NullPointerException through checkNotNullFromProvides if that returns null.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract;

@DaggerGenerated
public final class NomBalanceModule_ProvideViewModelFactory implements Factory<NomBalanceContract.ViewModel> {
  public final NomBalanceModule module;

  public final Provider<Fragment> fragmentProvider;

  /**
   * NomCodesCodesViewModelFactory is not imported, so it resolves to the class of that name in
   * this balance.di package, not to the one in codes.di.
   */
  public final Provider<NomCodesCodesViewModelFactory> factoryProvider;

  public NomBalanceModule_ProvideViewModelFactory(NomBalanceModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomCodesCodesViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NomBalanceContract.ViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static NomBalanceModule_ProvideViewModelFactory create(NomBalanceModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomCodesCodesViewModelFactory> factoryProvider) {
    return new NomBalanceModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static NomBalanceContract.ViewModel provideViewModel(NomBalanceModule instance,
      Fragment fragment, NomCodesCodesViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
