/*
 * Supplies a DependencyProvider that wraps an InterfaceAuthRouter, taken from the module's
 * provideInterfaceAuthRouter with no other inputs. Consumers receive the wrapper rather than the
 * router itself.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;

@DaggerGenerated
public final class LoginSingletonModule_ProvideInterfaceAuthRouterFactory implements Factory<DependencyProvider<InterfaceAuthRouter>> {
  public final LoginSingletonModule module;

  public LoginSingletonModule_ProvideInterfaceAuthRouterFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<InterfaceAuthRouter> get() {
    // Each call asks the module again. This class holds no wrapper of its own.
    return provideInterfaceAuthRouter(module);
  }

  public static LoginSingletonModule_ProvideInterfaceAuthRouterFactory create(
      LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideInterfaceAuthRouterFactory(module);
  }

  public static DependencyProvider<InterfaceAuthRouter> provideInterfaceAuthRouter(
      LoginSingletonModule instance) {
    // Only the DependencyProvider wrapper is checked for null here, not the router it yields
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideInterfaceAuthRouter());
  }
}
