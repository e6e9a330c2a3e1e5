/*
 * Dagger factory that asks a DependencyModule for its PermissionService on every get, with no
 * caching.
 */
package ru.gardetra.sbis.permission.di.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.permission.generated.PermissionService;

@DaggerGenerated
public final class DependencyModule_GetPermissionServiceFactory implements Factory<PermissionService> {
  public final DependencyModule module;

  public DependencyModule_GetPermissionServiceFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public PermissionService get() {
    return getPermissionService(module);
  }

  /**
   * create only stores the module; the module is first called when get runs.
   */
  public static DependencyModule_GetPermissionServiceFactory create(DependencyModule module) {
    return new DependencyModule_GetPermissionServiceFactory(module);
  }

  public static PermissionService getPermissionService(DependencyModule instance) {
    // A null service from the module fails here with a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.getPermissionService());
  }
}
