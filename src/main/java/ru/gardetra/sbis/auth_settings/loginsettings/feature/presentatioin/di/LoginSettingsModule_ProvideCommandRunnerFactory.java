/*
 * Supplies the FragmentCommandRunner tied to LoginSettingsFragment by handing the fragment to
 * LoginSettingsModule.provideCommandRunner. get() reads the fragment from its provider and
 * forwards it to the static provideCommandRunner, which other wiring code can also call directly
 * with a module and fragment already in hand.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
public final class LoginSettingsModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<LoginSettingsFragment>> {
  public final LoginSettingsModule module;

  public final Provider<LoginSettingsFragment> fragmentProvider;

  public LoginSettingsModule_ProvideCommandRunnerFactory(LoginSettingsModule module,
      Provider<LoginSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<LoginSettingsFragment> get() {
    // Nothing is cached here: every get() asks the fragment provider again and calls the module
    // method again.
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static LoginSettingsModule_ProvideCommandRunnerFactory create(LoginSettingsModule module,
      Provider<LoginSettingsFragment> fragmentProvider) {
    return new LoginSettingsModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<LoginSettingsFragment> provideCommandRunner(
      LoginSettingsModule instance, LoginSettingsFragment fragment) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
