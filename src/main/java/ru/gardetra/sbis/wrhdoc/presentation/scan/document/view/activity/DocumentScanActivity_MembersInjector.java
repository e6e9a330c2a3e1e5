/*
 * Fills the injectable fields of a DocumentScanActivity from three providers. The view model goes
 * through the parent activity injector's static helper, while the barcode reader feature and
 * barcode receive handler are written straight into the activity's own fields. Nothing is cached
 * here: each injectMembers call pulls values from the providers, and their own scoping decides
 * whether objects are shared.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractActivity_MembersInjector;
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentScanActivity_MembersInjector implements MembersInjector<DocumentScanActivity> {
  public final Provider<DocumentScanContract.ViewModel> viewModelProvider;

  public final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public final Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider;

  public DocumentScanActivity_MembersInjector(
      Provider<DocumentScanContract.ViewModel> viewModelProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
    this.wrhBarcodeReceiveHandlerProvider = wrhBarcodeReceiveHandlerProvider;
  }

  public static MembersInjector<DocumentScanActivity> create(
      Provider<DocumentScanContract.ViewModel> viewModelProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider) {
    return new DocumentScanActivity_MembersInjector(viewModelProvider, barcodeReaderFeatureProvider, wrhBarcodeReceiveHandlerProvider);
  }

  @Override
  public void injectMembers(DocumentScanActivity instance) {
    AbstractActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectBarcodeReaderFeature(instance, barcodeReaderFeatureProvider.get());
    injectWrhBarcodeReceiveHandler(instance, wrhBarcodeReceiveHandlerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity.barcodeReaderFeature")
  public static void injectBarcodeReaderFeature(DocumentScanActivity instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    instance.barcodeReaderFeature = barcodeReaderFeature;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity.wrhBarcodeReceiveHandler")
  public static void injectWrhBarcodeReceiveHandler(DocumentScanActivity instance,
      WrhBarcodeReceiveHandler wrhBarcodeReceiveHandler) {
    instance.wrhBarcodeReceiveHandler = wrhBarcodeReceiveHandler;
  }
}
