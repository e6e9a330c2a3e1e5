/*
 * Supplies the price-list selection view model on demand. get() pulls a Fragment and a
 * PriceListSelectionVMFactory from their providers and hands both to the module's viewModel
 * method, which does the actual building. A null result is rejected. The static create and
 * viewModel methods let a caller build this factory, or run the same building step directly with
 * ready values, without going through get().
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionVMContract;

@DaggerGenerated
public final class PriceListSelectionModule_ViewModelFactory implements Factory<PriceListSelectionVMContract> {
  public final PriceListSelectionModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<PriceListSelectionVMFactory> factoryProvider;

  public PriceListSelectionModule_ViewModelFactory(PriceListSelectionModule module,
      Provider<Fragment> fragmentProvider, Provider<PriceListSelectionVMFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PriceListSelectionVMContract get() {
    // Both providers are read on every call, so each get() runs the module method again; nothing
    // is cached in this class.
    return viewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PriceListSelectionModule_ViewModelFactory create(PriceListSelectionModule module,
      Provider<Fragment> fragmentProvider, Provider<PriceListSelectionVMFactory> factoryProvider) {
    return new PriceListSelectionModule_ViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static PriceListSelectionVMContract viewModel(PriceListSelectionModule instance,
      Fragment fragment, PriceListSelectionVMFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, factory));
  }
}
