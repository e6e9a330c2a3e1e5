/*
 * Dagger factory that builds the StateCapsule for PassageState from a Bundle through the module's
 * stateCapsule method.
 */
package ru.gardetra.sbis.edo.passage.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;

@DaggerGenerated
public final class PassageDIModule_StateCapsuleFactory implements Factory<StateCapsule<PassageState>> {
  public final PassageDIModule module;

  public final Provider<Bundle> bundleProvider;

  public PassageDIModule_StateCapsuleFactory(PassageDIModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public StateCapsule<PassageState> get() {
    // The bundle provider may hold null, as the component builds it with createNullable, so the
    // module method receives whatever was saved, including null.
    return stateCapsule(module, bundleProvider.get());
  }

  public static PassageDIModule_StateCapsuleFactory create(PassageDIModule module,
      Provider<Bundle> bundleProvider) {
    return new PassageDIModule_StateCapsuleFactory(module, bundleProvider);
  }

  public static StateCapsule<PassageState> stateCapsule(PassageDIModule instance, Bundle bundle) {
    // A null capsule from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.stateCapsule(bundle));
  }
}
