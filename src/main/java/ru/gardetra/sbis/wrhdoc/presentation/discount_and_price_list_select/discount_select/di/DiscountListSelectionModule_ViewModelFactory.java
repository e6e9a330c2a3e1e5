/*
 * Supplies a DiscountListSelectionVMContract by calling DiscountListSelectionModule.viewModel with
 * a Fragment and a DiscountListSelectionVMFactory. Both are drawn from providers on each get call,
 * and a null result is rejected.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DiscountListSelectionVMContract;

@DaggerGenerated
public final class DiscountListSelectionModule_ViewModelFactory implements Factory<DiscountListSelectionVMContract> {
  /**
   * Held directly rather than through a Provider, because viewModel is an instance method that has
   * to be called on this module object.
   */
  public final DiscountListSelectionModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<DiscountListSelectionVMFactory> viewModelFactoryProvider;

  public DiscountListSelectionModule_ViewModelFactory(DiscountListSelectionModule module,
      Provider<Fragment> fragmentProvider,
      Provider<DiscountListSelectionVMFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DiscountListSelectionVMContract get() {
    // Both providers are resolved on every call, fragment first, so the module's viewModel method
    // runs again for each request.
    return viewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static DiscountListSelectionModule_ViewModelFactory create(
      DiscountListSelectionModule module, Provider<Fragment> fragmentProvider,
      Provider<DiscountListSelectionVMFactory> viewModelFactoryProvider) {
    return new DiscountListSelectionModule_ViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static DiscountListSelectionVMContract viewModel(DiscountListSelectionModule instance,
      Fragment fragment, DiscountListSelectionVMFactory viewModelFactory) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so a null view model fails here and never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, viewModelFactory));
  }
}
