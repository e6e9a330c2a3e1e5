/*
 * Produces an AppLifecycleTracker by taking the Application from its provider and passing it to
 * the module's provideLifecycleTracker. A null tracker is rejected.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;

@DaggerGenerated
public final class LoginSingletonModule_ProvideLifecycleTrackerFactory implements Factory<AppLifecycleTracker> {
  public final LoginSingletonModule module;

  /**
   * This provider is consulted only inside get(), not at construction, so nothing is resolved when
   * create() runs.
   */
  public final Provider<Application> applicationProvider;

  public LoginSingletonModule_ProvideLifecycleTrackerFactory(LoginSingletonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppLifecycleTracker get() {
    // Every call resolves the Application and calls the module anew, and this factory keeps no
    // tracker between calls.
    return provideLifecycleTracker(module, applicationProvider.get());
  }

  public static LoginSingletonModule_ProvideLifecycleTrackerFactory create(
      LoginSingletonModule module, Provider<Application> applicationProvider) {
    return new LoginSingletonModule_ProvideLifecycleTrackerFactory(module, applicationProvider);
  }

  public static AppLifecycleTracker provideLifecycleTracker(LoginSingletonModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null tracker from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleTracker(application));
  }
}
