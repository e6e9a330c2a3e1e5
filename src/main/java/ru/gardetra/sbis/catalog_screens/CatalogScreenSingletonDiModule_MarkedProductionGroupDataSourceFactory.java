/*
 * Supplies MarkedProductionGroupDataSource to a Dagger graph. get() fetches an
 * InternalCatalogScopeChecker from its provider, hands it to the module's
 * markedProductionGroupDataSource method and returns the result after a non-null check. The same
 * checker type also feeds the CatalogScopeChecker factory, so both provided objects depend on it.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_MarkedProductionGroupDataSourceFactory implements Factory<MarkedProductionGroupDataSource> {
  public final CatalogScreenSingletonDiModule module;

  /**
   * Resolved lazily on each get(), not when this factory is built.
   */
  public final Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider;

  public CatalogScreenSingletonDiModule_MarkedProductionGroupDataSourceFactory(
      CatalogScreenSingletonDiModule module,
      Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider) {
    this.module = module;
    this.internalCatalogScopeCheckerProvider = internalCatalogScopeCheckerProvider;
  }

  @Override
  public MarkedProductionGroupDataSource get() {
    return markedProductionGroupDataSource(module, internalCatalogScopeCheckerProvider.get());
  }

  public static CatalogScreenSingletonDiModule_MarkedProductionGroupDataSourceFactory create(
      CatalogScreenSingletonDiModule module,
      Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider) {
    // Same as calling the constructor directly.
    return new CatalogScreenSingletonDiModule_MarkedProductionGroupDataSourceFactory(module, internalCatalogScopeCheckerProvider);
  }

  public static MarkedProductionGroupDataSource markedProductionGroupDataSource(
      CatalogScreenSingletonDiModule instance,
      InternalCatalogScopeChecker internalCatalogScopeChecker) {
    // A null from the module method ends here with a NullPointerException, so no injection site
    // sees null.
    return Preconditions.checkNotNullFromProvides(instance.markedProductionGroupDataSource(internalCatalogScopeChecker));
  }
}
