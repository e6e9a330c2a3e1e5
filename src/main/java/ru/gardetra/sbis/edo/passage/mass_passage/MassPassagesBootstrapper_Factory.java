/*
 * Supplies MassPassagesBootstrapper objects for Dagger, each built around a StateRestorer for
 * MassPassagesState taken from the injected provider at get() time.
 */
package ru.gardetra.sbis.edo.passage.mass_passage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateRestorer;

@DaggerGenerated
public final class MassPassagesBootstrapper_Factory implements Factory<MassPassagesBootstrapper> {
  public final Provider<StateRestorer<MassPassagesState>> restorerProvider;

  public MassPassagesBootstrapper_Factory(
      Provider<StateRestorer<MassPassagesState>> restorerProvider) {
    this.restorerProvider = restorerProvider;
  }

  @Override
  public MassPassagesBootstrapper get() {
    // A new bootstrapper is constructed per call; in the mass-passage component the restorer given
    // here is the same cached state capsule the binder and getStateSaver use.
    return newInstance(restorerProvider.get());
  }

  public static MassPassagesBootstrapper_Factory create(
      Provider<StateRestorer<MassPassagesState>> restorerProvider) {
    return new MassPassagesBootstrapper_Factory(restorerProvider);
  }

  public static MassPassagesBootstrapper newInstance(StateRestorer<MassPassagesState> restorer) {
    return new MassPassagesBootstrapper(restorer);
  }
}
