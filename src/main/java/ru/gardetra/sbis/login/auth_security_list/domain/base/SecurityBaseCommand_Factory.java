/*
 * Builds a SecurityBaseCommand around a NetworkUtils taken from a Provider. The provider is stored
 * by create() or the constructor and read only when get() is called.
 */
package ru.gardetra.sbis.login.auth_security_list.domain.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
public final class SecurityBaseCommand_Factory implements Factory<SecurityBaseCommand> {
  public final Provider<NetworkUtils> utilsProvider;

  public SecurityBaseCommand_Factory(Provider<NetworkUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static SecurityBaseCommand_Factory create(Provider<NetworkUtils> utilsProvider) {
    return new SecurityBaseCommand_Factory(utilsProvider);
  }

  public static SecurityBaseCommand newInstance(NetworkUtils utils) {
    return new SecurityBaseCommand(utils);
  }

  @Override
  public SecurityBaseCommand get() {
    // A new SecurityBaseCommand is made on every call.
    return newInstance(utilsProvider.get());
  }
}
