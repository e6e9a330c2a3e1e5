/*
 * Supplies the default CoroutineDispatcher to Dagger by calling providesDefaultDispatcher on the
 * VersioningDispatcherModule singleton object. The factory holds no state, so create() hands back
 * one shared instance, and every get() asks the module again.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class VersioningDispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static VersioningDispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // Throws instead of returning if the module yields null.
    return Preconditions.checkNotNullFromProvides(VersioningDispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * The JVM initializes this holder only on its first use, which happens inside create(), so the
   * shared factory is built lazily.
   */
  public static final class InstanceHolder {
    public static final VersioningDispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new VersioningDispatcherModule_ProvidesDefaultDispatcherFactory();

    public static VersioningDispatcherModule_ProvidesDefaultDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
