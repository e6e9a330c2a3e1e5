/*
 * Supplies the EmployeeListContract.ViewModel by delegating to EmployeeListModule.provideViewModel
 * with a Fragment and an EmployeeListViewModelFactory. The module instance is fixed at
 * construction, while the fragment and the factory are read from their providers on every get().
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeeListContract;

@DaggerGenerated
public final class EmployeeListModule_ProvideViewModelFactory implements Factory<EmployeeListContract.ViewModel> {
  public final EmployeeListModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<EmployeeListViewModelFactory> factoryProvider;

  public EmployeeListModule_ProvideViewModelFactory(EmployeeListModule module,
      Provider<Fragment> fragmentProvider, Provider<EmployeeListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmployeeListContract.ViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EmployeeListModule_ProvideViewModelFactory create(EmployeeListModule module,
      Provider<Fragment> fragmentProvider, Provider<EmployeeListViewModelFactory> factoryProvider) {
    return new EmployeeListModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * this path never hands out a null view model.
   */
  public static EmployeeListContract.ViewModel provideViewModel(EmployeeListModule instance,
      Fragment fragment, EmployeeListViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
