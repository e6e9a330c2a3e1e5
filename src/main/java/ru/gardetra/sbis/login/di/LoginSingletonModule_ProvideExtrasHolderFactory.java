/*
 * Supplies a LoginExtrasManager by resolving an AuthDependency and handing it to the module's
 * provideExtrasHolder. There is no null check on this path, and both get() and the helper are
 * @Nullable, so a null from the module reaches callers as is.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.contract.AuthDependency;

@DaggerGenerated
public final class LoginSingletonModule_ProvideExtrasHolderFactory implements Factory<LoginExtrasManager> {
  public final LoginSingletonModule module;

  public final Provider<AuthDependency> authDependencyProvider;

  public LoginSingletonModule_ProvideExtrasHolderFactory(LoginSingletonModule module,
      Provider<AuthDependency> authDependencyProvider) {
    this.module = module;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  @Nullable
  public LoginExtrasManager get() {
    // Nothing is cached. Each call resolves the AuthDependency again and calls the module again.
    return provideExtrasHolder(module, authDependencyProvider.get());
  }

  public static LoginSingletonModule_ProvideExtrasHolderFactory create(LoginSingletonModule module,
      Provider<AuthDependency> authDependencyProvider) {
    return new LoginSingletonModule_ProvideExtrasHolderFactory(module, authDependencyProvider);
  }

  @Nullable
  public static LoginExtrasManager provideExtrasHolder(LoginSingletonModule instance,
      AuthDependency authDependency) {
    // The module method is named for an extras holder but returns the LoginExtrasManager type that
    // this factory is bound to.
    return instance.provideExtrasHolder(authDependency);
  }
}
