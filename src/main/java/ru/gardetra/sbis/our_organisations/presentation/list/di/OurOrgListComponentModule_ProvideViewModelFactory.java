/*
 * Obtains the list screen's view model from the module, given the current Fragment and an
 * OurOrgListViewModelFactory. That view model is the input the adapter and delegate factories in
 * this package take. Each get() calls the module again with freshly provided arguments.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract;

/**
 * Dagger generated class using <b>module</b>
 * {@link OurOrgListComponentModule} and {@link OurOrgListViewModelFactory}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgListComponentModule_ProvideViewModelFactory implements Factory<OurOrgListContract.ViewModel> {
  public final OurOrgListComponentModule module;

  // Supplies the Fragment that the module uses to obtain the view model.
  public final Provider<Fragment> fragmentProvider;

  // Provides the factory built by OurOrgListViewModelFactory_Factory from the screen's params,
  // data service, permission checker and application.
  public final Provider<OurOrgListViewModelFactory> viewModelFactoryProvider;

  public OurOrgListComponentModule_ProvideViewModelFactory(
      OurOrgListComponentModule module, Provider<Fragment> fragmentProvider,
      Provider<OurOrgListViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public OurOrgListContract.ViewModel get() {
    // Fragment first, then the view-model factory, matching the module signature.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static OurOrgListComponentModule_ProvideViewModelFactory create(
      OurOrgListComponentModule module, Provider<Fragment> fragmentProvider,
      Provider<OurOrgListViewModelFactory> viewModelFactoryProvider) {
    // Stores the providers only; the Fragment is not requested until get().
    return new OurOrgListComponentModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static OurOrgListContract.ViewModel provideViewModel(
      OurOrgListComponentModule instance, Fragment fragment,
      OurOrgListViewModelFactory viewModelFactory) {
    // A null view model from the module raises NullPointerException instead of reaching the
    // delegates and adapters.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
