/*
 * Gives Dagger a WhrBalanceDataService from the module's no-argument whrBalanceDataService method.
 * The factory keeps only the module reference, and each get() calls that method again.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory implements Factory<WhrBalanceDataService> {
  public final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public WhrBalanceDataService get() {
    return whrBalanceDataService(module);
  }

  public static CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory(module);
  }

  /**
   * Static entry point that generated component code can call with the module directly; a null
   * from the module causes NullPointerException rather than an injected null.
   */
  public static WhrBalanceDataService whrBalanceDataService(
      CatalogScreenSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.whrBalanceDataService());
  }
}
