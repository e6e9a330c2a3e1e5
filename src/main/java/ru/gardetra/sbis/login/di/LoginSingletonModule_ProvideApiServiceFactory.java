/*
 * Supplies an ApiService.Provider by calling the module's provideApiService with the
 * AuthDependency read from its provider. get does no caching, so each call asks the module again
 * and re-reads the dependency; the component keeps one instance by wrapping this factory in
 * DoubleCheck.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginSingletonModule_ProvideApiServiceFactory implements Factory<ApiService.Provider> {
  public final LoginSingletonModule module;

  public final Provider<AuthDependency> dependencyProvider;

  public LoginSingletonModule_ProvideApiServiceFactory(LoginSingletonModule module,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ApiService.Provider get() {
    // Resolves the dependency at call time, then delegates to the static method below.
    return provideApiService(module, dependencyProvider.get());
  }

  public static LoginSingletonModule_ProvideApiServiceFactory create(LoginSingletonModule module,
      Provider<AuthDependency> dependencyProvider) {
    return new LoginSingletonModule_ProvideApiServiceFactory(module, dependencyProvider);
  }

  // The static form gives a checked value to callers that already hold the module and the
  // dependency, without needing a factory instance.
  public static ApiService.Provider provideApiService(LoginSingletonModule instance,
      AuthDependency dependency) {
    // checkNotNullFromProvides turns a null returned by the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(dependency));
  }
}
