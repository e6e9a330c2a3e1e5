/*
 * Dagger factory that asks SecurityModule for a FragmentCommandRunner bound to the
 * SecurityFragment. create stores the module and the fragment provider. get resolves the fragment
 * and delegates to the static provideCommandRunner, which rejects a null result. The component
 * wraps this factory in DoubleCheck, so one runner serves all SecurityRouter instances.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<SecurityFragment>> {
  public final SecurityModule module;

  public final Provider<SecurityFragment> fragmentProvider;

  public SecurityModule_ProvideCommandRunnerFactory(SecurityModule module,
      Provider<SecurityFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<SecurityFragment> get() {
    // The fragment is resolved again on each get, and the module method is called again each time.
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static SecurityModule_ProvideCommandRunnerFactory create(SecurityModule module,
      Provider<SecurityFragment> fragmentProvider) {
    return new SecurityModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<SecurityFragment> provideCommandRunner(SecurityModule instance,
      SecurityFragment fragment) {
    // A null runner from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
