/*
 * Fills the three injectable fields of a BarcodeFragment instance from three providers.
 * injectMembers takes one value from each provider, in the order interactor, router, reader
 * feature, and passes each value to a static setter that writes the field directly. The static
 * setters can also be called on their own with a value already in hand. The injector holds only
 * the providers and keeps no per-fragment state, so one injector can serve many fragments.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
  // Asked once per injectMembers call, so whether fragments end up sharing an interactor is
  // decided by this provider, not here.
  public final Provider<BarcodeInteractor> interactorProvider;

  public final Provider<BarcodeRouter> barcodeRouterProvider;

  public final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public BarcodeFragment_MembersInjector(Provider<BarcodeInteractor> interactorProvider,
      Provider<BarcodeRouter> barcodeRouterProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    this.interactorProvider = interactorProvider;
    this.barcodeRouterProvider = barcodeRouterProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
  }

  public static MembersInjector<BarcodeFragment> create(
      Provider<BarcodeInteractor> interactorProvider,
      Provider<BarcodeRouter> barcodeRouterProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    return new BarcodeFragment_MembersInjector(interactorProvider, barcodeRouterProvider, barcodeReaderFeatureProvider);
  }

  @Override
  public void injectMembers(BarcodeFragment instance) {
    // If a provider throws, the fields after it stay unset: a failing router provider, for
    // example, leaves the interactor assigned but the router and reader feature untouched.
    injectInteractor(instance, interactorProvider.get());
    injectBarcodeRouter(instance, barcodeRouterProvider.get());
    injectBarcodeReaderFeature(instance, barcodeReaderFeatureProvider.get());
  }

  // Writes the field directly with no null check, so a null interactor is stored as given.
  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.interactor")
  public static void injectInteractor(BarcodeFragment instance, BarcodeInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.barcodeRouter")
  public static void injectBarcodeRouter(BarcodeFragment instance, BarcodeRouter barcodeRouter) {
    instance.barcodeRouter = barcodeRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.barcodeReaderFeature")
  public static void injectBarcodeReaderFeature(BarcodeFragment instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    instance.barcodeReaderFeature = barcodeReaderFeature;
  }
}
