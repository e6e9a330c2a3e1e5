/*
 * Supplies the DependencyProvider<AuthService> by calling the module's provideAuthService, which
 * takes no inputs. Each get calls the module again; the component keeps one result by wrapping
 * this factory in DoubleCheck.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginSingletonModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  public final LoginSingletonModule module;

  public LoginSingletonModule_ProvideAuthServiceFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    // Delegates to the static method so the null check applies on every path.
    return provideAuthService(module);
  }

  public static LoginSingletonModule_ProvideAuthServiceFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService(LoginSingletonModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}
