/*
 * Builds the object graph for one wizard screen. The constructor only wires providers, and nothing
 * is made until getPresenter or inject asks for it. The route id feeds the router and the saved
 * bundle feeds the module's state capsule. The steps, router and capsule then feed a single
 * presenter, which is also handed out as the step holder and the back navigation handler. Each
 * component keeps its own cached router, capsule and presenter, so a fragment and getPresenter on
 * the same component share them, while a second component builds fresh ones.
 */
package ru.gardetra.sbis.wizard.impl.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.wizard.decl.WizardSteps;
import ru.gardetra.sbis.wizard.decl.step.StepHolder;
import ru.gardetra.sbis.wizard.impl.BackNavigationEventHandler;
import ru.gardetra.sbis.wizard.impl.WizardFragment;
import ru.gardetra.sbis.wizard.impl.WizardFragment_MembersInjector;
import ru.gardetra.sbis.wizard.impl.WizardPresenter;
import ru.gardetra.sbis.wizard.impl.WizardPresenter_Factory;
import ru.gardetra.sbis.wizard.impl.router.WizardRouter;
import ru.gardetra.sbis.wizard.impl.router.WizardRouterImpl;
import ru.gardetra.sbis.wizard.impl.router.WizardRouterImpl_Factory;
import ru.gardetra.sbis.wizard.impl.state.StateCapsule;
import ru.gardetra.sbis.wizard.impl.state.WizardPresenterState;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWizardDIComponent implements WizardDIComponent {
  public Provider<WizardSteps> steps;

  public Provider<String> routeIdProvider;

  public Provider<WizardRouterImpl> routerImpl;

  public Provider<WizardRouter> router;

  public Provider<Bundle> bundleProvider;

  public Provider<StateCapsule<WizardPresenterState>> stateCapsule;

  public Provider<WizardPresenter> presenterImpl;

  public Provider<StepHolder> stepHolder;

  public Provider<BackNavigationEventHandler> backNavigationHandler;

  // Runs the wiring at once; no router, capsule or presenter exists yet when construction ends.
  public DaggerWizardDIComponent(WizardDIModule wizardDIModuleParam, Context contextParam,
      WizardSteps stepsParam, Bundle bundleParam, String routeIdParam) {

    initialize(wizardDIModuleParam, contextParam, stepsParam, bundleParam, routeIdParam);

  }

  public static WizardDIComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements WizardDIComponent.Factory {
    @Override
    public WizardDIComponent create(Context params, WizardSteps stepsParam, Bundle bundleParam,
        String routeIdParam) {
      // Context and steps must be non-null and fail here with a NullPointerException, while bundle
      // and route id may be null and pass straight through.
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(stepsParam);
      return new DaggerWizardDIComponent(new WizardDIModule(), params, stepsParam, bundleParam, routeIdParam);
    }
  }

  // Assignments run in dependency order because each factory captures the provider fields it is
  // given at that moment; moving a line above the one that fills its input would capture null and
  // fail on the first get.
  @SuppressWarnings("unchecked")
  public final void initialize(final WizardDIModule wizardDIModuleParam, final Context contextParam,
      final WizardSteps stepsParam, final Bundle bundleParam, final String routeIdParam) {
    // InstanceFactory.create rejects null, while the createNullable calls below let a null route
    // id or bundle reach the router and the capsule.
    this.steps = InstanceFactory.create(stepsParam);
    this.routeIdProvider = InstanceFactory.createNullable(routeIdParam);
    this.routerImpl = SingleCheck.provider(WizardRouterImpl_Factory.create(routeIdProvider));
    // DoubleCheck over the SingleCheck provider hands back the cached WizardRouterImpl, so the
    // presenter's router and the fragment's routerImpl are one object.
    this.router = DoubleCheck.provider((Provider) routerImpl);
    this.bundleProvider = InstanceFactory.createNullable(bundleParam);
    this.stateCapsule = DoubleCheck.provider(WizardDIModule_StateCapsuleFactory.create(wizardDIModuleParam, bundleProvider));
    // The same capsule provider fills two presenter parameters, so both receive one capsule
    // instance, which is also the one the fragment gets.
    this.presenterImpl = SingleCheck.provider(WizardPresenter_Factory.create(steps, router, (Provider) stateCapsule, (Provider) stateCapsule));
    // Both this and backNavigationHandler wrap presenterImpl, so the step holder and back handler
    // are the very presenter that getPresenter returns, not separate objects.
    this.stepHolder = DoubleCheck.provider((Provider) presenterImpl);
    this.backNavigationHandler = DoubleCheck.provider((Provider) presenterImpl);
  }

  @Override
  public WizardPresenter getPresenter() {
    return presenterImpl.get();
  }

  @Override
  public void inject(WizardFragment fragment) {
    injectFragment(fragment);
  }

  public final WizardFragment injectFragment(WizardFragment instance) {
    // Calling stepHolder.get builds the presenter if getPresenter has not run yet; inject after
    // getPresenter reuses the cached router, presenter and capsule instead.
    WizardFragment_MembersInjector.injectInject$wizard_release(instance, routerImpl.get(), stepHolder.get(), stateCapsule.get(), backNavigationHandler.get());
    return instance;
  }
}
