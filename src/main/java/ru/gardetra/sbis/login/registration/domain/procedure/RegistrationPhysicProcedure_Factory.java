/*
 * Dagger factory that builds RegistrationPhysicProcedure from providers of its three dependencies.
 * get asks each provider for a value on every call and passes the values to newInstance, so the
 * factory keeps no instance and each get returns a new procedure. create is the static way to
 * build the factory, and newInstance calls the constructor directly with ready values, without
 * providers.
 */
package ru.gardetra.sbis.login.registration.domain.procedure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.host.HostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationPhysicProcedure_Factory implements Factory<RegistrationPhysicProcedure> {
  public final Provider<HostRouter> routerProvider;

  public final Provider<RegistrationRepository> repositoryProvider;

  public final Provider<ValidationRepository> validationRepositoryProvider;

  public RegistrationPhysicProcedure_Factory(Provider<HostRouter> routerProvider, Provider<RegistrationRepository> repositoryProvider, Provider<ValidationRepository> validationRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public RegistrationPhysicProcedure get() {
    // Providers are read in constructor order: router, then repository, then validation
    // repository; an exception from any of them ends the call before the procedure is built.
    return newInstance(routerProvider.get(), repositoryProvider.get(), validationRepositoryProvider.get());
  }

  public static RegistrationPhysicProcedure_Factory create(Provider<HostRouter> routerProvider, Provider<RegistrationRepository> repositoryProvider, Provider<ValidationRepository> validationRepositoryProvider) {
    return new RegistrationPhysicProcedure_Factory(routerProvider, repositoryProvider, validationRepositoryProvider);
  }

  public static RegistrationPhysicProcedure newInstance(HostRouter router, RegistrationRepository repository, ValidationRepository validationRepository) {
    return new RegistrationPhysicProcedure(router, repository, validationRepository);
  }
}
