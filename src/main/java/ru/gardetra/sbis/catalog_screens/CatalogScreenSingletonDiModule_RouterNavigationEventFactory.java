/*
 * Returns the module's RouterNavigationEvent to Dagger through the no-argument
 * routerNavigationEvent method. Nothing is stored apart from the module, so whether callers share
 * one event object depends on what the module returns, not on this factory.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_RouterNavigationEventFactory implements Factory<RouterNavigationEvent> {
  public final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_RouterNavigationEventFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public RouterNavigationEvent get() {
    return routerNavigationEvent(module);
  }

  public static CatalogScreenSingletonDiModule_RouterNavigationEventFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_RouterNavigationEventFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static RouterNavigationEvent routerNavigationEvent(CatalogScreenSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.routerNavigationEvent());
  }
}
