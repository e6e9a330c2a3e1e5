/*
 * Supplies a BarcodeScanEventContainer to Dagger by delegating to the module's
 * routerBarcodeReaderEvent method. Each get() call pulls a BarcodeReaderFeature and a Context from
 * the two providers and passes them in that order to the module. The result is null-checked, so a
 * null from the module fails at injection time rather than later in use.
 */
package ru.gardetra.sbis.wrhdoc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;

@DaggerGenerated
public final class WrhDocumentsDiModule_RouterBarcodeReaderEventFactory implements Factory<BarcodeScanEventContainer> {
  public final WrhDocumentsDiModule module;

  public final Provider<BarcodeReaderFeature> featureProvider;

  public final Provider<Context> contextProvider;

  public WrhDocumentsDiModule_RouterBarcodeReaderEventFactory(WrhDocumentsDiModule module,
      Provider<BarcodeReaderFeature> featureProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BarcodeScanEventContainer get() {
    return routerBarcodeReaderEvent(module, featureProvider.get(), contextProvider.get());
  }

  public static WrhDocumentsDiModule_RouterBarcodeReaderEventFactory create(
      WrhDocumentsDiModule module, Provider<BarcodeReaderFeature> featureProvider,
      Provider<Context> contextProvider) {
    return new WrhDocumentsDiModule_RouterBarcodeReaderEventFactory(module, featureProvider, contextProvider);
  }

  /**
   * Used by get() and callable directly when the caller already holds the module, feature and
   * Context; it throws NullPointerException if the module returns null.
   */
  public static BarcodeScanEventContainer routerBarcodeReaderEvent(WrhDocumentsDiModule module,
      BarcodeReaderFeature feature, Context context) {
    return Preconditions.checkNotNullFromProvides(module.routerBarcodeReaderEvent(feature, context));
  }
}
