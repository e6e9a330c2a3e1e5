/*
 * Builds a HostRouter through HostFragmentModule.provideHostRouter rather than through the
 * HostRouter constructor. It takes the same six kinds of input as HostRouter_Factory (attendant,
 * config, command runner, barcode feature, Application and AuthDependency) but in its own order,
 * with Application before AuthDependency. get() resolves each provider, hands the values with the
 * module to the static provideHostRouter, and that method null-checks the router the module
 * returns.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideHostRouterFactory implements Factory<HostRouter> {
  // The module instance whose provideHostRouter method decides how the router is built.
  public final HostFragmentModule module;

  public final Provider<LifecycleAttendant<HostFragment>> attendantProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<AuthCommandRunner<HostFragment>> runnerProvider;

  public final Provider<AuthBarcodeFeature> featureProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AuthDependency> dependencyProvider;

  // Provider order is attendant, config, runner, feature, application, dependency, which differs
  // from HostRouter_Factory, where the dependency comes before the application; the distinct types
  // make a swapped call fail to compile.
  public HostFragmentModule_ProvideHostRouterFactory(HostFragmentModule module,
      Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> runnerProvider,
      Provider<AuthBarcodeFeature> featureProvider, Provider<Application> applicationProvider,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
    this.configProvider = configProvider;
    this.runnerProvider = runnerProvider;
    this.featureProvider = featureProvider;
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public HostRouter get() {
    // Providers are called left to right in the listed order; an exception from any of them stops
    // the build before the module method runs.
    return provideHostRouter(module, attendantProvider.get(), configProvider.get(), runnerProvider.get(), featureProvider.get(), applicationProvider.get(), dependencyProvider.get());
  }

  public static HostFragmentModule_ProvideHostRouterFactory create(HostFragmentModule module,
      Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> runnerProvider,
      Provider<AuthBarcodeFeature> featureProvider, Provider<Application> applicationProvider,
      Provider<AuthDependency> dependencyProvider) {
    return new HostFragmentModule_ProvideHostRouterFactory(module, attendantProvider, configProvider, runnerProvider, featureProvider, applicationProvider, dependencyProvider);
  }

  public static HostRouter provideHostRouter(HostFragmentModule module,
      LifecycleAttendant<HostFragment> attendant, AuthConfig config,
      AuthCommandRunner<HostFragment> runner, AuthBarcodeFeature feature, Application application,
      AuthDependency dependency) {
    // A null router from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideHostRouter(attendant, config, runner, feature, application, dependency));
  }
}
