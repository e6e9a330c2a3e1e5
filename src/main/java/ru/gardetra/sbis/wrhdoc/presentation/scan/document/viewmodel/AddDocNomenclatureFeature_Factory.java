/*
 * Builds AddDocNomenclatureFeature objects from six dependencies covering document and
 * nomenclature data, permissions, schedulers, barcode popup conversion and string resources. The
 * constructor and create() only store providers, so no dependency is resolved until get() runs.
 * get() then reads every provider and passes the results, in constructor order, to newInstance,
 * which calls the constructor. Each get() call therefore builds a new feature object.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDocNomenclatureFeature_Factory implements Factory<AddDocNomenclatureFeature> {
  // Providers are held instead of values, so nothing is resolved when the factory is built and
  // each get() asks them again.
  public final Provider<AllDocumentsDataService> allDocumentsDataServiceProvider;

  public final Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public final Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<BarcodePopupVmConverter> barcodePopupVmConverterProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public AddDocNomenclatureFeature_Factory(
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BarcodePopupVmConverter> barcodePopupVmConverterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.allDocumentsDataServiceProvider = allDocumentsDataServiceProvider;
    this.documentPermissionServiceProvider = documentPermissionServiceProvider;
    this.docNomenclatureDataServiceProvider = docNomenclatureDataServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.barcodePopupVmConverterProvider = barcodePopupVmConverterProvider;
    this.resourceProvider = resourceProvider;
  }

  // Reads the six providers left to right in constructor order. If any of them throws, later
  // providers are not asked and no feature is built.
  @Override
  public AddDocNomenclatureFeature get() {
    return newInstance(allDocumentsDataServiceProvider.get(), documentPermissionServiceProvider.get(), docNomenclatureDataServiceProvider.get(), schedulersProvider.get(), barcodePopupVmConverterProvider.get(), resourceProvider.get());
  }

  // Static entry point for wiring code; it does the same as calling the constructor.
  public static AddDocNomenclatureFeature_Factory create(
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BarcodePopupVmConverter> barcodePopupVmConverterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddDocNomenclatureFeature_Factory(allDocumentsDataServiceProvider, documentPermissionServiceProvider, docNomenclatureDataServiceProvider, schedulersProvider, barcodePopupVmConverterProvider, resourceProvider);
  }

  // Lets callers that already hold the six dependencies build the feature directly. The values are
  // passed through by position with no checks, so the parameter order must keep matching the
  // AddDocNomenclatureFeature constructor.
  public static AddDocNomenclatureFeature newInstance(
      AllDocumentsDataService allDocumentsDataService,
      DocumentPermissionService documentPermissionService,
      DocNomenclatureDataService docNomenclatureDataService, SchedulersProvider schedulersProvider,
      BarcodePopupVmConverter barcodePopupVmConverter, ResourceProvider resourceProvider) {
    return new AddDocNomenclatureFeature(allDocumentsDataService, documentPermissionService, docNomenclatureDataService, schedulersProvider, barcodePopupVmConverter, resourceProvider);
  }
}
