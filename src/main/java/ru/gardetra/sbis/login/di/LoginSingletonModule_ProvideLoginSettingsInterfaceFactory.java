/*
 * Hands out the LoginSettingsInterface returned by the module's provideLoginSettingsInterface,
 * which needs nothing besides the module.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.verification_decl.LoginSettingsInterface;

@DaggerGenerated
public final class LoginSingletonModule_ProvideLoginSettingsInterfaceFactory implements Factory<LoginSettingsInterface> {
  public final LoginSingletonModule module;

  public LoginSingletonModule_ProvideLoginSettingsInterfaceFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public LoginSettingsInterface get() {
    // There is no caching here, so each call reaches the module again. Whether callers share one
    // instance depends on what the module returns.
    return provideLoginSettingsInterface(module);
  }

  public static LoginSingletonModule_ProvideLoginSettingsInterfaceFactory create(
      LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideLoginSettingsInterfaceFactory(module);
  }

  public static LoginSettingsInterface provideLoginSettingsInterface(LoginSingletonModule instance) {
    // A null result is turned into a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSettingsInterface());
  }
}
