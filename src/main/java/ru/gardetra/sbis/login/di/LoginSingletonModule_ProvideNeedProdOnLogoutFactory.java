/*
 * Derives a boolean flag from AuthConfig through the module's provideNeedProdOnLogout. The static
 * helper returns a primitive boolean, and get() autoboxes it to Boolean to meet Factory<Boolean>.
 * A primitive cannot be null, so no null check appears on this path.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideNeedProdOnLogoutFactory implements Factory<Boolean> {
  public final LoginSingletonModule module;

  public final Provider<AuthConfig> authConfigProvider;

  public LoginSingletonModule_ProvideNeedProdOnLogoutFactory(LoginSingletonModule module,
      Provider<AuthConfig> authConfigProvider) {
    this.module = module;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public Boolean get() {
    // The AuthConfig is resolved and the module is called on every get(), so a changed config is
    // seen on the next call.
    return provideNeedProdOnLogout(module, authConfigProvider.get());
  }

  public static LoginSingletonModule_ProvideNeedProdOnLogoutFactory create(
      LoginSingletonModule module, Provider<AuthConfig> authConfigProvider) {
    return new LoginSingletonModule_ProvideNeedProdOnLogoutFactory(module, authConfigProvider);
  }

  public static boolean provideNeedProdOnLogout(LoginSingletonModule instance,
      AuthConfig authConfig) {
    // The module result is returned as a primitive, with no wrapping or checking in between.
    return instance.provideNeedProdOnLogout(authConfig);
  }
}
