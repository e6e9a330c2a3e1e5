/*
 * Supplies a LogDeliveryService by resolving an AuthDependency from its provider and passing it to
 * the module's provideDeliveryService. Both get() and the static helper are marked @Nullable, and
 * neither wraps the module call in a null check, so the module's result reaches callers unchanged,
 * null included.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.login.contract.AuthDependency;

@DaggerGenerated
public final class LoginSingletonModule_ProvideDeliveryServiceFactory implements Factory<LogDeliveryService> {
  public final LoginSingletonModule module;

  public final Provider<AuthDependency> authDependencyProvider;

  public LoginSingletonModule_ProvideDeliveryServiceFactory(LoginSingletonModule module,
      Provider<AuthDependency> authDependencyProvider) {
    this.module = module;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  @Nullable
  public LogDeliveryService get() {
    // The provider is asked again on every call and nothing is kept here, so each get() makes its
    // own module call with a freshly resolved AuthDependency.
    return provideDeliveryService(module, authDependencyProvider.get());
  }

  public static LoginSingletonModule_ProvideDeliveryServiceFactory create(
      LoginSingletonModule module, Provider<AuthDependency> authDependencyProvider) {
    return new LoginSingletonModule_ProvideDeliveryServiceFactory(module, authDependencyProvider);
  }

  @Nullable
  public static LogDeliveryService provideDeliveryService(LoginSingletonModule instance,
      AuthDependency authDependency) {
    // Callers that already hold an AuthDependency can use this helper directly and skip the
    // Provider.
    return instance.provideDeliveryService(authDependency);
  }
}
