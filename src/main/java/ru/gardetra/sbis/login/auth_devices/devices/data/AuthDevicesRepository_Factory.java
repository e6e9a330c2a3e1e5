/*
 * Dagger factory that builds an AuthDevicesRepository from a provider of
 * DependencyProvider<IUserService>. create only wraps the provider, get resolves it and constructs
 * a new repository each time, and newInstance lets a caller construct one directly from a value it
 * already holds.
 */
package ru.gardetra.sbis.login.auth_devices.devices.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthDevicesRepository_Factory implements Factory<AuthDevicesRepository> {
  public final Provider<DependencyProvider<IUserService>> userServiceProvider;

  public AuthDevicesRepository_Factory(Provider<DependencyProvider<IUserService>> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AuthDevicesRepository get() {
    // No caching happens here. Each call resolves the provider again and returns a new repository.
    return newInstance(userServiceProvider.get());
  }

  public static AuthDevicesRepository_Factory create(
      Provider<DependencyProvider<IUserService>> userServiceProvider) {
    return new AuthDevicesRepository_Factory(userServiceProvider);
  }

  public static AuthDevicesRepository newInstance(
      DependencyProvider<IUserService> userService) {
    return new AuthDevicesRepository(userService);
  }
}
