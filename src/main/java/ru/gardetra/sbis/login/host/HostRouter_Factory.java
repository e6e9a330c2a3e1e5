/*
 * Builds HostRouter instances through the HostRouter constructor: get() asks each of six providers
 * for a value and passes them to newInstance, which calls that constructor. create is a static
 * shortcut for the constructor of this factory, and newInstance can be used directly when all six
 * values are already at hand.
 */
package ru.gardetra.sbis.login.host;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostRouter_Factory implements Factory<HostRouter> {
  public final Provider<LifecycleAttendant<HostFragment>> attendantProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<AuthCommandRunner<HostFragment>> runnerProvider;

  public final Provider<AuthBarcodeFeature> featureProvider;

  public final Provider<AuthDependency> dependencyProvider;

  public final Provider<Application> applicationProvider;

  // Keeps the providers without calling them, so no dependency is built until get() runs.
  public HostRouter_Factory(Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> runnerProvider,
      Provider<AuthBarcodeFeature> featureProvider, Provider<AuthDependency> dependencyProvider,
      Provider<Application> applicationProvider) {
    this.attendantProvider = attendantProvider;
    this.configProvider = configProvider;
    this.runnerProvider = runnerProvider;
    this.featureProvider = featureProvider;
    this.dependencyProvider = dependencyProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HostRouter get() {
    // Providers are queried in constructor-parameter order (attendant, config, runner, feature,
    // dependency, application), and every get() call makes a new router from whatever each
    // provider returns at that moment.
    return newInstance(attendantProvider.get(), configProvider.get(), runnerProvider.get(), featureProvider.get(), dependencyProvider.get(), applicationProvider.get());
  }

  public static HostRouter_Factory create(
      Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> runnerProvider,
      Provider<AuthBarcodeFeature> featureProvider, Provider<AuthDependency> dependencyProvider,
      Provider<Application> applicationProvider) {
    return new HostRouter_Factory(attendantProvider, configProvider, runnerProvider, featureProvider, dependencyProvider, applicationProvider);
  }

  // The constructor takes the AuthDependency before the Application;
  // HostFragmentModule_ProvideHostRouterFactory passes them the other way round, so arguments must
  // not be copied between the two by position.
  public static HostRouter newInstance(LifecycleAttendant<HostFragment> attendant,
      AuthConfig config, AuthCommandRunner<HostFragment> runner, AuthBarcodeFeature feature,
      AuthDependency dependency, Application application) {
    return new HostRouter(attendant, config, runner, feature, dependency, application);
  }
}
