/*
 * Creates LogDeliveryInteractor instances from a LogDeliveryService supplied through a Provider.
 * get() resolves the service and passes it to newInstance, which calls the interactor's
 * constructor directly.
 */
package ru.gardetra.sbis.logging.log_packages.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;

@DaggerGenerated
public final class LogDeliveryInteractor_Factory implements Factory<LogDeliveryInteractor> {
  public final Provider<LogDeliveryService> serviceProvider;

  public LogDeliveryInteractor_Factory(Provider<LogDeliveryService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogDeliveryInteractor get() {
    // The service is fetched on every call, so each new interactor gets whatever instance the
    // provider hands out at that time.
    return newInstance(serviceProvider.get());
  }

  public static LogDeliveryInteractor_Factory create(Provider<LogDeliveryService> serviceProvider) {
    return new LogDeliveryInteractor_Factory(serviceProvider);
  }

  public static LogDeliveryInteractor newInstance(LogDeliveryService service) {
    return new LogDeliveryInteractor(service);
  }
}
