/*
 * Supplies NomCodesContract.ViewModel to Dagger. On every call, get() fetches a Fragment and a
 * codes NomCodesCodesViewModelFactory from their providers and passes them, with the held
 * NomCodesModule, to the static provideViewModel. That method calls the module method and throws
 * NullPointerException through checkNotNullFromProvides if it returns null.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract;

@DaggerGenerated
public final class NomCodesModule_ProvideViewModelFactory implements Factory<NomCodesContract.ViewModel> {
  public final NomCodesModule module;

  public final Provider<Fragment> fragmentProvider;

  /**
   * Resolves to NomCodesCodesViewModelFactory in this codes.di package, the one built from barcode
   * and codes dependencies, not to the balance.di class of the same name.
   */
  public final Provider<NomCodesCodesViewModelFactory> factoryProvider;

  public NomCodesModule_ProvideViewModelFactory(NomCodesModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomCodesCodesViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NomCodesContract.ViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static NomCodesModule_ProvideViewModelFactory create(NomCodesModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomCodesCodesViewModelFactory> factoryProvider) {
    return new NomCodesModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static NomCodesContract.ViewModel provideViewModel(NomCodesModule instance,
      Fragment fragment, NomCodesCodesViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
