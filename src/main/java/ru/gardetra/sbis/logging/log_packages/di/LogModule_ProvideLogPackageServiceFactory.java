/*
 * Supplies a LogPackageService by delegating to the LogModule's provideLogPackageService method.
 * The module is captured once when the factory is built. Both get() and the static helper go
 * through provideLogPackageService, which rejects a null result.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.logging.domain.LogPackageService;

@DaggerGenerated
public final class LogModule_ProvideLogPackageServiceFactory implements Factory<LogPackageService> {
  public final LogModule module;

  public LogModule_ProvideLogPackageServiceFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public LogPackageService get() {
    return provideLogPackageService(module);
  }

  public static LogModule_ProvideLogPackageServiceFactory create(LogModule module) {
    return new LogModule_ProvideLogPackageServiceFactory(module);
  }

  public static LogPackageService provideLogPackageService(LogModule instance) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogPackageService());
  }
}
