/*
 * Supplies a NomenclatureTypeDataService to Dagger by delegating to the module's
 * nomenclatureTypeDataService method, which needs no other dependencies. get() keeps nothing
 * between calls, so each call asks the module again. The static method lets callers reach the same
 * null-checked result without building a factory.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_screens.domain.NomenclatureTypeDataService;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_NomenclatureTypeDataServiceFactory implements Factory<NomenclatureTypeDataService> {
  public final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_NomenclatureTypeDataServiceFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public NomenclatureTypeDataService get() {
    return nomenclatureTypeDataService(module);
  }

  public static CatalogScreenSingletonDiModule_NomenclatureTypeDataServiceFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_NomenclatureTypeDataServiceFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null, so a null never reaches an
   * injection site.
   */
  public static NomenclatureTypeDataService nomenclatureTypeDataService(
      CatalogScreenSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureTypeDataService());
  }
}
