/*
 * Assembles an OpeningScanViewModelFactory from nine dependencies, among them the Application, the
 * opening Feature, the opening InitParams and the OpeningFlow. The constructor and create() only
 * store providers. get() resolves all nine and hands them by position to newInstance, which calls
 * the OpeningScanViewModelFactory constructor. Each get() therefore yields a new factory object,
 * while the dependencies inside it are shared or not according to each provider's own scoping.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpeningScanViewModelFactory_Factory implements Factory<OpeningScanViewModelFactory> {
  // Holds providers only. None of them is asked until get(), so building this object resolves no
  // dependency.
  public final Provider<Application> applicationProvider;

  // Each of the nine providers is asked exactly once per get() call.
  public final Provider<OpeningFeatureContract.Feature> featureProvider;

  public final Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  // InitParams has the same type the module's provideDestination consumes, so with no qualifier
  // shown both take their value from the same binding.
  public final Provider<OpeningScanInputModuleContract.InitParams> initParamsProvider;

  // Resolved once per get() like the others; this class keeps no value between calls.
  public final Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider;

  public final Provider<BarcodeService> barcodeServiceProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<OpeningFlow> openingFlowProvider;

  public final Provider<DocumentDataService> documentDataServiceProvider;

  public OpeningScanViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<OpeningFeatureContract.Feature> featureProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider,
      Provider<OpeningScanInputModuleContract.InitParams> initParamsProvider,
      Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider,
      Provider<BarcodeService> barcodeServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<OpeningFlow> openingFlowProvider,
      Provider<DocumentDataService> documentDataServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.featureProvider = featureProvider;
    this.addDocNomenclatureFeatureProvider = addDocNomenclatureFeatureProvider;
    this.initParamsProvider = initParamsProvider;
    this.barcodeScanEventContainerProvider = barcodeScanEventContainerProvider;
    this.barcodeServiceProvider = barcodeServiceProvider;
    this.resourceProvider = resourceProvider;
    this.openingFlowProvider = openingFlowProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
  }

  // Resolves in declaration order, Application first and DocumentDataService last. If any provider
  // throws, later ones are skipped and no factory is returned.
  @Override
  public OpeningScanViewModelFactory get() {
    return newInstance(applicationProvider.get(), featureProvider.get(), addDocNomenclatureFeatureProvider.get(), initParamsProvider.get(), barcodeScanEventContainerProvider.get(), barcodeServiceProvider.get(), resourceProvider.get(), openingFlowProvider.get(), documentDataServiceProvider.get());
  }

  // Static entry for wiring code; it does the same as the constructor.
  public static OpeningScanViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<OpeningFeatureContract.Feature> featureProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider,
      Provider<OpeningScanInputModuleContract.InitParams> initParamsProvider,
      Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider,
      Provider<BarcodeService> barcodeServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<OpeningFlow> openingFlowProvider,
      Provider<DocumentDataService> documentDataServiceProvider) {
    return new OpeningScanViewModelFactory_Factory(applicationProvider, featureProvider, addDocNomenclatureFeatureProvider, initParamsProvider, barcodeScanEventContainerProvider, barcodeServiceProvider, resourceProvider, openingFlowProvider, documentDataServiceProvider);
  }

  // Builds the factory from values the caller already holds, without providers. Unlike the module
  // bindings in this package, no checkNotNullFromProvides is applied, so null arguments go
  // straight into the constructor, and the argument order must keep matching it.
  public static OpeningScanViewModelFactory newInstance(Application application,
      OpeningFeatureContract.Feature feature,
      AddDocNomenclatureFeature addDocNomenclatureFeature,
      OpeningScanInputModuleContract.InitParams initParams,
      BarcodeScanEventContainer barcodeScanEventContainer, BarcodeService barcodeService,
      ResourceProvider resourceProvider, OpeningFlow openingFlow,
      DocumentDataService documentDataService) {
    return new OpeningScanViewModelFactory(application, feature, addDocNomenclatureFeature, initParams, barcodeScanEventContainer, barcodeService, resourceProvider, openingFlow, documentDataService);
  }
}
