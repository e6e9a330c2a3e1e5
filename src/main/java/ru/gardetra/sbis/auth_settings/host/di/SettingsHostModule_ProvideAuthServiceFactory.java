/*
 * Wraps SettingsHostModule.provideAuthService as a Provider: each get calls the module method
 * again, and a null result throws NullPointerException. The component wraps this factory in
 * DoubleCheck, so the module method runs once per component.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  public final SettingsHostModule module;

  public SettingsHostModule_ProvideAuthServiceFactory(SettingsHostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    return provideAuthService(module);
  }

  public static SettingsHostModule_ProvideAuthServiceFactory create(SettingsHostModule module) {
    return new SettingsHostModule_ProvideAuthServiceFactory(module);
  }

  // Static form lets callers get the value from a module without building this factory. It applies
  // the same null check.
  public static DependencyProvider<AuthService> provideAuthService(SettingsHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}
