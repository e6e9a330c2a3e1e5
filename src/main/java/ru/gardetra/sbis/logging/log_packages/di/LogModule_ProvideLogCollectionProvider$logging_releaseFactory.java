/*
 * Supplies a DependencyProvider wrapping LogCollectionProvider through
 * LogModule.provideLogCollectionProvider$logging_release. It needs nothing but the module, so
 * neither form takes a fragment or any other Provider.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider;

@DaggerGenerated
public final class LogModule_ProvideLogCollectionProvider$logging_releaseFactory implements Factory<DependencyProvider<LogCollectionProvider>> {
  public final LogModule module;

  public LogModule_ProvideLogCollectionProvider$logging_releaseFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<LogCollectionProvider> get() {
    // Calls the module on every get(); this factory keeps no instance.
    return provideLogCollectionProvider$logging_release(module);
  }

  public static LogModule_ProvideLogCollectionProvider$logging_releaseFactory create(
      LogModule module) {
    return new LogModule_ProvideLogCollectionProvider$logging_releaseFactory(module);
  }

  public static DependencyProvider<LogCollectionProvider> provideLogCollectionProvider$logging_release(
      LogModule instance) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLogCollectionProvider$logging_release());
  }
}
