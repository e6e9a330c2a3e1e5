/*
 * Supplies the IO CoroutineDispatcher to Dagger from the VersioningDispatcherModule singleton.
 * With no fields, one shared factory instance serves all callers, and each get() goes back to the
 * module.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class VersioningDispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static VersioningDispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // A null from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(VersioningDispatcherModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * Initialized only when create() first touches it, so the single instance is made on demand.
   */
  public static final class InstanceHolder {
    public static final VersioningDispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new VersioningDispatcherModule_ProvidesIoDispatcherFactory();

    public static VersioningDispatcherModule_ProvidesIoDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
