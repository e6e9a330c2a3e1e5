/*
 * Supplies the AuthUiCompletedChannel by calling the module's provideAuthUiCompletedChannel, which
 * takes no inputs. get does not cache, so the single shared channel comes from the component's
 * DoubleCheck wrapper.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginSingletonModule_ProvideAuthUiCompletedChannelFactory implements Factory<AuthUiCompletedChannel> {
  public final LoginSingletonModule module;

  public LoginSingletonModule_ProvideAuthUiCompletedChannelFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public AuthUiCompletedChannel get() {
    // Delegates to the static method so the null check applies on every path.
    return provideAuthUiCompletedChannel(module);
  }

  public static LoginSingletonModule_ProvideAuthUiCompletedChannelFactory create(
      LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideAuthUiCompletedChannelFactory(module);
  }

  public static AuthUiCompletedChannel provideAuthUiCompletedChannel(LoginSingletonModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUiCompletedChannel());
  }
}
