/*
 * Exposes a CatalogScopeChecker to a Dagger graph by adapting an InternalCatalogScopeChecker.
 * get() fetches the internal checker from its provider, and the module's catalogScopeChecker
 * method turns it into the public type. A null result is rejected.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory implements Factory<CatalogScopeChecker> {
  public final CatalogScreenSingletonDiModule module;

  /**
   * This provider's get() is called on every request. If the internal checker is itself unscoped,
   * each CatalogScopeChecker may wrap a different internal instance.
   */
  public final Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider;

  public CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory(
      CatalogScreenSingletonDiModule module,
      Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider) {
    this.module = module;
    this.internalCatalogScopeCheckerProvider = internalCatalogScopeCheckerProvider;
  }

  @Override
  public CatalogScopeChecker get() {
    return catalogScopeChecker(module, internalCatalogScopeCheckerProvider.get());
  }

  public static CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory create(
      CatalogScreenSingletonDiModule module,
      Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider) {
    return new CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory(module, internalCatalogScopeCheckerProvider);
  }

  public static CatalogScopeChecker catalogScopeChecker(CatalogScreenSingletonDiModule instance,
      InternalCatalogScopeChecker internalCatalogScopeChecker) {
    // Throws NullPointerException rather than returning null when the module yields nothing, so
    // the public checker type is always backed by a real object.
    return Preconditions.checkNotNullFromProvides(instance.catalogScopeChecker(internalCatalogScopeChecker));
  }
}
