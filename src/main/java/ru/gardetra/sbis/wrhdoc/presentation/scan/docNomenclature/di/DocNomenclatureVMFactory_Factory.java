/*
 * Constructs DocNomenclatureVMFactory objects from four dependencies: the screen's InitParams, a
 * BarcodeScanEventContainer, an AddDocNomenclatureFeature and an OpeningFlow. get() pulls one
 * value from each provider, in that order, and passes them to newInstance, which calls the
 * DocNomenclatureVMFactory constructor directly. Unlike the module-backed factories, no module
 * method and no null check sit between them. No result is cached, so each get() yields a new
 * DocNomenclatureVMFactory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;

@DaggerGenerated
public final class DocNomenclatureVMFactory_Factory implements Factory<DocNomenclatureVMFactory> {
  public final Provider<DocNomenclatureScanContract.InitParams> initParamsProvider;

  public final Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider;

  public final Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  public final Provider<OpeningFlow> openingFlowProvider;

  public DocNomenclatureVMFactory_Factory(
      Provider<DocNomenclatureScanContract.InitParams> initParamsProvider,
      Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider,
      Provider<OpeningFlow> openingFlowProvider) {
    this.initParamsProvider = initParamsProvider;
    this.barcodeScanEventContainerProvider = barcodeScanEventContainerProvider;
    this.addDocNomenclatureFeatureProvider = addDocNomenclatureFeatureProvider;
    this.openingFlowProvider = openingFlowProvider;
  }

  @Override
  public DocNomenclatureVMFactory get() {
    // The order of the provider calls fixes the order in which the dependencies are obtained: init
    // params, then scan events, then the feature, then the opening flow.
    return newInstance(initParamsProvider.get(), barcodeScanEventContainerProvider.get(), addDocNomenclatureFeatureProvider.get(), openingFlowProvider.get());
  }

  public static DocNomenclatureVMFactory_Factory create(
      Provider<DocNomenclatureScanContract.InitParams> initParamsProvider,
      Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider,
      Provider<OpeningFlow> openingFlowProvider) {
    return new DocNomenclatureVMFactory_Factory(initParamsProvider, barcodeScanEventContainerProvider, addDocNomenclatureFeatureProvider, openingFlowProvider);
  }

  /**
   * newInstance lets code that already holds the four values build a DocNomenclatureVMFactory
   * without going through providers. The argument order must match the DocNomenclatureVMFactory
   * constructor.
   */
  public static DocNomenclatureVMFactory newInstance(
      DocNomenclatureScanContract.InitParams initParams,
      BarcodeScanEventContainer barcodeScanEventContainer,
      AddDocNomenclatureFeature addDocNomenclatureFeature, OpeningFlow openingFlow) {
    return new DocNomenclatureVMFactory(initParams, barcodeScanEventContainer, addDocNomenclatureFeature, openingFlow);
  }
}
