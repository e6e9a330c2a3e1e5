/*
 * Injects a WizardFragment's dependencies. injectMembers takes a WizardRouterImpl, a StepHolder, a
 * StateSaver and a BackNavigationEventHandler from their providers. It passes all four to the
 * fragment's single inject$wizard_release method in one call, rather than setting fields one by
 * one. create only stores the providers, so nothing is resolved until injectMembers runs.
 */
package ru.gardetra.sbis.wizard.impl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.wizard.decl.step.StepHolder;
import ru.gardetra.sbis.wizard.impl.router.WizardRouterImpl;
import ru.gardetra.sbis.wizard.impl.state.StateSaver;

@DaggerGenerated
public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  public final Provider<WizardRouterImpl> routerProvider;

  public final Provider<StepHolder> stepHolderProvider;

  public final Provider<StateSaver> stateSaverProvider;

  public final Provider<BackNavigationEventHandler> backNavigationHandlerProvider;

  public WizardFragment_MembersInjector(Provider<WizardRouterImpl> routerProvider,
      Provider<StepHolder> stepHolderProvider, Provider<StateSaver> stateSaverProvider,
      Provider<BackNavigationEventHandler> backNavigationHandlerProvider) {
    this.routerProvider = routerProvider;
    this.stepHolderProvider = stepHolderProvider;
    this.stateSaverProvider = stateSaverProvider;
    this.backNavigationHandlerProvider = backNavigationHandlerProvider;
  }

  @Override
  public void injectMembers(WizardFragment instance) {
    // Each injectMembers call resolves all four providers again; a fragment injected twice
    // receives whatever those providers return at that moment.
    injectInject$wizard_release(instance, routerProvider.get(), stepHolderProvider.get(), stateSaverProvider.get(), backNavigationHandlerProvider.get());
  }

  public static MembersInjector<WizardFragment> create(Provider<WizardRouterImpl> routerProvider,
      Provider<StepHolder> stepHolderProvider, Provider<StateSaver> stateSaverProvider,
      Provider<BackNavigationEventHandler> backNavigationHandlerProvider) {
    return new WizardFragment_MembersInjector(routerProvider, stepHolderProvider, stateSaverProvider, backNavigationHandlerProvider);
  }

  /**
   * Static, so code holding the four objects can inject a fragment without building this class.
   * Parameter order must match inject$wizard_release exactly.
   */
  public static void injectInject$wizard_release(WizardFragment instance, WizardRouterImpl router,
      StepHolder stepHolder, StateSaver stateSaver,
      BackNavigationEventHandler backNavigationHandler) {
    instance.inject$wizard_release(router, stepHolder, stateSaver, backNavigationHandler);
  }
}
