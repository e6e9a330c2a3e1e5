/*
 * Supplies SharedRouter instances for injection, each built around a FragmentCommandRunner taken
 * from the held provider.
 */
package ru.gardetra.sbis.auth_shared.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedRouter_Factory implements Factory<SharedRouter> {
  public final Provider<FragmentCommandRunner<Fragment>> runnerProvider;

  public SharedRouter_Factory(Provider<FragmentCommandRunner<Fragment>> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public SharedRouter get() {
    // A new router is made on every call. The runner inside it is shared only if the supplied
    // provider caches it, as the DoubleCheck-wrapped runner provider in DaggerSharedUiComponent
    // does.
    return newInstance(runnerProvider.get());
  }

  public static SharedRouter_Factory create(
      Provider<FragmentCommandRunner<Fragment>> runnerProvider) {
    return new SharedRouter_Factory(runnerProvider);
  }

  public static SharedRouter newInstance(FragmentCommandRunner<Fragment> runner) {
    return new SharedRouter(runner);
  }
}
