/*
 * Builds the navigation screen's NavigationContract.ViewModel by giving
 * NavigationScreenComponentModule.provideViewModel a Fragment and a NavigationViewModelFactory.
 * Both are taken from their providers only when get() runs. For that reason get() must be called
 * at a time when the component's Fragment binding can produce a fragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.navigation.contract.NavigationContract;

@DaggerGenerated
public final class NavigationScreenComponentModule_ProvideViewModelFactory implements Factory<NavigationContract.ViewModel> {
  public final NavigationScreenComponentModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<NavigationViewModelFactory> viewModelFactoryProvider;

  public NavigationScreenComponentModule_ProvideViewModelFactory(NavigationScreenComponentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NavigationViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NavigationContract.ViewModel get() {
    // The fragment is resolved before the view-model factory, which matches the module method's
    // parameter order. Both lookups are repeated on every call, because nothing is stored between
    // calls.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static NavigationScreenComponentModule_ProvideViewModelFactory create(
      NavigationScreenComponentModule module, Provider<Fragment> fragmentProvider,
      Provider<NavigationViewModelFactory> viewModelFactoryProvider) {
    return new NavigationScreenComponentModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static NavigationContract.ViewModel provideViewModel(NavigationScreenComponentModule instance,
      Fragment fragment, NavigationViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides turns a null view model from the module into a NullPointerException
    // at injection time, not at the view model's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
