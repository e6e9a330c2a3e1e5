/*
 * Creates a LifecycleAttendant<HostFragment> from the HostFragment itself: get() takes the
 * fragment from a provider and calls HostFragmentModule.provideFragmentAttendant$auth_release
 * through the static helper, which rejects a null result. The $auth_release suffix is part of the
 * module method's name and must match it exactly for this call to compile.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideFragmentAttendant$auth_releaseFactory implements Factory<LifecycleAttendant<HostFragment>> {
  public final HostFragmentModule module;

  // A HostFragment has to be obtainable from this provider, since the attendant is built from that
  // instance.
  public final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideFragmentAttendant$auth_releaseFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleAttendant<HostFragment> get() {
    return provideFragmentAttendant$auth_release(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideFragmentAttendant$auth_releaseFactory create(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideFragmentAttendant$auth_releaseFactory(module, fragmentProvider);
  }

  public static LifecycleAttendant<HostFragment> provideFragmentAttendant$auth_release(
      HostFragmentModule module, HostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideFragmentAttendant$auth_release(fragment));
  }
}
