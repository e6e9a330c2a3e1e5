/*
 * Supplies a SecondsTimer that the module builds with no inputs, so the factory holds only the
 * module and get() simply forwards to it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.SecondsTimer;

@DaggerGenerated
public final class HostFragmentModule_ProvideTimerFactory implements Factory<SecondsTimer> {
  public final HostFragmentModule module;

  public HostFragmentModule_ProvideTimerFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public SecondsTimer get() {
    return provideTimer(module);
  }

  public static HostFragmentModule_ProvideTimerFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideTimerFactory(module);
  }

  public static SecondsTimer provideTimer(HostFragmentModule instance) {
    // A null timer from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTimer());
  }
}
