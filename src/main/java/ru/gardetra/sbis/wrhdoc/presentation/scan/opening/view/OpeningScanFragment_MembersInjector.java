/*
 * Fills the injectable members of an OpeningScanFragment from two providers. The view model is set
 * through the shared AbstractFragment injector, and the barcode reader feature is written straight
 * into the fragment's own field. The providers are held as they are and only asked for values
 * inside injectMembers, so each injection call draws its values at that moment, whatever scoping
 * the providers apply.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract;

@DaggerGenerated
public final class OpeningScanFragment_MembersInjector implements MembersInjector<OpeningScanFragment> {
  /**
   * Read only in injectMembers; it is final, so it is fixed once the injector is built.
   */
  public final Provider<OpeningScanContract.ViewModel> viewModelProvider;

  public final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public OpeningScanFragment_MembersInjector(
      Provider<OpeningScanContract.ViewModel> viewModelProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    this.viewModelProvider = viewModelProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
  }

  public static MembersInjector<OpeningScanFragment> create(
      Provider<OpeningScanContract.ViewModel> viewModelProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    return new OpeningScanFragment_MembersInjector(viewModelProvider, barcodeReaderFeatureProvider);
  }

  @Override
  public void injectMembers(OpeningScanFragment instance) {
    // The view model held by the base fragment is set first, then the subclass's barcode field;
    // both values are fetched just before each assignment.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectBarcodeReaderFeature(instance, barcodeReaderFeatureProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes, and that field must stay visible to
   * this class (not private) or the assignment below cannot compile.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment.barcodeReaderFeature")
  public static void injectBarcodeReaderFeature(OpeningScanFragment instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    instance.barcodeReaderFeature = barcodeReaderFeature;
  }
}
