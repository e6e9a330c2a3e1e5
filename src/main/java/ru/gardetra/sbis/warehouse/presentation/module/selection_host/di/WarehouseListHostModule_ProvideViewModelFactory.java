/*
 * Supplies WarehouseListHostContract.ViewModel by resolving a Fragment and a
 * WarehouseListHostViewModelFactory and passing both to WarehouseListHostModule.provideViewModel.
 * Each get() resolves both providers again and calls the module once. The static provideViewModel
 * makes that call with values already in hand.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListHostContract;

/**
 * @see WarehouseListHostModule#provideViewModel
 */
@DaggerGenerated
public final class WarehouseListHostModule_ProvideViewModelFactory implements Factory<WarehouseListHostContract.ViewModel> {
  public final WarehouseListHostModule module;

  /**
   * Resolved afresh on every get(), so the module receives whatever fragment this provider returns
   * at that moment.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<WarehouseListHostViewModelFactory> viewModelFactoryProvider;

  public WarehouseListHostModule_ProvideViewModelFactory(WarehouseListHostModule module,
      Provider<Fragment> fragmentProvider,
      Provider<WarehouseListHostViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public WarehouseListHostContract.ViewModel get() {
    // The fragment is resolved before the view model factory, matching the order of the module
    // method's parameters.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static WarehouseListHostModule_ProvideViewModelFactory create(
      WarehouseListHostModule module, Provider<Fragment> fragmentProvider,
      Provider<WarehouseListHostViewModelFactory> viewModelFactoryProvider) {
    return new WarehouseListHostModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static WarehouseListHostContract.ViewModel provideViewModel(
      WarehouseListHostModule instance, Fragment fragment,
      WarehouseListHostViewModelFactory viewModelFactory) {
    // A null from the module is rejected with NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
