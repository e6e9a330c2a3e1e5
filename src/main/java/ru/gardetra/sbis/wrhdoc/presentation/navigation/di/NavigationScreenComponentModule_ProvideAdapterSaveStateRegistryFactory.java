/*
 * Supplies an AdapterSavedStateRegistry by delegating to
 * NavigationScreenComponentModule.provideAdapterSaveStateRegistry with a Fragment and an
 * AdapterSavedStateRegistryViewModelFactory. The module instance is held directly, while the two
 * arguments come from providers resolved on each get call.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.AdapterSavedStateRegistry;

@DaggerGenerated
public final class NavigationScreenComponentModule_ProvideAdapterSaveStateRegistryFactory implements Factory<AdapterSavedStateRegistry> {
  public final NavigationScreenComponentModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<AdapterSavedStateRegistryViewModelFactory> viewModelFactoryProvider;

  public NavigationScreenComponentModule_ProvideAdapterSaveStateRegistryFactory(
      NavigationScreenComponentModule module, Provider<Fragment> fragmentProvider,
      Provider<AdapterSavedStateRegistryViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The fragment is resolved before the view model factory because Java evaluates arguments left
   * to right. The module is asked for a registry on every call.
   */
  @Override
  public AdapterSavedStateRegistry get() {
    return provideAdapterSaveStateRegistry(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static NavigationScreenComponentModule_ProvideAdapterSaveStateRegistryFactory create(
      NavigationScreenComponentModule module, Provider<Fragment> fragmentProvider,
      Provider<AdapterSavedStateRegistryViewModelFactory> viewModelFactoryProvider) {
    return new NavigationScreenComponentModule_ProvideAdapterSaveStateRegistryFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Calls the module method and rejects a null result. Preconditions.checkNotNullFromProvides
   * throws a NullPointerException rather than let null reach code that asked for an
   * AdapterSavedStateRegistry.
   */
  public static AdapterSavedStateRegistry provideAdapterSaveStateRegistry(
      NavigationScreenComponentModule instance, Fragment fragment,
      AdapterSavedStateRegistryViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterSaveStateRegistry(fragment, viewModelFactory));
  }
}
