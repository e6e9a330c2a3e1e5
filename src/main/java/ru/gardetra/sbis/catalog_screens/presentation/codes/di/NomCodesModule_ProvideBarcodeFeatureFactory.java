/*
 * Turns a BarcodeFeature into the BarcodeReaderFeature binding for Dagger by passing the value
 * from barcodeFeatureProvider to NomCodesModule.provideBarcodeFeature. That value is fetched anew
 * on each get().
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;

@DaggerGenerated
public final class NomCodesModule_ProvideBarcodeFeatureFactory implements Factory<BarcodeReaderFeature> {
  public final NomCodesModule module;

  public final Provider<BarcodeFeature> barcodeFeatureProvider;

  public NomCodesModule_ProvideBarcodeFeatureFactory(NomCodesModule module,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    this.module = module;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
  }

  @Override
  @Nullable
  public BarcodeReaderFeature get() {
    return provideBarcodeFeature(module, barcodeFeatureProvider.get());
  }

  public static NomCodesModule_ProvideBarcodeFeatureFactory create(NomCodesModule module,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    return new NomCodesModule_ProvideBarcodeFeatureFactory(module, barcodeFeatureProvider);
  }

  @Nullable
  public static BarcodeReaderFeature provideBarcodeFeature(NomCodesModule instance,
      BarcodeFeature barcodeFeature) {
    return instance.provideBarcodeFeature(barcodeFeature);
  }
}
