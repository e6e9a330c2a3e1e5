/*
 * Builds AuthDevicesInteractor objects for Dagger: the two providers are stored at construction
 * and are only queried inside get, which hands their values to newInstance, the one place the
 * constructor is called. Each get call queries both providers again and returns a new interactor,
 * so any sharing of instances comes from the providers, not from this class.
 */
package ru.gardetra.sbis.login.auth_devices.devices.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter;

@DaggerGenerated
public final class AuthDevicesInteractor_Factory implements Factory<AuthDevicesInteractor> {
  public final Provider<SecurityRouter> routerProvider;

  public final Provider<AuthDevicesRepository> repositoryProvider;

  public AuthDevicesInteractor_Factory(Provider<SecurityRouter> routerProvider,
      Provider<AuthDevicesRepository> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthDevicesInteractor get() {
    // Java evaluates the arguments left to right, so the router provider is asked for its value
    // before the repository provider.
    return newInstance(routerProvider.get(), repositoryProvider.get());
  }

  public static AuthDevicesInteractor_Factory create(Provider<SecurityRouter> routerProvider,
      Provider<AuthDevicesRepository> repositoryProvider) {
    return new AuthDevicesInteractor_Factory(routerProvider, repositoryProvider);
  }

  public static AuthDevicesInteractor newInstance(SecurityRouter router,
      AuthDevicesRepository repository) {
    return new AuthDevicesInteractor(router, repository);
  }
}
