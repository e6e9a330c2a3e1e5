/*
 * Supplies InternalCatalogScopeChecker by calling the module's no-argument
 * internalCatalogScopeChecker method. This is the type that the CatalogScopeChecker and
 * MarkedProductionGroupDataSource factories in this package take through their providers.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory implements Factory<InternalCatalogScopeChecker> {
  public final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public InternalCatalogScopeChecker get() {
    return internalCatalogScopeChecker(module);
  }

  public static CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory(module);
  }

  public static InternalCatalogScopeChecker internalCatalogScopeChecker(
      CatalogScreenSingletonDiModule instance) {
    // Each call asks the module afresh and turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.internalCatalogScopeChecker());
  }
}
