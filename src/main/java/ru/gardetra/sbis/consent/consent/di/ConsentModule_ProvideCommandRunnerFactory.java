/*
 * Supplies a FragmentCommandRunner for a ConsentFragment by delegating to
 * ConsentModule.provideCommandRunner. get resolves the fragment from its provider, then the static
 * provideCommandRunner calls the module and rejects a null result.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<ConsentFragment>> {
  public final ConsentModule module;

  public final Provider<ConsentFragment> fragmentProvider;

  public ConsentModule_ProvideCommandRunnerFactory(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<ConsentFragment> get() {
    // The fragment is fetched and the module method runs on every call, so any reuse of one runner
    // depends on what the module returns.
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static ConsentModule_ProvideCommandRunnerFactory create(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider) {
    return new ConsentModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<ConsentFragment> provideCommandRunner(ConsentModule instance,
      ConsentFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null runner.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
