/*
 * Creates the AuthenticationService from four inputs (the Application, Prefs, the
 * DependencyProvider<AuthService> and a SocialAuthDataMapper) by calling
 * HostFragmentModule.provideAuthenticationService. get() draws one value from each provider in
 * that order and forwards them, with the module, to the static method, which null-checks the
 * module's result. The AuthService input arrives as a DependencyProvider wrapper, not as a ready
 * AuthService.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  public final HostFragmentModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<DependencyProvider<AuthService>> authServiceProvider;

  public final Provider<SocialAuthDataMapper> mapperProvider;

  // Only stores references; nothing is resolved at construction time.
  public HostFragmentModule_ProvideAuthenticationServiceFactory(HostFragmentModule module,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<SocialAuthDataMapper> mapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.authServiceProvider = authServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthenticationService get() {
    // Each get() asks all four providers again, so any provider that does not cache gives the new
    // service fresh inputs.
    return provideAuthenticationService(module, applicationProvider.get(), prefsProvider.get(), authServiceProvider.get(), mapperProvider.get());
  }

  public static HostFragmentModule_ProvideAuthenticationServiceFactory create(
      HostFragmentModule module, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<SocialAuthDataMapper> mapperProvider) {
    return new HostFragmentModule_ProvideAuthenticationServiceFactory(module, applicationProvider, prefsProvider, authServiceProvider, mapperProvider);
  }

  public static AuthenticationService provideAuthenticationService(HostFragmentModule module,
      Application application, Prefs prefs, DependencyProvider<AuthService> authService,
      SocialAuthDataMapper mapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticationService(application, prefs, authService, mapper));
  }
}
