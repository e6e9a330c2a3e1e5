/*
 * Produces a KeypadController typed to HostFragment: get() takes a HostFragment from its provider
 * and passes it to HostFragmentModule.provideKeypadController via the static helper, which throws
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.KeypadController;
import ru.gardetra.sbis.login.host.HostFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideKeypadControllerFactory implements Factory<KeypadController<HostFragment>> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideKeypadControllerFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KeypadController<HostFragment> get() {
    // The module method runs again on every get(), so whether controllers are shared depends on
    // that method and not on this factory.
    return provideKeypadController(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideKeypadControllerFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideKeypadControllerFactory(module, fragmentProvider);
  }

  public static KeypadController<HostFragment> provideKeypadController(HostFragmentModule module,
      HostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideKeypadController(fragment));
  }
}
