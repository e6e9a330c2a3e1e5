/*
 * Supplies the change-password fragment's FragmentCommandRunner by delegating to
 * ChangePasswordModule.provideCommandRunner, which needs no inputs beyond the module. get() and
 * the static provideCommandRunner follow the same path, and nothing is cached, so each get() asks
 * the module again.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<ChangePasswordFragment>> {
  public final ChangePasswordModule module;

  public ChangePasswordModule_ProvideCommandRunnerFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public FragmentCommandRunner<ChangePasswordFragment> get() {
    return provideCommandRunner(module);
  }

  public static ChangePasswordModule_ProvideCommandRunnerFactory create(
      ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideCommandRunnerFactory(module);
  }

  public static FragmentCommandRunner<ChangePasswordFragment> provideCommandRunner(
      ChangePasswordModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // runner never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner());
  }
}
