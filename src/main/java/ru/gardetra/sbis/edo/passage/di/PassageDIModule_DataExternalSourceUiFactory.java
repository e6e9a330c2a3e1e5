/*
 * Dagger factory for the passage data external source UI, derived from the resolved config by the
 * module's dataExternalSourceUi method.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.edo.passage.decl.data.external_source.PassageDataExternalSourceUi;
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;

@DaggerGenerated
public final class PassageDIModule_DataExternalSourceUiFactory implements Factory<PassageDataExternalSourceUi> {
  public final PassageDIModule module;

  public final Provider<PassageConfigInternal> configProvider;

  public PassageDIModule_DataExternalSourceUiFactory(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  @Nullable
  public PassageDataExternalSourceUi get() {
    return dataExternalSourceUi(module, configProvider.get());
  }

  public static PassageDIModule_DataExternalSourceUiFactory create(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    return new PassageDIModule_DataExternalSourceUiFactory(module, configProvider);
  }

  @Nullable
  public static PassageDataExternalSourceUi dataExternalSourceUi(PassageDIModule instance,
      PassageConfigInternal config) {
    // Unlike the other factories, no checkNotNullFromProvides wraps this call, so a null from the
    // module is passed through to callers, as the @Nullable annotations allow.
    return instance.dataExternalSourceUi(config);
  }
}
