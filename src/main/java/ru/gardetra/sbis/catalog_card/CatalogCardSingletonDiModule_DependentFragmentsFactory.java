/*
 * Supplies NomenclatureCardDependentFragments by asking the module to build them from a
 * NomenclatureCardDataSource. get() first pulls the source from sourceProvider, then hands the
 * module and the source to the static dependentFragments, which calls the module and rejects a
 * null result.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments;

@DaggerGenerated
public final class CatalogCardSingletonDiModule_DependentFragmentsFactory implements Factory<NomenclatureCardDependentFragments> {
  public final CatalogCardSingletonDiModule module;

  /**
   * Queried once per get(); whether that yields a fresh or a shared source depends on the provider
   * passed in.
   */
  public final Provider<NomenclatureCardDataSource> sourceProvider;

  public CatalogCardSingletonDiModule_DependentFragmentsFactory(CatalogCardSingletonDiModule module,
      Provider<NomenclatureCardDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NomenclatureCardDependentFragments get() {
    return dependentFragments(module, sourceProvider.get());
  }

  public static CatalogCardSingletonDiModule_DependentFragmentsFactory create(
      CatalogCardSingletonDiModule module, Provider<NomenclatureCardDataSource> sourceProvider) {
    return new CatalogCardSingletonDiModule_DependentFragmentsFactory(module, sourceProvider);
  }

  public static NomenclatureCardDependentFragments dependentFragments(
      CatalogCardSingletonDiModule module, NomenclatureCardDataSource source) {
    // checkNotNullFromProvides throws NullPointerException when module.dependentFragments returns
    // null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.dependentFragments(source));
  }
}
