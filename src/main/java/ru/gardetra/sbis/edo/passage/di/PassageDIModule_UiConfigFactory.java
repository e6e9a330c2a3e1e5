/*
 * Dagger factory that derives the PassageUiConfig from the resolved PassageConfigInternal through
 * the module's uiConfig method.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.decl.config.PassageUiConfig;
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;

@DaggerGenerated
public final class PassageDIModule_UiConfigFactory implements Factory<PassageUiConfig> {
  public final PassageDIModule module;

  public final Provider<PassageConfigInternal> configProvider;

  public PassageDIModule_UiConfigFactory(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PassageUiConfig get() {
    // The factory adds no caching, so the module is called on each get unless the factory is
    // wrapped, as the component does with DoubleCheck.
    return uiConfig(module, configProvider.get());
  }

  public static PassageDIModule_UiConfigFactory create(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    return new PassageDIModule_UiConfigFactory(module, configProvider);
  }

  public static PassageUiConfig uiConfig(PassageDIModule instance, PassageConfigInternal config) {
    // A null UI config from the module raises NullPointerException here rather than reaching
    // initialState.
    return Preconditions.checkNotNullFromProvides(instance.uiConfig(config));
  }
}
