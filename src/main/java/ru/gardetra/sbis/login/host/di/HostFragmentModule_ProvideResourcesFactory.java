/*
 * Exposes Android Resources to injection: get() takes the Application from its provider and asks
 * the module to derive Resources from it. The result goes through checkNotNullFromProvides, so a
 * null from the module surfaces as a NullPointerException at provision time rather than later
 * inside a consumer.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HostFragmentModule_ProvideResourcesFactory implements Factory<Resources> {
  public final HostFragmentModule module;

  public final Provider<Application> applicationProvider;

  public HostFragmentModule_ProvideResourcesFactory(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is looked up on each call, and this factory holds no Resources of its own.
    return provideResources(module, applicationProvider.get());
  }

  public static HostFragmentModule_ProvideResourcesFactory create(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    return new HostFragmentModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(HostFragmentModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
