/*
 * Builds the host view model by passing the host fragment and a SettingsHostViewModelFactory to
 * SettingsHostModule, and rejects a null result. In the component, factoryProvider is the unscoped
 * SettingsHostViewModelFactory_Factory, so each get makes a new factory holding the cached
 * repository. The view model provider around this is cached, so that happens once per component.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.auth_settings.host.SettingsHostViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideHostViewModelFactory implements Factory<SettingsHostViewModel> {
  public final SettingsHostModule module;

  public final Provider<SettingsHostFragment> fragmentProvider;

  // Each get from this provider constructs a new SettingsHostViewModelFactory in the component's
  // wiring.
  public final Provider<SettingsHostViewModelFactory> factoryProvider;

  public SettingsHostModule_ProvideHostViewModelFactory(SettingsHostModule module, Provider<SettingsHostFragment> fragmentProvider, Provider<SettingsHostViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsHostViewModel get() {
    // The fragment is fetched first, then the factory, and both are passed to the module.
    return provideHostViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SettingsHostModule_ProvideHostViewModelFactory create(SettingsHostModule module, Provider<SettingsHostFragment> fragmentProvider, Provider<SettingsHostViewModelFactory> factoryProvider) {
    return new SettingsHostModule_ProvideHostViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // Static form taking the fragment and factory directly, with the same null check.
  public static SettingsHostViewModel provideHostViewModel(SettingsHostModule instance, SettingsHostFragment fragment, SettingsHostViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostViewModel(fragment, factory));
  }
}
