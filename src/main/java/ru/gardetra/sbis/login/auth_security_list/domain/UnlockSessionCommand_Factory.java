/*
 * Builds an UnlockSessionCommand out of a base command, a repository and a router, each supplied
 * by a Provider. The constructor and create() store the providers without reading them. get()
 * resolves all three in turn and passes them to newInstance, which calls the UnlockSessionCommand
 * constructor.
 */
package ru.gardetra.sbis.login.auth_security_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository;
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter;

@DaggerGenerated
public final class UnlockSessionCommand_Factory implements Factory<UnlockSessionCommand> {
  public final Provider<SecurityBaseCommand> commandProvider;

  public final Provider<SecurityRepository> repositoryProvider;

  public final Provider<SecurityRouter> routerProvider;

  public UnlockSessionCommand_Factory(Provider<SecurityBaseCommand> commandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    this.commandProvider = commandProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static UnlockSessionCommand_Factory create(Provider<SecurityBaseCommand> commandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    return new UnlockSessionCommand_Factory(commandProvider, repositoryProvider, routerProvider);
  }

  public static UnlockSessionCommand newInstance(SecurityBaseCommand command,
      SecurityRepository repository, SecurityRouter router) {
    // Usable without providers when the base command, repository and router are already available;
    // the order must match the UnlockSessionCommand constructor.
    return new UnlockSessionCommand(command, repository, router);
  }

  @Override
  public UnlockSessionCommand get() {
    // Each call repeats all three provider lookups, so a fresh UnlockSessionCommand is returned
    // every time.
    return newInstance(commandProvider.get(), repositoryProvider.get(), routerProvider.get());
  }
}
