/*
 * Hands out the Gson instance returned by the module's provideGson, which needs no input besides
 * the module itself.
 */
package ru.gardetra.sbis.login.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginSingletonModule_ProvideGsonFactory implements Factory<Gson> {
  public final LoginSingletonModule module;

  public LoginSingletonModule_ProvideGsonFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static LoginSingletonModule_ProvideGsonFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(LoginSingletonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() either yields a Gson or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
