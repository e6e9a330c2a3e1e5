/*
 * Dagger factory that supplies an AuthCommandRunner for EntryFragment by delegating to
 * EntryModule.provideCommandRunner with a LifecycleAttendant for the same fragment. get() resolves
 * the attendant and then calls the static helper, which rejects a null result from the module.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@DaggerGenerated
public final class EntryModule_ProvideCommandRunnerFactory implements Factory<AuthCommandRunner<EntryFragment>> {
  public final EntryModule module;

  public final Provider<LifecycleAttendant<EntryFragment>> attendantProvider;

  public EntryModule_ProvideCommandRunnerFactory(EntryModule module,
      Provider<LifecycleAttendant<EntryFragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public AuthCommandRunner<EntryFragment> get() {
    // The attendant is fetched on every get(), so each runner is built around whatever attendant
    // the provider returns at that call.
    return provideCommandRunner(module, attendantProvider.get());
  }

  public static EntryModule_ProvideCommandRunnerFactory create(EntryModule module,
      Provider<LifecycleAttendant<EntryFragment>> attendantProvider) {
    return new EntryModule_ProvideCommandRunnerFactory(module, attendantProvider);
  }

  public static AuthCommandRunner<EntryFragment> provideCommandRunner(EntryModule instance,
      LifecycleAttendant<EntryFragment> attendant) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null runner never reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(attendant));
  }
}
