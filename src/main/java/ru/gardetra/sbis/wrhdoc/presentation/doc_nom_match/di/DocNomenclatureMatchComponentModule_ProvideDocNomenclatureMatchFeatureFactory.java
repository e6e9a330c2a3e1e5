/*
 * Builds the match feature for the document nomenclature match screen. It passes a data service
 * and the screen's InitParams to the module's provideDocNomenclatureMatchFeature. Both
 * dependencies are held as providers, and get() resolves them each time it is asked for a feature:
 * first the service, then the init params. The static create() and
 * provideDocNomenclatureMatchFeature methods let a component build or invoke the binding directly,
 * and the latter turns a null module result into a NullPointerException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match.DocNomenclatureMatchFeatureContract;

@DaggerGenerated
public final class DocNomenclatureMatchComponentModule_ProvideDocNomenclatureMatchFeatureFactory implements Factory<DocNomenclatureMatchFeatureContract> {
  public final DocNomenclatureMatchComponentModule module;

  public final Provider<DocNomenclatureDataService> serviceProvider;

  /**
   * The same InitParams provider type is also requested by
   * DocNomenclatureMatchViewModelFactory_Factory, so both objects receive whatever InitParams
   * binding the component holds.
   */
  public final Provider<DocNomenclatureMatchInputModuleContract.InitParams> initParamsProvider;

  public DocNomenclatureMatchComponentModule_ProvideDocNomenclatureMatchFeatureFactory(
      DocNomenclatureMatchComponentModule module,
      Provider<DocNomenclatureDataService> serviceProvider,
      Provider<DocNomenclatureMatchInputModuleContract.InitParams> initParamsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public DocNomenclatureMatchFeatureContract get() {
    // Evaluation order matters only when a provider throws: a failing service provider stops get()
    // before the init params are requested.
    return provideDocNomenclatureMatchFeature(module, serviceProvider.get(), initParamsProvider.get());
  }

  public static DocNomenclatureMatchComponentModule_ProvideDocNomenclatureMatchFeatureFactory create(
      DocNomenclatureMatchComponentModule module,
      Provider<DocNomenclatureDataService> serviceProvider,
      Provider<DocNomenclatureMatchInputModuleContract.InitParams> initParamsProvider) {
    return new DocNomenclatureMatchComponentModule_ProvideDocNomenclatureMatchFeatureFactory(module, serviceProvider, initParamsProvider);
  }

  public static DocNomenclatureMatchFeatureContract provideDocNomenclatureMatchFeature(
      DocNomenclatureMatchComponentModule instance, DocNomenclatureDataService service,
      DocNomenclatureMatchInputModuleContract.InitParams initParams) {
    // A null from the module aborts here with NullPointerException, so callers of get() never
    // receive a null feature.
    return Preconditions.checkNotNullFromProvides(instance.provideDocNomenclatureMatchFeature(service, initParams));
  }
}
