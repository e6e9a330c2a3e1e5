/*
 * Builds the screen's WarehouseListContract.ViewModel by giving the module's
 * provideWarehouseListViewModel the current Fragment and a WarehouseListVMFactory, rejecting a
 * null result. When the WarehouseListVMFactory provider is a WarehouseListVMFactory_Factory, each
 * request for a view model also asks for the view state, selection strategy, data inputs and flags
 * that factory needs.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract;

@DaggerGenerated
public final class WarehouseListDiModule_ProvideWarehouseListViewModelFactory implements Factory<WarehouseListContract.ViewModel> {
  public final WarehouseListDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<WarehouseListVMFactory> vmFactoryProvider;

  public WarehouseListDiModule_ProvideWarehouseListViewModelFactory(
      WarehouseListDiModule module, Provider<Fragment> fragmentProvider,
      Provider<WarehouseListVMFactory> vmFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public WarehouseListContract.ViewModel get() {
    // The fragment provider is read before the factory provider, and both are asked again on every
    // call.
    return provideWarehouseListViewModel(module, fragmentProvider.get(), vmFactoryProvider.get());
  }

  public static WarehouseListDiModule_ProvideWarehouseListViewModelFactory create(
      WarehouseListDiModule module, Provider<Fragment> fragmentProvider,
      Provider<WarehouseListVMFactory> vmFactoryProvider) {
    return new WarehouseListDiModule_ProvideWarehouseListViewModelFactory(module, fragmentProvider, vmFactoryProvider);
  }

  public static WarehouseListContract.ViewModel provideWarehouseListViewModel(
      WarehouseListDiModule instance, Fragment fragment, WarehouseListVMFactory vmFactory) {
    // A null from the module method becomes a NullPointerException here instead of being handed on
    // to whoever asked for the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseListViewModel(fragment, vmFactory));
  }
}
