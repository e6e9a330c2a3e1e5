/*
 * Supplies the DependencyProvider for UserDevicesController from SecurityListModule, needing
 * nothing but the module; a null return becomes a NullPointerException.
 */
package ru.gardetra.sbis.login.auth_security_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.userdevices.generated.UserDevicesController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideUserDevicesControllerFactory implements Factory<DependencyProvider<UserDevicesController>> {
  public final SecurityListModule module;

  public SecurityListModule_ProvideUserDevicesControllerFactory(SecurityListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<UserDevicesController> get() {
    // Nothing is cached here; the component wraps this factory in DoubleCheck, so one instance is
    // shared by its repository.
    return provideUserDevicesController(module);
  }

  public static SecurityListModule_ProvideUserDevicesControllerFactory create(
      SecurityListModule module) {
    return new SecurityListModule_ProvideUserDevicesControllerFactory(module);
  }

  // Usable without a factory instance, given only the module.
  public static DependencyProvider<UserDevicesController> provideUserDevicesController(
      SecurityListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDevicesController());
  }
}
