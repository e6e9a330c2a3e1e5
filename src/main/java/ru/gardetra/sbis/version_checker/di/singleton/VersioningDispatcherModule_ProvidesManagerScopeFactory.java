/*
 * Supplies the manager CoroutineScope from the VersioningDispatcherModule singleton. get() and the
 * static providesManagerScope both ask the module on each call, so any reuse of one scope is up to
 * the module.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class VersioningDispatcherModule_ProvidesManagerScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesManagerScope();
  }

  public static VersioningDispatcherModule_ProvidesManagerScopeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineScope providesManagerScope() {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(VersioningDispatcherModule.INSTANCE.providesManagerScope());
  }

  public static final class InstanceHolder {
    public static final VersioningDispatcherModule_ProvidesManagerScopeFactory INSTANCE = new VersioningDispatcherModule_ProvidesManagerScopeFactory();

    public static VersioningDispatcherModule_ProvidesManagerScopeFactory getInstance() {
      return INSTANCE;
    }
  }
}
