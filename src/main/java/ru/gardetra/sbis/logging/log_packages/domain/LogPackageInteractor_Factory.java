/*
 * Creates LogPackageInteractor instances from a LogPackageService supplied through a Provider.
 * get() resolves the service and passes it to newInstance, which calls the interactor's
 * constructor directly.
 */
package ru.gardetra.sbis.logging.log_packages.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.domain.LogPackageService;

@DaggerGenerated
public final class LogPackageInteractor_Factory implements Factory<LogPackageInteractor> {
  public final Provider<LogPackageService> serviceProvider;

  public LogPackageInteractor_Factory(Provider<LogPackageService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogPackageInteractor get() {
    // The service is fetched on every call, so each new interactor gets whatever instance the
    // provider hands out at that time.
    return newInstance(serviceProvider.get());
  }

  public static LogPackageInteractor_Factory create(Provider<LogPackageService> serviceProvider) {
    return new LogPackageInteractor_Factory(serviceProvider);
  }

  public static LogPackageInteractor newInstance(LogPackageService service) {
    return new LogPackageInteractor(service);
  }
}
