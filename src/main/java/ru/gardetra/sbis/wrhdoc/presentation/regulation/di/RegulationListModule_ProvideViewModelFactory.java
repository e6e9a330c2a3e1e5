/*
 * Supplies the regulation list view model to Dagger by passing a Fragment and a
 * RegulationListViewModelFactory to RegulationListModule.provideViewModel. Both come from
 * Providers held since construction and are resolved again on each get. The static helper rejects
 * a null result with a NullPointerException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract;

@DaggerGenerated
public final class RegulationListModule_ProvideViewModelFactory implements Factory<RegulationListContract.ViewModel> {
  public final RegulationListModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<RegulationListViewModelFactory> viewModelFactoryProvider;

  public RegulationListModule_ProvideViewModelFactory(RegulationListModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RegulationListViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The Fragment is resolved at call time, so the module sees whatever fragment that binding
   * yields when get runs, not one captured at construction.
   */
  @Override
  public RegulationListContract.ViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static RegulationListModule_ProvideViewModelFactory create(
      RegulationListModule module, Provider<Fragment> fragmentProvider,
      Provider<RegulationListViewModelFactory> viewModelFactoryProvider) {
    return new RegulationListModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Usable directly when the fragment and the view model factory are already in hand, skipping the
   * Providers.
   */
  public static RegulationListContract.ViewModel provideViewModel(RegulationListModule module,
      Fragment fragment, RegulationListViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, viewModelFactory));
  }
}
