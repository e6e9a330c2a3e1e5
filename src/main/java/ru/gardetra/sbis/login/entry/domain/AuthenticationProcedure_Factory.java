/*
 * Dagger factory for AuthenticationProcedure: it stores a router provider and a repository
 * provider. On each get it resolves the router first and then the repository, and passes both to
 * the constructor.
 */
package ru.gardetra.sbis.login.entry.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.host.HostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationProcedure_Factory implements Factory<AuthenticationProcedure> {
  public final Provider<HostRouter> routerProvider;

  public final Provider<AuthenticationRepository> repositoryProvider;

  public AuthenticationProcedure_Factory(Provider<HostRouter> routerProvider, Provider<AuthenticationRepository> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthenticationProcedure get() {
    // Each call yields a new procedure, because nothing is cached here.
    return newInstance(routerProvider.get(), repositoryProvider.get());
  }

  public static AuthenticationProcedure_Factory create(Provider<HostRouter> routerProvider, Provider<AuthenticationRepository> repositoryProvider) {
    // Wraps the providers only; neither is resolved until get is called.
    return new AuthenticationProcedure_Factory(routerProvider, repositoryProvider);
  }

  public static AuthenticationProcedure newInstance(HostRouter router, AuthenticationRepository repository) {
    // Builds the procedure from instances already in hand, which lets callers skip the providers.
    return new AuthenticationProcedure(router, repository);
  }
}
