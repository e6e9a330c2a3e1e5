/*
 * Builds a command runner for the host fragment by passing the fragment from fragmentProvider to
 * SettingsHostModule, and rejects a null result. In the component the fragment comes from an
 * InstanceFactory, so it is always the fragment given at creation. The runner is cached and then
 * handed to the host router.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideFragmentCommandRunnerFactory implements Factory<FragmentCommandRunner<SettingsHostFragment>> {
  public final SettingsHostModule module;

  // In the component this returns the exact fragment passed to the component factory.
  public final Provider<SettingsHostFragment> fragmentProvider;

  public SettingsHostModule_ProvideFragmentCommandRunnerFactory(SettingsHostModule module, Provider<SettingsHostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<SettingsHostFragment> get() {
    // The fragment is fetched on each get, so an uncached use of this factory builds a new runner
    // every time.
    return provideFragmentCommandRunner(module, fragmentProvider.get());
  }

  public static SettingsHostModule_ProvideFragmentCommandRunnerFactory create(SettingsHostModule module, Provider<SettingsHostFragment> fragmentProvider) {
    return new SettingsHostModule_ProvideFragmentCommandRunnerFactory(module, fragmentProvider);
  }

  // Static form taking the fragment directly, with the same null check on the module's result.
  public static FragmentCommandRunner<SettingsHostFragment> provideFragmentCommandRunner(SettingsHostModule instance, SettingsHostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentCommandRunner(fragment));
  }
}
