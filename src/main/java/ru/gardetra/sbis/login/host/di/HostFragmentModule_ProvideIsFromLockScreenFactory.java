/*
 * Reads the is-from-lock-screen flag from the HostFragment through
 * HostFragmentModule.provideIsFromLockScreen and supplies it boxed as a Boolean.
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
public final class HostFragmentModule_ProvideIsFromLockScreenFactory implements Factory<Boolean> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideIsFromLockScreenFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the helper is autoboxed here, so consumers always get
    // Boolean.TRUE or Boolean.FALSE, never null.
    return provideIsFromLockScreen(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideIsFromLockScreenFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideIsFromLockScreenFactory(module, fragmentProvider);
  }

  // No null check is needed because the module method's result is a primitive.
  public static boolean provideIsFromLockScreen(HostFragmentModule module, HostFragment fragment) {
    return module.provideIsFromLockScreen(fragment);
  }
}
