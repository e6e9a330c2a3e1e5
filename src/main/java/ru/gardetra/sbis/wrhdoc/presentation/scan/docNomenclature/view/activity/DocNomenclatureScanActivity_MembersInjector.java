/*
 * Fills the injectable fields of a DocNomenclatureScanActivity after the activity exists, because
 * Android creates activities itself and they cannot receive dependencies through a constructor.
 * injectMembers reads each provider once and assigns the view model, the BarcodeReaderFeature and
 * the WrhBarcodeReceiveHandler, in that order. The two barcode fields are written by direct
 * assignment, which compiles only because they are visible within this package. The view model
 * goes through AbstractActivity_MembersInjector instead.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractActivity_MembersInjector;
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract;

@DaggerGenerated
public final class DocNomenclatureScanActivity_MembersInjector implements MembersInjector<DocNomenclatureScanActivity> {
  public final Provider<DocNomenclatureScanContract.ViewModel> viewModelProvider;

  public final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public final Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider;

  public DocNomenclatureScanActivity_MembersInjector(
      Provider<DocNomenclatureScanContract.ViewModel> viewModelProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
    this.wrhBarcodeReceiveHandlerProvider = wrhBarcodeReceiveHandlerProvider;
  }

  /**
   * create returns the MembersInjector interface type rather than this concrete class.
   */
  public static MembersInjector<DocNomenclatureScanActivity> create(
      Provider<DocNomenclatureScanContract.ViewModel> viewModelProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider) {
    return new DocNomenclatureScanActivity_MembersInjector(viewModelProvider, barcodeReaderFeatureProvider, wrhBarcodeReceiveHandlerProvider);
  }

  @Override
  public void injectMembers(DocNomenclatureScanActivity instance) {
    // The view model is set through AbstractActivity_MembersInjector.injectViewModel, not in this
    // class, so the field it writes is handled by that injector.
    AbstractActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectBarcodeReaderFeature(instance, barcodeReaderFeatureProvider.get());
    injectWrhBarcodeReceiveHandler(instance, wrhBarcodeReceiveHandlerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. Renaming the
   * field, or making it private, would break the direct assignment below.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity.barcodeReaderFeature")
  public static void injectBarcodeReaderFeature(DocNomenclatureScanActivity instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    instance.barcodeReaderFeature = barcodeReaderFeature;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity.wrhBarcodeReceiveHandler")
  public static void injectWrhBarcodeReceiveHandler(DocNomenclatureScanActivity instance,
      WrhBarcodeReceiveHandler wrhBarcodeReceiveHandler) {
    instance.wrhBarcodeReceiveHandler = wrhBarcodeReceiveHandler;
  }
}
