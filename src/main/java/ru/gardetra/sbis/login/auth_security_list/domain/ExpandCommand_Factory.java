/*
 * Creates ExpandCommand instances from a base command, a repository and a router supplied by three
 * Providers. The providers are stored by create() or the constructor and only read when get()
 * runs. get() then hands the three objects to newInstance, which calls the ExpandCommand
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
public final class ExpandCommand_Factory implements Factory<ExpandCommand> {
  public final Provider<SecurityBaseCommand> commandProvider;

  public final Provider<SecurityRepository> repositoryProvider;

  public final Provider<SecurityRouter> routerProvider;

  public ExpandCommand_Factory(Provider<SecurityBaseCommand> commandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    this.commandProvider = commandProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static ExpandCommand_Factory create(Provider<SecurityBaseCommand> commandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    return new ExpandCommand_Factory(commandProvider, repositoryProvider, routerProvider);
  }

  public static ExpandCommand newInstance(SecurityBaseCommand command,
      SecurityRepository repository, SecurityRouter router) {
    // Can be used without providers when the three dependencies are already at hand; the parameter
    // order must stay aligned with the ExpandCommand constructor.
    return new ExpandCommand(command, repository, router);
  }

  @Override
  public ExpandCommand get() {
    // No caching happens here, so each call yields a separate ExpandCommand built from fresh
    // provider lookups.
    return newInstance(commandProvider.get(), repositoryProvider.get(), routerProvider.get());
  }
}
