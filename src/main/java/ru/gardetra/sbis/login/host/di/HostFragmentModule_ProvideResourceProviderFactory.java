/*
 * Gives the graph a ResourceProvider that the module makes from the Application, which get()
 * fetches from its provider on each call. The Application is the only dependency. The static
 * provideResourceProvider forwards it to the module and turns a null result into a
 * NullPointerException.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class HostFragmentModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  public final HostFragmentModule module;

  public final Provider<Application> applicationProvider;

  public HostFragmentModule_ProvideResourceProviderFactory(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceProvider get() {
    // Nothing is cached here, so repeated get() calls repeat the module call.
    return provideResourceProvider(module, applicationProvider.get());
  }

  public static HostFragmentModule_ProvideResourceProviderFactory create(
      HostFragmentModule module, Provider<Application> applicationProvider) {
    return new HostFragmentModule_ProvideResourceProviderFactory(module, applicationProvider);
  }

  public static ResourceProvider provideResourceProvider(HostFragmentModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(application));
  }
}
