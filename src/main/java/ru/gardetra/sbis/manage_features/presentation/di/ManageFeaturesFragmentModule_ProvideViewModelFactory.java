/*
 * Supplies ManageFeaturesViewModel objects by passing a fragment and a view-model factory to the
 * module's provideViewModel. On each call, get reads the fragment provider before the factory
 * provider. The static provideViewModel is the path DaggerManageFeaturesFragmentComponent uses
 * with values it already holds.
 */
package ru.gardetra.sbis.manage_features.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel;

@DaggerGenerated
public final class ManageFeaturesFragmentModule_ProvideViewModelFactory implements Factory<ManageFeaturesViewModel> {
  public final ManageFeaturesFragmentModule module;

  public final Provider<ManageFeaturesFragment> fragmentProvider;

  public final Provider<ManageFeaturesViewModel.Factory> viewModelFactoryProvider;

  public ManageFeaturesFragmentModule_ProvideViewModelFactory(
      ManageFeaturesFragmentModule module, Provider<ManageFeaturesFragment> fragmentProvider,
      Provider<ManageFeaturesViewModel.Factory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ManageFeaturesViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ManageFeaturesFragmentModule_ProvideViewModelFactory create(
      ManageFeaturesFragmentModule module, Provider<ManageFeaturesFragment> fragmentProvider,
      Provider<ManageFeaturesViewModel.Factory> viewModelFactoryProvider) {
    // Keeps both providers unread until get is called.
    return new ManageFeaturesFragmentModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ManageFeaturesViewModel provideViewModel(
      ManageFeaturesFragmentModule module, ManageFeaturesFragment fragment,
      ManageFeaturesViewModel.Factory viewModelFactory) {
    // A null result from the module throws NullPointerException here, so through this path the
    // fragment's viewModel field is not set to null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, viewModelFactory));
  }
}
