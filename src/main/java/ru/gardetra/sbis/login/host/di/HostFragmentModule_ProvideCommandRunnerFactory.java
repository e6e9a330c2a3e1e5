/*
 * Builds an AuthCommandRunner<HostFragment> by passing a LifecycleAttendant<HostFragment> from a
 * provider into HostFragmentModule.provideCommandRunner. The runner this yields is one of the
 * inputs both HostRouter factories take, alongside an attendant of the same HostFragment type.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideCommandRunnerFactory implements Factory<AuthCommandRunner<HostFragment>> {
  public final HostFragmentModule module;

  public final Provider<LifecycleAttendant<HostFragment>> attendantProvider;

  public HostFragmentModule_ProvideCommandRunnerFactory(HostFragmentModule module,
      Provider<LifecycleAttendant<HostFragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public AuthCommandRunner<HostFragment> get() {
    // The attendant is fetched first, then the module method runs; a null runner fails in the
    // check below.
    return provideCommandRunner(module, attendantProvider.get());
  }

  public static HostFragmentModule_ProvideCommandRunnerFactory create(HostFragmentModule module,
      Provider<LifecycleAttendant<HostFragment>> attendantProvider) {
    return new HostFragmentModule_ProvideCommandRunnerFactory(module, attendantProvider);
  }

  public static AuthCommandRunner<HostFragment> provideCommandRunner(HostFragmentModule module,
      LifecycleAttendant<HostFragment> attendant) {
    return Preconditions.checkNotNullFromProvides(module.provideCommandRunner(attendant));
  }
}
