/*
 * Produces a NetworkUtils by resolving an AuthDependency and passing it to the module's
 * provideNetworkUtils. Unlike the @Nullable factories that take the same input, this one requires
 * a non-null result.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.login.contract.AuthDependency;

@DaggerGenerated
public final class LoginSingletonModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  public final LoginSingletonModule module;

  public final Provider<AuthDependency> authDependencyProvider;

  public LoginSingletonModule_ProvideNetworkUtilsFactory(LoginSingletonModule module,
      Provider<AuthDependency> authDependencyProvider) {
    this.module = module;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public NetworkUtils get() {
    // Resolution is lazy and repeated. The AuthDependency is fetched only when get() runs, and it
    // is fetched again on each call.
    return provideNetworkUtils(module, authDependencyProvider.get());
  }

  public static LoginSingletonModule_ProvideNetworkUtilsFactory create(LoginSingletonModule module,
      Provider<AuthDependency> authDependencyProvider) {
    return new LoginSingletonModule_ProvideNetworkUtilsFactory(module, authDependencyProvider);
  }

  public static NetworkUtils provideNetworkUtils(LoginSingletonModule instance,
      AuthDependency authDependency) {
    // A null NetworkUtils from the module raises a NullPointerException here. The AuthDependency
    // argument itself is not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(authDependency));
  }
}
