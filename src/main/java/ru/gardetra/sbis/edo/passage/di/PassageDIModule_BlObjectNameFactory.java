/*
 * Dagger factory that yields a String by resolving the config and passing it to the module's
 * blObjectName method.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;

@DaggerGenerated
public final class PassageDIModule_BlObjectNameFactory implements Factory<String> {
  public final PassageDIModule module;

  public final Provider<PassageConfigInternal> configProvider;

  public PassageDIModule_BlObjectNameFactory(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return blObjectName(module, configProvider.get());
  }

  /**
   * A null returned by the module raises NullPointerException here rather than reaching the
   * caller, so callers of get can rely on a non-null string.
   */
  public static String blObjectName(PassageDIModule instance, PassageConfigInternal config) {
    return Preconditions.checkNotNullFromProvides(instance.blObjectName(config));
  }

  public static PassageDIModule_BlObjectNameFactory create(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    return new PassageDIModule_BlObjectNameFactory(module, configProvider);
  }
}
