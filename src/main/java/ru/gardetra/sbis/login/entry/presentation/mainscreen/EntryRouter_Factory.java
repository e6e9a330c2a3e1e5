/*
 * Dagger factory that builds an EntryRouter from four dependencies: a command runner bound to
 * EntryFragment, the host router, the auth dependency and the pin-code feature. The constructor
 * only stores the providers, and get() reads their current values and passes them to newInstance.
 * newInstance is the single place that calls the EntryRouter constructor, so callers that already
 * hold resolved values can use it without providers.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@DaggerGenerated
public final class EntryRouter_Factory implements Factory<EntryRouter> {
  public final Provider<AuthCommandRunner<EntryFragment>> runnerProvider;

  public final Provider<HostRouter> hostRouterProvider;

  public final Provider<AuthDependency> dependencyProvider;

  public final Provider<PinCodeFeature<Object>> featureProvider;

  public EntryRouter_Factory(Provider<AuthCommandRunner<EntryFragment>> runnerProvider,
      Provider<HostRouter> hostRouterProvider, Provider<AuthDependency> dependencyProvider,
      Provider<PinCodeFeature<Object>> featureProvider) {
    this.runnerProvider = runnerProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.dependencyProvider = dependencyProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public EntryRouter get() {
    // Each call builds a separate EntryRouter, fetching all four dependencies at that moment in
    // constructor order.
    return newInstance(runnerProvider.get(), hostRouterProvider.get(), dependencyProvider.get(), featureProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it captures the providers and resolves
   * nothing yet.
   */
  public static EntryRouter_Factory create(
      Provider<AuthCommandRunner<EntryFragment>> runnerProvider,
      Provider<HostRouter> hostRouterProvider, Provider<AuthDependency> dependencyProvider,
      Provider<PinCodeFeature<Object>> featureProvider) {
    return new EntryRouter_Factory(runnerProvider, hostRouterProvider, dependencyProvider, featureProvider);
  }

  public static EntryRouter newInstance(AuthCommandRunner<EntryFragment> runner,
      HostRouter hostRouter, AuthDependency dependency, PinCodeFeature<Object> feature) {
    return new EntryRouter(runner, hostRouter, dependency, feature);
  }
}
