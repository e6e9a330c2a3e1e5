/*
 * Supplies the VAT info view model through VatInfoComponentModule.provideViewModel. Each get first
 * resolves the ViewModelStoreOwner provider, then the VatInfoViewModelFactory provider, and passes
 * both to the module; nothing is cached here. The static provideViewModel makes the same call with
 * values already in hand, and create is the static constructor.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract.VatInfoContract;

@DaggerGenerated
public final class VatInfoComponentModule_ProvideViewModelFactory implements Factory<VatInfoContract.ViewModel> {
  public final VatInfoComponentModule module;

  public final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public final Provider<VatInfoViewModelFactory> factoryProvider;

  public VatInfoComponentModule_ProvideViewModelFactory(VatInfoComponentModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<VatInfoViewModelFactory> factoryProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VatInfoContract.ViewModel get() {
    // Providers are resolved at each call, so every get receives whatever owner and factory they
    // return at that moment.
    return provideViewModel(module, storeOwnerProvider.get(), factoryProvider.get());
  }

  public static VatInfoComponentModule_ProvideViewModelFactory create(VatInfoComponentModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<VatInfoViewModelFactory> factoryProvider) {
    return new VatInfoComponentModule_ProvideViewModelFactory(module, storeOwnerProvider, factoryProvider);
  }

  public static VatInfoContract.ViewModel provideViewModel(VatInfoComponentModule instance,
      ViewModelStoreOwner storeOwner, VatInfoViewModelFactory factory) {
    // A null returned by the module becomes a NullPointerException instead of a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(storeOwner, factory));
  }
}
