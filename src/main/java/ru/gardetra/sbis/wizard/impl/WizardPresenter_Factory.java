/*
 * Creates a WizardPresenter from four providers: the wizard steps, a router, and a state registry
 * and restorer, both parameterised on WizardPresenterState. get resolves every provider on each
 * call and passes the values to newInstance, which calls the constructor directly. The factory
 * keeps no instance, so repeated get calls produce separate presenters. create only stores the
 * providers.
 */
package ru.gardetra.sbis.wizard.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.wizard.decl.WizardSteps;
import ru.gardetra.sbis.wizard.impl.router.WizardRouter;
import ru.gardetra.sbis.wizard.impl.state.StateProviderRegistry;
import ru.gardetra.sbis.wizard.impl.state.StateRestorer;
import ru.gardetra.sbis.wizard.impl.state.WizardPresenterState;

@DaggerGenerated
public final class WizardPresenter_Factory implements Factory<WizardPresenter> {
  public final Provider<WizardSteps> stepsProvider;

  public final Provider<WizardRouter> routerProvider;

  /**
   * Registry and restorer share the WizardPresenterState type parameter, so the presenter
   * registers and restores the same state type.
   */
  public final Provider<StateProviderRegistry<WizardPresenterState>> registryProvider;

  public final Provider<StateRestorer<WizardPresenterState>> restorerProvider;

  public WizardPresenter_Factory(Provider<WizardSteps> stepsProvider,
      Provider<WizardRouter> routerProvider,
      Provider<StateProviderRegistry<WizardPresenterState>> registryProvider,
      Provider<StateRestorer<WizardPresenterState>> restorerProvider) {
    this.stepsProvider = stepsProvider;
    this.routerProvider = routerProvider;
    this.registryProvider = registryProvider;
    this.restorerProvider = restorerProvider;
  }

  @Override
  public WizardPresenter get() {
    // Providers are read in constructor order; each call produces a new presenter.
    return newInstance(stepsProvider.get(), routerProvider.get(), registryProvider.get(), restorerProvider.get());
  }

  public static WizardPresenter_Factory create(Provider<WizardSteps> stepsProvider,
      Provider<WizardRouter> routerProvider,
      Provider<StateProviderRegistry<WizardPresenterState>> registryProvider,
      Provider<StateRestorer<WizardPresenterState>> restorerProvider) {
    return new WizardPresenter_Factory(stepsProvider, routerProvider, registryProvider, restorerProvider);
  }

  public static WizardPresenter newInstance(WizardSteps steps, WizardRouter router,
      StateProviderRegistry<WizardPresenterState> registry,
      StateRestorer<WizardPresenterState> restorer) {
    // Argument order must match the WizardPresenter constructor: steps, router, registry,
    // restorer.
    return new WizardPresenter(steps, router, registry, restorer);
  }
}
