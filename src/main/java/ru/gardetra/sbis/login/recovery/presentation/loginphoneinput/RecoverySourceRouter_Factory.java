/*
 * Builds RecoverySourceRouter objects from two providers. get pulls a HostRouter and a
 * PasswordRecoverySourceDataFragment from their providers on every call and passes them to
 * newInstance, which calls the constructor, so each get returns a new router. create only wraps
 * the providers.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoverySourceRouter_Factory implements Factory<RecoverySourceRouter> {
  public final Provider<HostRouter> hostRouterProvider;

  public final Provider<PasswordRecoverySourceDataFragment> fragmentProvider;

  public RecoverySourceRouter_Factory(Provider<HostRouter> hostRouterProvider, Provider<PasswordRecoverySourceDataFragment> fragmentProvider) {
    this.hostRouterProvider = hostRouterProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RecoverySourceRouter get() {
    return newInstance(hostRouterProvider.get(), fragmentProvider.get());
  }

  public static RecoverySourceRouter_Factory create(Provider<HostRouter> hostRouterProvider, Provider<PasswordRecoverySourceDataFragment> fragmentProvider) {
    return new RecoverySourceRouter_Factory(hostRouterProvider, fragmentProvider);
  }

  // Argument order follows the constructor: host router first, fragment second. The two types
  // differ, so swapping them would not compile.
  public static RecoverySourceRouter newInstance(HostRouter hostRouter, PasswordRecoverySourceDataFragment fragment) {
    return new RecoverySourceRouter(hostRouter, fragment);
  }
}
