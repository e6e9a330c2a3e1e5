/*
 * Supplies the fragment command runner by delegating to SwitchAccountModule.provideCommandRunner,
 * with the fragment taken from the provider. The module instance is kept for the factory's life,
 * but the fragment is fetched again on each get. Every call therefore asks the module anew, and
 * nothing is cached here.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountRouter;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchAccountModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<Fragment>> {
  public final SwitchAccountModule module;

  public final Provider<Fragment> fragmentProvider;

  public SwitchAccountModule_ProvideCommandRunnerFactory(SwitchAccountModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<Fragment> get() {
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static SwitchAccountModule_ProvideCommandRunnerFactory create(SwitchAccountModule module, Provider<Fragment> fragmentProvider) {
    return new SwitchAccountModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  // The static form lets a caller that already holds the module and a fragment get a runner
  // without building a factory.
  public static FragmentCommandRunner<Fragment> provideCommandRunner(SwitchAccountModule instance, Fragment fragment) {
    // If the module's method returns null, a NullPointerException is thrown instead of passing
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
