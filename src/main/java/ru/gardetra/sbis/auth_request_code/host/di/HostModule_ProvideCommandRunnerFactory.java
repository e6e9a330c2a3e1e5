/*
 * Supplies the `FragmentCommandRunner<CodeHostFragment>` from `HostModule`, which needs no other
 * input. `get` asks the module on every call. Within a component, a single runner comes from the
 * `DoubleCheck` wrapper in `DaggerHostFragmentComponent`, and the router shares it.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<CodeHostFragment>> {
  public final HostModule module;

  public HostModule_ProvideCommandRunnerFactory(HostModule module) {
    this.module = module;
  }

  @Override
  public FragmentCommandRunner<CodeHostFragment> get() {
    return provideCommandRunner(module);
  }

  public static HostModule_ProvideCommandRunnerFactory create(HostModule module) {
    return new HostModule_ProvideCommandRunnerFactory(module);
  }

  public static FragmentCommandRunner<CodeHostFragment> provideCommandRunner(HostModule instance) {
    // A null runner from the module fails here with `NullPointerException`.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner());
  }
}
