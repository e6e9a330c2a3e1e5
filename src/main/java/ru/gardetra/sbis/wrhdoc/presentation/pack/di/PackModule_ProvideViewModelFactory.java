/*
 * Supplies the PackContract.ViewModel by passing a resolved Fragment and PackFactory to
 * PackModule.provideViewModel. Both providers are asked again on every get() call, fragment first.
 * provideViewModel can also be called directly with values already at hand.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.PackContract;

@DaggerGenerated
public final class PackModule_ProvideViewModelFactory implements Factory<PackContract.ViewModel> {
  public final PackModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<PackFactory> packFactoryProvider;

  public PackModule_ProvideViewModelFactory(PackModule module,
      Provider<Fragment> fragmentProvider, Provider<PackFactory> packFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.packFactoryProvider = packFactoryProvider;
  }

  @Override
  public PackContract.ViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), packFactoryProvider.get());
  }

  public static PackModule_ProvideViewModelFactory create(PackModule module,
      Provider<Fragment> fragmentProvider, Provider<PackFactory> packFactoryProvider) {
    return new PackModule_ProvideViewModelFactory(module, fragmentProvider, packFactoryProvider);
  }

  public static PackContract.ViewModel provideViewModel(PackModule instance, Fragment fragment,
      PackFactory packFactory) {
    // A null view model from the module throws a NullPointerException during injection, so this
    // factory never hands the fragment a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, packFactory));
  }
}
