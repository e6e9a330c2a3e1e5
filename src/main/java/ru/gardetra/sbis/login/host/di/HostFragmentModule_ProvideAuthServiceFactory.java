/*
 * Hands out the DependencyProvider<AuthService> that HostFragmentModule.provideAuthService builds;
 * no other inputs are needed, so the factory holds only the module instance and calls it on every
 * get().
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  public final HostFragmentModule module;

  public HostFragmentModule_ProvideAuthServiceFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    return provideAuthService(module);
  }

  public static HostFragmentModule_ProvideAuthServiceFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService(HostFragmentModule module) {
    // A null from the module becomes a NullPointerException here instead of a null injected
    // downstream.
    return Preconditions.checkNotNullFromProvides(module.provideAuthService());
  }
}
