/*
 * Wraps SettingsHostModule.provideUserService as a Provider: each get calls the module method, and
 * a null result throws NullPointerException. The component caches it with DoubleCheck and hands it
 * to the repository factory, so the call happens once per component.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  public final SettingsHostModule module;

  public SettingsHostModule_ProvideUserServiceFactory(SettingsHostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    return provideUserService(module);
  }

  public static SettingsHostModule_ProvideUserServiceFactory create(SettingsHostModule module) {
    return new SettingsHostModule_ProvideUserServiceFactory(module);
  }

  // Static form with the same null check, usable without building a factory.
  public static DependencyProvider<IUserService> provideUserService(SettingsHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}
