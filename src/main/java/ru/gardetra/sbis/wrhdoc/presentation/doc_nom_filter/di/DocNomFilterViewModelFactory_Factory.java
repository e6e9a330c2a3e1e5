/*
 * Builds a DocNomFilterViewModelFactory from four injected parts: the filter's init params, a
 * document permission service, a nomenclature data service and a schedulers provider. get() reads
 * the four providers in that order and passes the values to newInstance, which calls the
 * constructor directly. create only stores the providers, so none of them is resolved until get()
 * runs. Each get() yields a new factory built from freshly read values.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams;

@DaggerGenerated
public final class DocNomFilterViewModelFactory_Factory implements Factory<DocNomFilterViewModelFactory> {
  public final Provider<DocNomFilterInitParams> initParamsProvider;

  public final Provider<DocumentPermissionService> permissionServiceProvider;

  public final Provider<DocNomenclatureDataService> dataServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public DocNomFilterViewModelFactory_Factory(Provider<DocNomFilterInitParams> initParamsProvider,
      Provider<DocumentPermissionService> permissionServiceProvider,
      Provider<DocNomenclatureDataService> dataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.initParamsProvider = initParamsProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DocNomFilterViewModelFactory get() {
    // Argument order matches the constructor's parameter list: init params, permission service,
    // data service, then schedulers.
    return newInstance(initParamsProvider.get(), permissionServiceProvider.get(), dataServiceProvider.get(), schedulersProvider.get());
  }

  public static DocNomFilterViewModelFactory_Factory create(
      Provider<DocNomFilterInitParams> initParamsProvider,
      Provider<DocumentPermissionService> permissionServiceProvider,
      Provider<DocNomenclatureDataService> dataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DocNomFilterViewModelFactory_Factory(initParamsProvider, permissionServiceProvider, dataServiceProvider, schedulersProvider);
  }

  public static DocNomFilterViewModelFactory newInstance(DocNomFilterInitParams initParams,
      DocumentPermissionService permissionService, DocNomenclatureDataService dataService,
      SchedulersProvider schedulersProvider) {
    // No null checks are made; any null a provider returns is passed to the constructor unchanged.
    return new DocNomFilterViewModelFactory(initParams, permissionService, dataService, schedulersProvider);
  }
}
