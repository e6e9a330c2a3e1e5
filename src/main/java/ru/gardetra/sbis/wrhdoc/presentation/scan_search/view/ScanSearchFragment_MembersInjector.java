/*
 * Fills the injectable members of a ScanSearchFragment: its view model through the base
 * AbstractFragment injector, and its barcode reader feature by direct field assignment. Both
 * providers are queried only when injectMembers runs, so values reflect the providers' state at
 * injection time.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract;

@DaggerGenerated
public final class ScanSearchFragment_MembersInjector implements MembersInjector<ScanSearchFragment> {
  /**
   * Supplies the scan search view model; read once per injectMembers call.
   */
  public final Provider<ScanSearchContract.ViewModel> viewModelProvider;

  public final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public ScanSearchFragment_MembersInjector(
      Provider<ScanSearchContract.ViewModel> viewModelProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    this.viewModelProvider = viewModelProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
  }

  public static MembersInjector<ScanSearchFragment> create(
      Provider<ScanSearchContract.ViewModel> viewModelProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    return new ScanSearchFragment_MembersInjector(viewModelProvider, barcodeReaderFeatureProvider);
  }

  @Override
  public void injectMembers(ScanSearchFragment instance) {
    // The base fragment's view model is assigned before the subclass field, keeping
    // parent-then-child order.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectBarcodeReaderFeature(instance, barcodeReaderFeatureProvider.get());
  }

  /**
   * Names the field written below; the field must remain accessible from this class, and renaming
   * it requires matching this string and the assignment.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.ScanSearchFragment.barcodeReaderFeature")
  public static void injectBarcodeReaderFeature(ScanSearchFragment instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    // Plain field write with no null check, so whatever the provider returned, including null,
    // lands in the fragment.
    instance.barcodeReaderFeature = barcodeReaderFeature;
  }
}
