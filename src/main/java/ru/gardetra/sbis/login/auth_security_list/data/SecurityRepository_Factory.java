/*
 * Supplies SecurityRepository instances to Dagger: the factory keeps a Provider of the
 * user-devices controller dependency, and on each get() it pulls a value from it and passes it to
 * newInstance.
 */
package ru.gardetra.sbis.login.auth_security_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.userdevices.generated.UserDevicesController;

@DaggerGenerated
public final class SecurityRepository_Factory implements Factory<SecurityRepository> {
  public final Provider<DependencyProvider<UserDevicesController>> userDevicesControllerProvider;

  public SecurityRepository_Factory(
      Provider<DependencyProvider<UserDevicesController>> userDevicesControllerProvider) {
    this.userDevicesControllerProvider = userDevicesControllerProvider;
  }

  @Override
  public SecurityRepository get() {
    // Nothing is cached here, so every call queries the provider again and builds a new
    // SecurityRepository.
    return newInstance(userDevicesControllerProvider.get());
  }

  public static SecurityRepository_Factory create(
      Provider<DependencyProvider<UserDevicesController>> userDevicesControllerProvider) {
    return new SecurityRepository_Factory(userDevicesControllerProvider);
  }

  public static SecurityRepository newInstance(
      DependencyProvider<UserDevicesController> userDevicesController) {
    return new SecurityRepository(userDevicesController);
  }
}
