/*
 * Produces an AuthenticationRepository by delegating to
 * HostFragmentModule.provideAuthProcedureRepository, feeding it an AuthenticationService taken
 * from a provider. get() fetches the service and calls the static provideAuthProcedureRepository,
 * which runs the module method and rejects a null result.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideAuthProcedureRepositoryFactory implements Factory<AuthenticationRepository> {
  public final HostFragmentModule module;

  // Queried once per get() call, right before the module method runs.
  public final Provider<AuthenticationService> authenticationServiceProvider;

  public HostFragmentModule_ProvideAuthProcedureRepositoryFactory(HostFragmentModule module,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideAuthProcedureRepository(module, authenticationServiceProvider.get());
  }

  public static HostFragmentModule_ProvideAuthProcedureRepositoryFactory create(
      HostFragmentModule module,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new HostFragmentModule_ProvideAuthProcedureRepositoryFactory(module, authenticationServiceProvider);
  }

  public static AuthenticationRepository provideAuthProcedureRepository(HostFragmentModule module,
      AuthenticationService authenticationService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers never receive a null repository from this path.
    return Preconditions.checkNotNullFromProvides(module.provideAuthProcedureRepository(authenticationService));
  }
}
