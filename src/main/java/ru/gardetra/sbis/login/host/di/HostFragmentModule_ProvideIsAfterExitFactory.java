/*
 * Derives a boolean flag from the HostFragment by calling HostFragmentModule.provideIsAfterExit,
 * and exposes it as a Boolean for injection.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideIsAfterExitFactory implements Factory<Boolean> {
  public final HostFragmentModule module;

  // Fetched on each get(), so the flag reflects whichever fragment instance the provider returns
  // at that moment.
  public final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideIsAfterExitFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideIsAfterExit(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideIsAfterExitFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideIsAfterExitFactory(module, fragmentProvider);
  }

  // Returns a primitive boolean, so unlike the object-returning factories there is no null check;
  // get() autoboxes the result to Boolean.
  public static boolean provideIsAfterExit(HostFragmentModule module, HostFragment fragment) {
    return module.provideIsAfterExit(fragment);
  }
}
