/*
 * Builds codes-screen NomCodesCodesViewModelFactory objects for Dagger from eight dependencies:
 * navigation events, the BarCodesController, CatalogDataService, ResourceProvider, a CodesModel, a
 * Boolean, a String and a BarcodeFeature. get() asks each provider once, in the order the
 * constructor lists them. It passes the values to newInstance, which calls the
 * NomCodesCodesViewModelFactory constructor of this codes.di package, so each get() makes a new
 * object. create only wraps the providers, and nothing is resolved until get() runs. This class
 * shares its simple name with the balance.di factory, so which one a caller gets depends on its
 * package or imports.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.data.CodesModel;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class NomCodesCodesViewModelFactory_Factory implements Factory<NomCodesCodesViewModelFactory> {
  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<BarCodesController> barCodesControllerProvider;

  public final Provider<CatalogDataService> catalogDataServiceProvider;

  /**
   * Named resourceProviderProvider because it is a Provider whose value is itself a
   * ResourceProvider.
   */
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<CodesModel> codesModelProvider;

  /**
   * Its Boolean is unboxed into the primitive z parameter of newInstance, so a provider that
   * returns null makes get() throw NullPointerException before any object is built.
   */
  public final Provider<Boolean> booleanProvider;

  public final Provider<String> stringProvider;

  public final Provider<BarcodeFeature> barcodeFeatureProvider;

  public NomCodesCodesViewModelFactory_Factory(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<BarCodesController> barCodesControllerProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CodesModel> codesModelProvider, Provider<Boolean> booleanProvider,
      Provider<String> stringProvider, Provider<BarcodeFeature> barcodeFeatureProvider) {
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.barCodesControllerProvider = barCodesControllerProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.codesModelProvider = codesModelProvider;
    this.booleanProvider = booleanProvider;
    this.stringProvider = stringProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
  }

  @Override
  public NomCodesCodesViewModelFactory get() {
    // Providers are asked left to right, so if one throws, the providers after it are never
    // called.
    return newInstance(externalNavigationEventsProvider.get(), barCodesControllerProvider.get(), catalogDataServiceProvider.get(), resourceProviderProvider.get(), codesModelProvider.get(), booleanProvider.get(), stringProvider.get(), barcodeFeatureProvider.get());
  }

  public static NomCodesCodesViewModelFactory_Factory create(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<BarCodesController> barCodesControllerProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CodesModel> codesModelProvider, Provider<Boolean> booleanProvider,
      Provider<String> stringProvider, Provider<BarcodeFeature> barcodeFeatureProvider) {
    return new NomCodesCodesViewModelFactory_Factory(externalNavigationEventsProvider, barCodesControllerProvider, catalogDataServiceProvider, resourceProviderProvider, codesModelProvider, booleanProvider, stringProvider, barcodeFeatureProvider);
  }

  public static NomCodesCodesViewModelFactory newInstance(
      ExternalNavigationEvents externalNavigationEvents, BarCodesController barCodesController,
      CatalogDataService catalogDataService, ResourceProvider resourceProvider,
      CodesModel codesModel, boolean z, String string, BarcodeFeature barcodeFeature) {
    return new NomCodesCodesViewModelFactory(externalNavigationEvents, barCodesController, catalogDataService, resourceProvider, codesModel, z, string, barcodeFeature);
  }
}
