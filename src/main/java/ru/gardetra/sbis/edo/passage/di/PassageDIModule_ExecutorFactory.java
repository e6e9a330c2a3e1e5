/*
 * Dagger factory that builds the PassageExecutor by passing the resolved config to the module's
 * executor method.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.domain.PassageExecutor;
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;

@DaggerGenerated
public final class PassageDIModule_ExecutorFactory implements Factory<PassageExecutor> {
  public final PassageDIModule module;

  public final Provider<PassageConfigInternal> configProvider;

  public PassageDIModule_ExecutorFactory(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PassageExecutor get() {
    return executor(module, configProvider.get());
  }

  public static PassageDIModule_ExecutorFactory create(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    return new PassageDIModule_ExecutorFactory(module, configProvider);
  }

  public static PassageExecutor executor(PassageDIModule instance, PassageConfigInternal config) {
    // The factory adds no caching, so each call asks the module for a new executor unless it is
    // wrapped, as the component does with DoubleCheck; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.executor(config));
  }
}
