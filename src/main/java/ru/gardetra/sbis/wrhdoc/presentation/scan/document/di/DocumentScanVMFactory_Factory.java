/*
 * Builds DocumentScanVMFactory objects from the document scan InitParams, a
 * BarcodeScanEventContainer and an AddDocNomenclatureFeature. get() reads each provider once, in
 * that order, and forwards the values to newInstance, which calls the DocumentScanVMFactory
 * constructor with no null check. Unlike DocNomenclatureVMFactory_Factory, no OpeningFlow is
 * supplied. Every get() call creates a new DocumentScanVMFactory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;

@DaggerGenerated
public final class DocumentScanVMFactory_Factory implements Factory<DocumentScanVMFactory> {
  public final Provider<DocumentScanContract.InitParams> initParamsProvider;

  public final Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider;

  public final Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  public DocumentScanVMFactory_Factory(Provider<DocumentScanContract.InitParams> initParamsProvider,
      Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider) {
    this.initParamsProvider = initParamsProvider;
    this.barcodeScanEventContainerProvider = barcodeScanEventContainerProvider;
    this.addDocNomenclatureFeatureProvider = addDocNomenclatureFeatureProvider;
  }

  @Override
  public DocumentScanVMFactory get() {
    return newInstance(initParamsProvider.get(), barcodeScanEventContainerProvider.get(), addDocNomenclatureFeatureProvider.get());
  }

  /**
   * create only wraps the constructor. It reads none of the providers, so no dependency is built
   * until get() is called.
   */
  public static DocumentScanVMFactory_Factory create(
      Provider<DocumentScanContract.InitParams> initParamsProvider,
      Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider) {
    return new DocumentScanVMFactory_Factory(initParamsProvider, barcodeScanEventContainerProvider, addDocNomenclatureFeatureProvider);
  }

  /**
   * This method can be used without providers when the three values are already at hand. The
   * argument order must stay in step with the DocumentScanVMFactory constructor.
   */
  public static DocumentScanVMFactory newInstance(DocumentScanContract.InitParams initParams,
      BarcodeScanEventContainer barcodeScanEventContainer,
      AddDocNomenclatureFeature addDocNomenclatureFeature) {
    return new DocumentScanVMFactory(initParams, barcodeScanEventContainer, addDocNomenclatureFeature);
  }
}
