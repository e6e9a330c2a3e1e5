/*
 * Constructs DocNomenclatureMatchViewModelFactory objects from six dependencies: the match
 * feature, the catalog search suggest feature, a catalog list data source, the view factory, a
 * resource provider and the screen's InitParams. Each dependency is held as a provider and
 * resolved only when get() runs, in constructor order, and the results go straight to the
 * constructor through newInstance. Unlike the module-backed factories beside it, this class has no
 * module method and no null check in between.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match.DocNomenclatureMatchFeatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest.CatalogSearchSuggestFeatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureViewFactory;

@DaggerGenerated
public final class DocNomenclatureMatchViewModelFactory_Factory implements Factory<DocNomenclatureMatchViewModelFactory> {
  /**
   * The match and suggest feature contracts are the types produced by the
   * DocNomenclatureMatchComponentModule factories in this package, which pass their dependencies
   * through the module.
   */
  public final Provider<DocNomenclatureMatchFeatureContract> matchFeatureProvider;

  public final Provider<CatalogSearchSuggestFeatureContract> suggestFeatureProvider;

  /**
   * The suggest feature's factory also requests a CatalogListDataSource, so both this object and
   * the suggest feature receive whatever the component's binding for that type provides.
   */
  public final Provider<CatalogListDataSource> sourceProvider;

  public final Provider<DocNomenclatureViewFactory> viewFactoryProvider;

  public final Provider<ResourceProvider> resourceProvider;

  /**
   * Shares its binding type with the match feature's factory, so the view model factory and the
   * match feature are built from the same kind of init parameters.
   */
  public final Provider<DocNomenclatureMatchInputModuleContract.InitParams> initParamsProvider;

  public DocNomenclatureMatchViewModelFactory_Factory(
      Provider<DocNomenclatureMatchFeatureContract> matchFeatureProvider,
      Provider<CatalogSearchSuggestFeatureContract> suggestFeatureProvider,
      Provider<CatalogListDataSource> sourceProvider,
      Provider<DocNomenclatureViewFactory> viewFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DocNomenclatureMatchInputModuleContract.InitParams> initParamsProvider) {
    this.matchFeatureProvider = matchFeatureProvider;
    this.suggestFeatureProvider = suggestFeatureProvider;
    this.sourceProvider = sourceProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public DocNomenclatureMatchViewModelFactory get() {
    // Providers are queried left to right, and a provider that throws stops construction before
    // any later provider is asked.
    return newInstance(matchFeatureProvider.get(), suggestFeatureProvider.get(), sourceProvider.get(), viewFactoryProvider.get(), resourceProvider.get(), initParamsProvider.get());
  }

  public static DocNomenclatureMatchViewModelFactory_Factory create(
      Provider<DocNomenclatureMatchFeatureContract> matchFeatureProvider,
      Provider<CatalogSearchSuggestFeatureContract> suggestFeatureProvider,
      Provider<CatalogListDataSource> sourceProvider,
      Provider<DocNomenclatureViewFactory> viewFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DocNomenclatureMatchInputModuleContract.InitParams> initParamsProvider) {
    return new DocNomenclatureMatchViewModelFactory_Factory(matchFeatureProvider, suggestFeatureProvider, sourceProvider, viewFactoryProvider, resourceProvider, initParamsProvider);
  }

  public static DocNomenclatureMatchViewModelFactory newInstance(
      DocNomenclatureMatchFeatureContract matchFeature,
      CatalogSearchSuggestFeatureContract suggestFeature, CatalogListDataSource source,
      DocNomenclatureViewFactory viewFactory, ResourceProvider resourceProvider,
      DocNomenclatureMatchInputModuleContract.InitParams initParams) {
    // Each call creates a new factory object and nothing here caches it, so sharing one instance
    // across calls is left to component scoping.
    return new DocNomenclatureMatchViewModelFactory(matchFeature, suggestFeature, source, viewFactory, resourceProvider, initParams);
  }
}
