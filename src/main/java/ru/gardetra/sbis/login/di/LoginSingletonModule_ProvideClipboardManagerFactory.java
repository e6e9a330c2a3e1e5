/*
 * Supplies a ClipboardManager by passing the Application read from its provider to the module's
 * provideClipboardManager. get does not cache, so each call asks the module again; the component
 * wraps this factory in DoubleCheck to keep one instance.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginSingletonModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  public final LoginSingletonModule module;

  public final Provider<Application> applicationProvider;

  public LoginSingletonModule_ProvideClipboardManagerFactory(LoginSingletonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    // Reads the Application at call time; in the component this provider always returns the
    // instance given at creation.
    return provideClipboardManager(module, applicationProvider.get());
  }

  public static LoginSingletonModule_ProvideClipboardManagerFactory create(
      LoginSingletonModule module, Provider<Application> applicationProvider) {
    return new LoginSingletonModule_ProvideClipboardManagerFactory(module, applicationProvider);
  }

  // Static entry for callers that already hold the module and the Application.
  public static ClipboardManager provideClipboardManager(LoginSingletonModule instance,
      Application context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
