/*
 * Dagger Factory for RestartAppController. It keeps one Provider per constructor argument, and
 * each get pulls a value from every provider and hands them to newInstance. As a result, every get
 * builds a new controller. The static create and newInstance let callers obtain a factory or a
 * controller without the constructor.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestartAppController_Factory implements Factory<RestartAppController> {
  // Providers are stored rather than values, so each get asks them again for the current instance.
  public final Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider;

  public final Provider<Application> contextProvider;

  public final Provider<AuthCommonDependency> dependencyProvider;

  public final Provider<AppLifecycleTracker> lifecycleTrackerProvider;

  // The four providers come in the same order as the controller's constructor parameters.
  public RestartAppController_Factory(Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider, Provider<Application> contextProvider, Provider<AuthCommonDependency> dependencyProvider, Provider<AppLifecycleTracker> lifecycleTrackerProvider) {
    this.restartCallbackManagerProvider = restartCallbackManagerProvider;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
  }

  @Override
  public RestartAppController get() {
    // Each call resolves all four providers, even the one for restartCallbackManager, before
    // building the controller.
    return newInstance(restartCallbackManagerProvider.get(), contextProvider.get(), dependencyProvider.get(), lifecycleTrackerProvider.get());
  }

  // Returns a new factory on every call; it is equivalent to the constructor.
  public static RestartAppController_Factory create(Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider, Provider<Application> contextProvider, Provider<AuthCommonDependency> dependencyProvider, Provider<AppLifecycleTracker> lifecycleTrackerProvider) {
    return new RestartAppController_Factory(restartCallbackManagerProvider, contextProvider, dependencyProvider, lifecycleTrackerProvider);
  }

  // Builds the controller straight from ready values and skips the providers entirely.
  public static RestartAppController newInstance(DependencyProvider<RestartCallbackManager> restartCallbackManager, Application context, AuthCommonDependency dependency, AppLifecycleTracker lifecycleTracker) {
    return new RestartAppController(restartCallbackManager, context, dependency, lifecycleTracker);
  }
}
