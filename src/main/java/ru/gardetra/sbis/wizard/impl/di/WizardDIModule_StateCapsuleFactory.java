/*
 * Dagger factory that turns the saved bundle into a presenter state capsule by asking the module,
 * reading the bundle anew on each get and adding no caching of its own.
 */
package ru.gardetra.sbis.wizard.impl.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wizard.impl.state.StateCapsule;
import ru.gardetra.sbis.wizard.impl.state.WizardPresenterState;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardDIModule_StateCapsuleFactory implements Factory<StateCapsule<WizardPresenterState>> {
  public final WizardDIModule module;

  public final Provider<Bundle> bundleProvider;

  public WizardDIModule_StateCapsuleFactory(WizardDIModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public StateCapsule<WizardPresenterState> get() {
    // The bundle may be null when the component is given none, and it is passed to the module
    // unchanged.
    return stateCapsule(module, bundleProvider.get());
  }

  public static WizardDIModule_StateCapsuleFactory create(WizardDIModule module,
      Provider<Bundle> bundleProvider) {
    return new WizardDIModule_StateCapsuleFactory(module, bundleProvider);
  }

  public static StateCapsule<WizardPresenterState> stateCapsule(WizardDIModule instance,
      Bundle bundle) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.stateCapsule(bundle));
  }
}
