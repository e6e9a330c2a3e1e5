/*
 * Assembles a NomenclatureCardDataSource from four inputs: the catalog data service, the modifier
 * data service, the contents nomenclature data service and the dependent fragments. Each input has
 * its own provider, and none is read until get() runs. At that point all four are fetched and
 * passed to the module's nomenclatureCardDataSource through the static helper. The helper returns
 * the result only after a non-null check.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataService;
import ru.gardetra.sbis.catalog.domain.ModifierDataService;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_NomenclatureCardDataSourceFactory implements Factory<NomenclatureCardDataSource> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogDataService> catalogDataServiceProvider;

  public final Provider<ModifierDataService> modifierDataServiceProvider;

  public final Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider;

  public final Provider<NomenclatureCardDependentFragmentsImpl> dependentFragmentsProvider;

  // All four provider types differ, so passing them in the wrong order fails to compile rather
  // than wiring a wrong service.
  public CatalogSingletonDiModule_NomenclatureCardDataSourceFactory(CatalogSingletonDiModule module,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ModifierDataService> modifierDataServiceProvider,
      Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider,
      Provider<NomenclatureCardDependentFragmentsImpl> dependentFragmentsProvider) {
    this.module = module;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.modifierDataServiceProvider = modifierDataServiceProvider;
    this.contentsNomenclatureDataServiceProvider = contentsNomenclatureDataServiceProvider;
    this.dependentFragmentsProvider = dependentFragmentsProvider;
  }

  @Override
  public NomenclatureCardDataSource get() {
    // Every call reads all four providers in argument order before calling the module, so each
    // get() sees whatever those providers hand out at that moment. Any reuse of instances depends
    // on the providers or the component, not on this factory.
    return nomenclatureCardDataSource(module, catalogDataServiceProvider.get(), modifierDataServiceProvider.get(), contentsNomenclatureDataServiceProvider.get(), dependentFragmentsProvider.get());
  }

  public static CatalogSingletonDiModule_NomenclatureCardDataSourceFactory create(
      CatalogSingletonDiModule module, Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ModifierDataService> modifierDataServiceProvider,
      Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider,
      Provider<NomenclatureCardDependentFragmentsImpl> dependentFragmentsProvider) {
    return new CatalogSingletonDiModule_NomenclatureCardDataSourceFactory(module, catalogDataServiceProvider, modifierDataServiceProvider, contentsNomenclatureDataServiceProvider, dependentFragmentsProvider);
  }

  // A null from the module method is turned into a NullPointerException here rather than reaching
  // the card's consumers.
  public static NomenclatureCardDataSource nomenclatureCardDataSource(
      CatalogSingletonDiModule instance, CatalogDataService catalogDataService,
      ModifierDataService modifierDataService,
      ContentsNomenclatureDataService contentsNomenclatureDataService,
      NomenclatureCardDependentFragmentsImpl dependentFragments) {
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureCardDataSource(catalogDataService, modifierDataService, contentsNomenclatureDataService, dependentFragments));
  }
}
