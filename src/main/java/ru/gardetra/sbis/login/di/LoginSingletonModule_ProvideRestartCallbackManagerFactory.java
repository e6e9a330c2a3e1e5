/*
 * Supplies a DependencyProvider that wraps a RestartCallbackManager, taken from the module's
 * provideRestartCallbackManager with no other inputs. Consumers receive the wrapper rather than
 * the manager itself.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;

@DaggerGenerated
public final class LoginSingletonModule_ProvideRestartCallbackManagerFactory implements Factory<DependencyProvider<RestartCallbackManager>> {
  public final LoginSingletonModule module;

  public LoginSingletonModule_ProvideRestartCallbackManagerFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RestartCallbackManager> get() {
    // No instance is stored here. Each call obtains the wrapper from the module again.
    return provideRestartCallbackManager(module);
  }

  public static LoginSingletonModule_ProvideRestartCallbackManagerFactory create(
      LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideRestartCallbackManagerFactory(module);
  }

  public static DependencyProvider<RestartCallbackManager> provideRestartCallbackManager(
      LoginSingletonModule instance) {
    // Only the DependencyProvider wrapper is checked for null here, not the RestartCallbackManager
    // it yields.
    return Preconditions.checkNotNullFromProvides(instance.provideRestartCallbackManager());
  }
}
