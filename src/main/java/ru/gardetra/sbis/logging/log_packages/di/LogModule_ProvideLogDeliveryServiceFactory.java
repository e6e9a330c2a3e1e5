/*
 * Supplies a LogDeliveryService by delegating to the LogModule's provideLogDeliveryService method.
 * The module is captured once when the factory is built. Both get() and the static helper go
 * through provideLogDeliveryService, which rejects a null result.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;

@DaggerGenerated
public final class LogModule_ProvideLogDeliveryServiceFactory implements Factory<LogDeliveryService> {
  public final LogModule module;

  public LogModule_ProvideLogDeliveryServiceFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public LogDeliveryService get() {
    return provideLogDeliveryService(module);
  }

  public static LogModule_ProvideLogDeliveryServiceFactory create(LogModule module) {
    return new LogModule_ProvideLogDeliveryServiceFactory(module);
  }

  public static LogDeliveryService provideLogDeliveryService(LogModule instance) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogDeliveryService());
  }
}
