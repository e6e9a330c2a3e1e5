/*
 * Builds RegistrationCompanyProcedure objects from a HostRouter provider and a
 * RegistrationRepository provider. get draws one value from each and passes them to newInstance,
 * which calls the constructor. Every get therefore returns a new procedure with its own
 * representative data and phone.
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
public final class RegistrationCompanyProcedure_Factory implements Factory<RegistrationCompanyProcedure> {
  public final Provider<HostRouter> routerProvider;

  public final Provider<RegistrationRepository> repositoryProvider;

  public RegistrationCompanyProcedure_Factory(Provider<HostRouter> routerProvider, Provider<RegistrationRepository> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationCompanyProcedure get() {
    // Each instance keeps its own state, so the code request and sendCode must reach the same
    // instance; separate get calls would not share the recorded phone.
    return newInstance(routerProvider.get(), repositoryProvider.get());
  }

  public static RegistrationCompanyProcedure_Factory create(Provider<HostRouter> routerProvider, Provider<RegistrationRepository> repositoryProvider) {
    return new RegistrationCompanyProcedure_Factory(routerProvider, repositoryProvider);
  }

  public static RegistrationCompanyProcedure newInstance(HostRouter router, RegistrationRepository repository) {
    return new RegistrationCompanyProcedure(router, repository);
  }
}
