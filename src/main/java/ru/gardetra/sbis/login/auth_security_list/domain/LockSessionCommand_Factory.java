/*
 * Produces a LockSessionCommand from a SecurityBaseCommand, a SecurityRepository and a
 * SecurityRouter obtained through Providers. Construction only keeps the providers. Each get()
 * resolves them in order and forwards the results to newInstance, which invokes the
 * LockSessionCommand constructor.
 */
package ru.gardetra.sbis.login.auth_security_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository;
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter;

@DaggerGenerated
public final class LockSessionCommand_Factory implements Factory<LockSessionCommand> {
  public final Provider<SecurityBaseCommand> commandProvider;

  public final Provider<SecurityRepository> repositoryProvider;

  public final Provider<SecurityRouter> routerProvider;

  public LockSessionCommand_Factory(Provider<SecurityBaseCommand> commandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    this.commandProvider = commandProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static LockSessionCommand_Factory create(Provider<SecurityBaseCommand> commandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    return new LockSessionCommand_Factory(commandProvider, repositoryProvider, routerProvider);
  }

  public static LockSessionCommand newInstance(SecurityBaseCommand command,
      SecurityRepository repository, SecurityRouter router) {
    // Available for direct construction with ready objects; the arguments go to the constructor in
    // the same order as the providers are read in get().
    return new LockSessionCommand(command, repository, router);
  }

  @Override
  public LockSessionCommand get() {
    // The providers are read on every call, so each call returns a new LockSessionCommand unless
    // the providers hand back shared objects.
    return newInstance(commandProvider.get(), repositoryProvider.get(), routerProvider.get());
  }
}
