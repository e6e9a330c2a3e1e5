/*
 * Supplies the catalog search suggest feature by passing a catalog list data source to the
 * module's provideCatalogSearchSuggestFeature. get() asks the provider for a source on every call
 * and routes it through the static helper, which rejects a null result. create() and the helper
 * let a component wire or call this binding without using the constructor.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest.CatalogSearchSuggestFeatureContract;

@DaggerGenerated
public final class DocNomenclatureMatchComponentModule_ProvideCatalogSearchSuggestFeatureFactory implements Factory<CatalogSearchSuggestFeatureContract> {
  public final DocNomenclatureMatchComponentModule module;

  /**
   * Resolved anew on each get(); whether that yields a fresh source or a shared one depends on the
   * component's binding for it.
   */
  public final Provider<CatalogListDataSource> sourceProvider;

  public DocNomenclatureMatchComponentModule_ProvideCatalogSearchSuggestFeatureFactory(
      DocNomenclatureMatchComponentModule module,
      Provider<CatalogListDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CatalogSearchSuggestFeatureContract get() {
    return provideCatalogSearchSuggestFeature(module, sourceProvider.get());
  }

  public static DocNomenclatureMatchComponentModule_ProvideCatalogSearchSuggestFeatureFactory create(
      DocNomenclatureMatchComponentModule module,
      Provider<CatalogListDataSource> sourceProvider) {
    return new DocNomenclatureMatchComponentModule_ProvideCatalogSearchSuggestFeatureFactory(module, sourceProvider);
  }

  public static CatalogSearchSuggestFeatureContract provideCatalogSearchSuggestFeature(
      DocNomenclatureMatchComponentModule instance, CatalogListDataSource source) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing feature fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogSearchSuggestFeature(source));
  }
}
