/*
 * Supplies a LogDeliveryInteractor to the Dagger graph. On each get() it takes a
 * LogDeliveryService from its provider and passes it to
 * LoggingComponentModule.provideLogDeliveryInteractor. The static provideLogDeliveryInteractor
 * method can also be called directly, without a factory instance. If the module method returns
 * null, Preconditions.checkNotNullFromProvides throws a NullPointerException.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingComponentModule_ProvideLogDeliveryInteractorFactory implements Factory<LogDeliveryInteractor> {
  public final LoggingComponentModule module;

  // The provider is kept and not resolved at construction, so the service is fetched again on each
  // get().
  public final Provider<LogDeliveryService> logDeliveryServiceProvider;

  public LoggingComponentModule_ProvideLogDeliveryInteractorFactory(LoggingComponentModule module,
      Provider<LogDeliveryService> logDeliveryServiceProvider) {
    this.module = module;
    this.logDeliveryServiceProvider = logDeliveryServiceProvider;
  }

  @Override
  public LogDeliveryInteractor get() {
    // Each call asks the provider and the module again. Whether the same interactor comes back
    // depends on them, not on this class.
    return provideLogDeliveryInteractor(module, logDeliveryServiceProvider.get());
  }

  public static LoggingComponentModule_ProvideLogDeliveryInteractorFactory create(
      LoggingComponentModule module, Provider<LogDeliveryService> logDeliveryServiceProvider) {
    return new LoggingComponentModule_ProvideLogDeliveryInteractorFactory(module, logDeliveryServiceProvider);
  }

  public static LogDeliveryInteractor provideLogDeliveryInteractor(LoggingComponentModule instance,
      LogDeliveryService logDeliveryService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogDeliveryInteractor(logDeliveryService));
  }
}
