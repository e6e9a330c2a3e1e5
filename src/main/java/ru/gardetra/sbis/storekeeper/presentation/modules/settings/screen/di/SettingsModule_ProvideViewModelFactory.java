/*
 * Adapts SettingsModule.provideViewModel to a Factory of SettingsViewModel, taking the Fragment
 * and SettingsViewModelFactory from Providers on each get. The static provideViewModel does the
 * work and refuses a null result with checkNotNullFromProvides. DaggerSettingsComponent calls that
 * static method directly with its stored fragment and shared factory, not through an instance of
 * this class, so changes to get or create do not affect that path.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsViewModel;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_ProvideViewModelFactory implements Factory<SettingsViewModel> {
  public final SettingsModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<SettingsViewModelFactory> viewModelFactoryProvider;

  public SettingsModule_ProvideViewModelFactory(SettingsModule module,
      Provider<Fragment> fragmentProvider,
      Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both Providers are read on every call, so with uncached Providers each get may receive a
    // different fragment or factory.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static SettingsModule_ProvideViewModelFactory create(SettingsModule module,
      Provider<Fragment> fragmentProvider,
      Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    return new SettingsModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SettingsViewModel provideViewModel(SettingsModule instance, Fragment fragment,
      SettingsViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
