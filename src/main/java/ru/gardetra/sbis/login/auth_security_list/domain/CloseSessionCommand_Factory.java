/*
 * Builds a CloseSessionCommand from a SecurityBaseCommand, a SecurityRepository and a
 * SecurityRouter, each taken from its own Provider. create() and the constructor only store the
 * three providers. get() reads them in that order and passes the results to newInstance, which
 * calls the command's constructor.
 */
package ru.gardetra.sbis.login.auth_security_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository;
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter;

@DaggerGenerated
public final class CloseSessionCommand_Factory implements Factory<CloseSessionCommand> {
  public final Provider<SecurityBaseCommand> commandProvider;

  public final Provider<SecurityRepository> repositoryProvider;

  public final Provider<SecurityRouter> routerProvider;

  public CloseSessionCommand_Factory(Provider<SecurityBaseCommand> commandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    this.commandProvider = commandProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static CloseSessionCommand_Factory create(
      Provider<SecurityBaseCommand> commandProvider, Provider<SecurityRepository> repositoryProvider,
      Provider<SecurityRouter> routerProvider) {
    return new CloseSessionCommand_Factory(commandProvider, repositoryProvider, routerProvider);
  }

  public static CloseSessionCommand newInstance(SecurityBaseCommand command,
      SecurityRepository repository, SecurityRouter router) {
    // Lets a caller build the command from objects it already holds, skipping the providers; the
    // argument order matches the CloseSessionCommand constructor.
    return new CloseSessionCommand(command, repository, router);
  }

  @Override
  public CloseSessionCommand get() {
    // Every call asks all three providers again, so a new command is built each time unless the
    // providers return shared objects.
    return newInstance(commandProvider.get(), repositoryProvider.get(), routerProvider.get());
  }
}
