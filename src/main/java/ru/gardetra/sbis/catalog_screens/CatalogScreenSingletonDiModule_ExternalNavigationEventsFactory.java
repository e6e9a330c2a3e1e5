/*
 * Supplies ExternalNavigationEvents to a Dagger graph from the module's no-argument
 * externalNavigationEvents method. The only state it holds is the module itself.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory implements Factory<ExternalNavigationEvents> {
  public final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public ExternalNavigationEvents get() {
    // Runs the module method on every call and caches nothing. A null result surfaces as a
    // NullPointerException from the static helper.
    return externalNavigationEvents(module);
  }

  public static CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory(module);
  }

  public static ExternalNavigationEvents externalNavigationEvents(
      CatalogScreenSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.externalNavigationEvents());
  }
}
