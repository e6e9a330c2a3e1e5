/*
 * Builds NomenclatureCardDependentFragmentsImpl for dependency injection from three providers: a
 * Context, a CatalogScreensFeature and a BarcodeFeature. create wraps the providers in a factory.
 * get resolves each provider when it is called and passes the values to newInstance, which calls
 * the constructor in the order context, screens feature, barcode feature.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature;

@DaggerGenerated
public final class NomenclatureCardDependentFragmentsImpl_Factory implements Factory<NomenclatureCardDependentFragmentsImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CatalogScreensFeature> catalogScreensFeatureProvider;

  public final Provider<BarcodeFeature> barcodeFeatureProvider;

  public NomenclatureCardDependentFragmentsImpl_Factory(Provider<Context> contextProvider,
      Provider<CatalogScreensFeature> catalogScreensFeatureProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    this.contextProvider = contextProvider;
    this.catalogScreensFeatureProvider = catalogScreensFeatureProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
  }

  @Override
  public NomenclatureCardDependentFragmentsImpl get() {
    // Each call asks every provider again and builds a new instance. Whether the dependencies are
    // shared between instances depends on what each provider returns.
    return newInstance(contextProvider.get(), catalogScreensFeatureProvider.get(), barcodeFeatureProvider.get());
  }

  public static NomenclatureCardDependentFragmentsImpl_Factory create(
      Provider<Context> contextProvider, Provider<CatalogScreensFeature> catalogScreensFeatureProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    return new NomenclatureCardDependentFragmentsImpl_Factory(contextProvider, catalogScreensFeatureProvider, barcodeFeatureProvider);
  }

  /**
   * Builds the object directly from values already at hand, with no providers involved.
   */
  public static NomenclatureCardDependentFragmentsImpl newInstance(Context context,
      CatalogScreensFeature catalogScreensFeature, BarcodeFeature barcodeFeature) {
    return new NomenclatureCardDependentFragmentsImpl(context, catalogScreensFeature, barcodeFeature);
  }
}
