/*
 * Produces an InternalCatalogScopeChecker straight from the module, with no other dependencies;
 * get() and the static internalCatalogScopeChecker both end in one call to
 * module.internalCatalogScopeChecker().
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;

@DaggerGenerated
public final class CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory implements Factory<InternalCatalogScopeChecker> {
  public final CatalogCardSingletonDiModule module;

  public CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory(
      CatalogCardSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public InternalCatalogScopeChecker get() {
    // The factory keeps no copy of the checker, so each call goes to the module again.
    return internalCatalogScopeChecker(module);
  }

  public static CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory create(
      CatalogCardSingletonDiModule module) {
    return new CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory(module);
  }

  public static InternalCatalogScopeChecker internalCatalogScopeChecker(
      CatalogCardSingletonDiModule module) {
    // A null from the module becomes a NullPointerException here rather than a null checker.
    return Preconditions.checkNotNullFromProvides(module.internalCatalogScopeChecker());
  }
}
