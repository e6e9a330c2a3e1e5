/*
 * Supplies the StateCapsule for MassPassagesState by passing the Bundle from the provider to the
 * module's stateCapsule method.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState;

@DaggerGenerated
public final class MassPassagesDIModule_StateCapsuleFactory implements Factory<StateCapsule<MassPassagesState>> {
  public final MassPassagesDIModule module;

  public final Provider<Bundle> bundleProvider;

  public MassPassagesDIModule_StateCapsuleFactory(MassPassagesDIModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public StateCapsule<MassPassagesState> get() {
    // The bundle provider may yield null, and that null is handed straight to the module, which
    // must cope with a missing Bundle.
    return stateCapsule(module, bundleProvider.get());
  }

  public static MassPassagesDIModule_StateCapsuleFactory create(MassPassagesDIModule module,
      Provider<Bundle> bundleProvider) {
    return new MassPassagesDIModule_StateCapsuleFactory(module, bundleProvider);
  }

  public static StateCapsule<MassPassagesState> stateCapsule(
      MassPassagesDIModule instance, Bundle bundle) {
    // A null capsule from the module raises NullPointerException here rather than later in the
    // bootstrapper, binder or state saver.
    return Preconditions.checkNotNullFromProvides(instance.stateCapsule(bundle));
  }
}
