/*
 * Builds DeviceFeatureSource objects for Dagger from a Context and a BarcodeReaderFeature. The
 * constructor and create only store the two providers, and no dependency is resolved until get
 * runs. get then asks each provider for a value and passes both to newInstance, which calls the
 * DeviceFeatureSource constructor.
 */
package ru.gardetra.sbis.wrhdoc.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;

@DaggerGenerated
public final class DeviceFeatureSource_Factory implements Factory<DeviceFeatureSource> {
  public final Provider<Context> contextProvider;

  public final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public DeviceFeatureSource_Factory(Provider<Context> contextProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    this.contextProvider = contextProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
  }

  public static DeviceFeatureSource_Factory create(Provider<Context> contextProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    return new DeviceFeatureSource_Factory(contextProvider, barcodeReaderFeatureProvider);
  }

  /**
   * Direct path that skips the providers: the caller supplies both dependencies already resolved,
   * context first.
   */
  public static DeviceFeatureSource newInstance(Context context, BarcodeReaderFeature barcodeReaderFeature) {
    return new DeviceFeatureSource(context, barcodeReaderFeature);
  }

  @Override
  public DeviceFeatureSource get() {
    // Context is fetched before the barcode feature, and this method caches nothing, so each call
    // builds a new DeviceFeatureSource.
    return newInstance(contextProvider.get(), barcodeReaderFeatureProvider.get());
  }
}
