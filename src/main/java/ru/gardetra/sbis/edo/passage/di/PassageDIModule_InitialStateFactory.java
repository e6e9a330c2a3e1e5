/*
 * Dagger factory for the starting PassageState. get resolves a StateRestorer and the UI config,
 * then lets the module's initialState method combine them.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateRestorer;
import ru.gardetra.sbis.edo.passage.decl.config.PassageUiConfig;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;

@DaggerGenerated
public final class PassageDIModule_InitialStateFactory implements Factory<PassageState> {
  public final PassageDIModule module;

  public final Provider<StateRestorer<PassageState>> restorerProvider;

  public final Provider<PassageUiConfig> uiConfigProvider;

  public PassageDIModule_InitialStateFactory(PassageDIModule module,
      Provider<StateRestorer<PassageState>> restorerProvider,
      Provider<PassageUiConfig> uiConfigProvider) {
    this.module = module;
    this.restorerProvider = restorerProvider;
    this.uiConfigProvider = uiConfigProvider;
  }

  @Override
  public PassageState get() {
    // Both providers are resolved before the module is called, so the restorer and the UI config
    // must be ready first; in the component the restorer is the state capsule and both inputs are
    // DoubleCheck providers.
    return initialState(module, restorerProvider.get(), uiConfigProvider.get());
  }

  public static PassageDIModule_InitialStateFactory create(PassageDIModule module,
      Provider<StateRestorer<PassageState>> restorerProvider,
      Provider<PassageUiConfig> uiConfigProvider) {
    return new PassageDIModule_InitialStateFactory(module, restorerProvider, uiConfigProvider);
  }

  public static PassageState initialState(PassageDIModule instance,
      StateRestorer<PassageState> restorer, PassageUiConfig uiConfig) {
    // A null state from the module raises NullPointerException here, so the store never starts
    // from a missing state.
    return Preconditions.checkNotNullFromProvides(instance.initialState(restorer, uiConfig));
  }
}
