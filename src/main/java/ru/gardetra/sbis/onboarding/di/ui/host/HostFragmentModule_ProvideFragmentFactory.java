/*
 * Supplies the host Fragment by calling HostFragmentModule.provideFragment and throws
 * NullPointerException if that returns null. The host component wraps this factory in DoubleCheck,
 * so the module is called once per component.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HostFragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  public final HostFragmentModule module;

  public HostFragmentModule_ProvideFragmentFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }

  public static HostFragmentModule_ProvideFragmentFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideFragmentFactory(module);
  }

  // Static form used by get; it can also be called without creating a factory.
  public static Fragment provideFragment(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
