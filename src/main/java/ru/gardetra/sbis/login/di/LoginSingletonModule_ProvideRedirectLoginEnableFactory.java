/*
 * Derives a boolean flag from AuthConfig through the module's provideRedirectLoginEnable. The
 * primitive result is autoboxed to Boolean in get(), and since a primitive cannot be null, no null
 * check is needed.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideRedirectLoginEnableFactory implements Factory<Boolean> {
  public final LoginSingletonModule module;

  public final Provider<AuthConfig> authConfigProvider;

  public LoginSingletonModule_ProvideRedirectLoginEnableFactory(LoginSingletonModule module,
      Provider<AuthConfig> authConfigProvider) {
    this.module = module;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public Boolean get() {
    // Each call resolves AuthConfig afresh and asks the module again. No earlier answer is reused.
    return provideRedirectLoginEnable(module, authConfigProvider.get());
  }

  public static LoginSingletonModule_ProvideRedirectLoginEnableFactory create(
      LoginSingletonModule module, Provider<AuthConfig> authConfigProvider) {
    return new LoginSingletonModule_ProvideRedirectLoginEnableFactory(module, authConfigProvider);
  }

  public static boolean provideRedirectLoginEnable(LoginSingletonModule instance,
      AuthConfig authConfig) {
    // The flag is passed back exactly as the module computes it from the given config.
    return instance.provideRedirectLoginEnable(authConfig);
  }
}
