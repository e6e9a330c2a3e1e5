/*
 * Exposes a Context for injection by passing the Application from a provider to
 * HostFragmentModule.provideContext and null-checking what comes back.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideContextFactory implements Factory<Context> {
  public final HostFragmentModule module;

  // Read on every get(), so the Context is resolved again for each request.
  public final Provider<Application> applicationProvider;

  public HostFragmentModule_ProvideContextFactory(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static HostFragmentModule_ProvideContextFactory create(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    return new HostFragmentModule_ProvideContextFactory(module, applicationProvider);
  }

  // Whatever Context the module derives from the Application is returned as is; a null result
  // throws NullPointerException instead of reaching consumers.
  public static Context provideContext(HostFragmentModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideContext(application));
  }
}
