/*
 * Adapts SharedModule.provideCommandRunner to a provider. Each get reads the fragment from the
 * held provider and passes it to the module to obtain a FragmentCommandRunner.
 */
package ru.gardetra.sbis.auth_shared.ui.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<Fragment>> {
  public final SharedModule module;

  public final Provider<SharedLoginFragment> fragmentProvider;

  public SharedModule_ProvideCommandRunnerFactory(SharedModule module,
      Provider<SharedLoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<Fragment> get() {
    // Reads the fragment at call time, not at construction. DaggerSharedUiComponent wraps this
    // factory in DoubleCheck, so there get runs only once per component.
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static SharedModule_ProvideCommandRunnerFactory create(SharedModule module,
      Provider<SharedLoginFragment> fragmentProvider) {
    return new SharedModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<Fragment> provideCommandRunner(SharedModule instance,
      SharedLoginFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null runner.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
