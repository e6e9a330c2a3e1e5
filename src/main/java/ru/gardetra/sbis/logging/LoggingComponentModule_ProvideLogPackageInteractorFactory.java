/*
 * Supplies a LogPackageInteractor. On each get() it resolves a LogPackageService from its provider
 * and passes it to LoggingComponentModule.provideLogPackageInteractor. The static
 * provideLogPackageInteractor method lets callers skip the factory, and a null result from the
 * module is rejected with a NullPointerException.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.domain.LogPackageService;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingComponentModule_ProvideLogPackageInteractorFactory implements Factory<LogPackageInteractor> {
  public final LoggingComponentModule module;

  // Held as a provider, so the service is looked up at each get() rather than once when the
  // factory is built.
  public final Provider<LogPackageService> logPackageServiceProvider;

  public LoggingComponentModule_ProvideLogPackageInteractorFactory(LoggingComponentModule module,
      Provider<LogPackageService> logPackageServiceProvider) {
    this.module = module;
    this.logPackageServiceProvider = logPackageServiceProvider;
  }

  @Override
  public LogPackageInteractor get() {
    // Nothing is cached here: each call goes through the provider and the module method again.
    return provideLogPackageInteractor(module, logPackageServiceProvider.get());
  }

  public static LoggingComponentModule_ProvideLogPackageInteractorFactory create(
      LoggingComponentModule module, Provider<LogPackageService> logPackageServiceProvider) {
    return new LoggingComponentModule_ProvideLogPackageInteractorFactory(module, logPackageServiceProvider);
  }

  public static LogPackageInteractor provideLogPackageInteractor(LoggingComponentModule instance,
      LogPackageService logPackageService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogPackageInteractor(logPackageService));
  }
}
