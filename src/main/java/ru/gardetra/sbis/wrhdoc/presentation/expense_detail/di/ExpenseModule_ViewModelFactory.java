/*
 * Supplies ExpenseContractViewModel by calling ExpenseModule.viewModel with a Fragment and an
 * ExpenseVMFactory, each read from its provider whenever get() runs. The module instance is the
 * only value fixed at construction.
 */
package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseContractViewModel;

@DaggerGenerated
public final class ExpenseModule_ViewModelFactory implements Factory<ExpenseContractViewModel> {
  public final ExpenseModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<ExpenseVMFactory> factoryProvider;

  public ExpenseModule_ViewModelFactory(ExpenseModule module,
      Provider<Fragment> fragmentProvider, Provider<ExpenseVMFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExpenseContractViewModel get() {
    return viewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ExpenseModule_ViewModelFactory create(ExpenseModule module,
      Provider<Fragment> fragmentProvider, Provider<ExpenseVMFactory> factoryProvider) {
    return new ExpenseModule_ViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a module
   * that produces no view model fails at the point of supply.
   */
  public static ExpenseContractViewModel viewModel(ExpenseModule instance, Fragment fragment,
      ExpenseVMFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, factory));
  }
}
