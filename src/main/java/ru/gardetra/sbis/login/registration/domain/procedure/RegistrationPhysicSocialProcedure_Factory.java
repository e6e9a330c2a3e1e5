/*
 * Dagger factory that builds RegistrationPhysicSocialProcedure from router and repository
 * providers. Each get reads both providers and calls newInstance, so every call yields a new
 * procedure; create builds the factory, and newInstance calls the constructor directly.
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
public final class RegistrationPhysicSocialProcedure_Factory implements Factory<RegistrationPhysicSocialProcedure> {
  public final Provider<HostRouter> routerProvider;

  public final Provider<RegistrationRepository> repositoryProvider;

  public RegistrationPhysicSocialProcedure_Factory(Provider<HostRouter> routerProvider, Provider<RegistrationRepository> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationPhysicSocialProcedure get() {
    // Providers are read in constructor order, router first; an exception from either stops the
    // call before construction.
    return newInstance(routerProvider.get(), repositoryProvider.get());
  }

  public static RegistrationPhysicSocialProcedure_Factory create(Provider<HostRouter> routerProvider, Provider<RegistrationRepository> repositoryProvider) {
    return new RegistrationPhysicSocialProcedure_Factory(routerProvider, repositoryProvider);
  }

  // Takes ready values, so it can be used where the dependencies are already at hand and no
  // providers exist.
  public static RegistrationPhysicSocialProcedure newInstance(HostRouter router, RegistrationRepository repository) {
    return new RegistrationPhysicSocialProcedure(router, repository);
  }
}
