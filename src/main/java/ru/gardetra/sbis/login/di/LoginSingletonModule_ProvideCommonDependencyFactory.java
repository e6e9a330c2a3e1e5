/*
 * Supplies the AuthCommonDependency by passing the AuthDependency read from its provider to the
 * module's provideCommonDependency. get does not cache, so each call asks the module again; the
 * component keeps one result through DoubleCheck.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.contract.AuthDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginSingletonModule_ProvideCommonDependencyFactory implements Factory<AuthCommonDependency> {
  public final LoginSingletonModule module;

  public final Provider<AuthDependency> dependencyProvider;

  public LoginSingletonModule_ProvideCommonDependencyFactory(LoginSingletonModule module,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AuthCommonDependency get() {
    // Reads the dependency at call time, then delegates to the static method below.
    return provideCommonDependency(module, dependencyProvider.get());
  }

  public static LoginSingletonModule_ProvideCommonDependencyFactory create(
      LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
    return new LoginSingletonModule_ProvideCommonDependencyFactory(module, dependencyProvider);
  }

  // Static entry for callers that already hold the module and the AuthDependency.
  public static AuthCommonDependency provideCommonDependency(LoginSingletonModule instance,
      AuthDependency dependency) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDependency(dependency));
  }
}
