/*
 * Hands out a RecoveryProcedure that the module builds from a HostFragment and a
 * RecoveryProcedureViewModelFactory, both resolved from providers each time get() runs. This
 * factory therefore depends on whatever the graph wires in to supply
 * RecoveryProcedureViewModelFactory, and it is asked again on every call.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure;

@DaggerGenerated
public final class HostFragmentModule_ProvideRecoveryProcedureFactory implements Factory<RecoveryProcedure> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  public final Provider<RecoveryProcedureViewModelFactory> factoryProvider;

  public HostFragmentModule_ProvideRecoveryProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<RecoveryProcedureViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecoveryProcedure get() {
    return provideRecoveryProcedure(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideRecoveryProcedureFactory create(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider,
      Provider<RecoveryProcedureViewModelFactory> factoryProvider) {
    return new HostFragmentModule_ProvideRecoveryProcedureFactory(module, fragmentProvider, factoryProvider);
  }

  public static RecoveryProcedure provideRecoveryProcedure(HostFragmentModule instance,
      HostFragment fragment, RecoveryProcedureViewModelFactory factory) {
    // checkNotNullFromProvides rejects a null result from the module method with
    // NullPointerException instead of passing it on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoveryProcedure(fragment, factory));
  }
}
