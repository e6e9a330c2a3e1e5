/*
 * Builds a CatalogVMFactory for the catalog list screen from eleven dependencies, each held as a
 * Provider. get() resolves every provider once per call and passes the values by position to
 * newInstance, which calls the CatalogVMFactory constructor directly. The same parameter order
 * runs through the fields, this class's constructor, create and newInstance. create() only wraps
 * the constructor, and newInstance lets a caller that already holds resolved values skip the
 * providers.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider;
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class CatalogVMFactory_Factory implements Factory<CatalogVMFactory> {
  public final Provider<RouterNavigationEvent> routerNavigationEventProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AlternativeNetworkUtils> alternativeNetworkUtilsProvider;

  public final Provider<CatalogListDataSource> catalogListDataSourceProvider;

  public final Provider<CatalogFeature.CatalogListDataParams> catalogListDataParamsProvider;

  public final Provider<BarcodeFeature> barcodeFeatureProvider;

  public final Provider<CatalogErrorMessageProvider> errorMessageProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<CatalogUserSettingsDataService> userSettingsDataServiceProvider;

  public final Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates no
   * dependency; resolution is deferred until get() runs.
   */
  public CatalogVMFactory_Factory(Provider<RouterNavigationEvent> routerNavigationEventProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AlternativeNetworkUtils> alternativeNetworkUtilsProvider,
      Provider<CatalogListDataSource> catalogListDataSourceProvider,
      Provider<CatalogFeature.CatalogListDataParams> catalogListDataParamsProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<CatalogErrorMessageProvider> errorMessageProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<CatalogUserSettingsDataService> userSettingsDataServiceProvider,
      Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider) {
    this.routerNavigationEventProvider = routerNavigationEventProvider;
    this.resourceProvider = resourceProvider;
    this.alternativeNetworkUtilsProvider = alternativeNetworkUtilsProvider;
    this.catalogListDataSourceProvider = catalogListDataSourceProvider;
    this.catalogListDataParamsProvider = catalogListDataParamsProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
    this.catalogListViewConfigProvider = catalogListViewConfigProvider;
  }

  @Override
  public CatalogVMFactory get() {
    // Java evaluates these arguments left to right, routerNavigationEventProvider first and
    // catalogListViewConfigProvider last. A failure in one binding therefore happens before any
    // later provider is touched. Every call yields a new CatalogVMFactory, because newInstance
    // always uses new; whether the dependencies inside it are shared between calls depends on how
    // each provider is scoped.
    return newInstance(routerNavigationEventProvider.get(), resourceProvider.get(), alternativeNetworkUtilsProvider.get(), catalogListDataSourceProvider.get(), catalogListDataParamsProvider.get(), barcodeFeatureProvider.get(), errorMessageProvider.get(), loginInterfaceProvider.get(), externalNavigationEventsProvider.get(), userSettingsDataServiceProvider.get(), catalogListViewConfigProvider.get());
  }

  public static CatalogVMFactory_Factory create(
      Provider<RouterNavigationEvent> routerNavigationEventProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AlternativeNetworkUtils> alternativeNetworkUtilsProvider,
      Provider<CatalogListDataSource> catalogListDataSourceProvider,
      Provider<CatalogFeature.CatalogListDataParams> catalogListDataParamsProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<CatalogErrorMessageProvider> errorMessageProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<CatalogUserSettingsDataService> userSettingsDataServiceProvider,
      Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider) {
    // Static counterpart of the constructor with an identical parameter order; when a dependency
    // is added or removed, keep this, the constructor, the fields and get() in step.
    return new CatalogVMFactory_Factory(routerNavigationEventProvider, resourceProvider, alternativeNetworkUtilsProvider, catalogListDataSourceProvider, catalogListDataParamsProvider, barcodeFeatureProvider, errorMessageProvider, loginInterfaceProvider, externalNavigationEventsProvider, userSettingsDataServiceProvider, catalogListViewConfigProvider);
  }

  public static CatalogVMFactory newInstance(RouterNavigationEvent routerNavigationEvent,
      ResourceProvider resourceProvider, AlternativeNetworkUtils alternativeNetworkUtils,
      CatalogListDataSource catalogListDataSource, CatalogFeature.CatalogListDataParams catalogListDataParams,
      BarcodeFeature barcodeFeature, CatalogErrorMessageProvider errorMessageProvider,
      LoginInterface loginInterface, ExternalNavigationEvents externalNavigationEvents,
      CatalogUserSettingsDataService userSettingsDataService,
      CatalogFeature.CatalogListViewConfig catalogListViewConfig) {
    // Arguments are positional, so their order must match CatalogVMFactory's constructor exactly.
    // Unlike the module-backed factories in this feature, no checkNotNullFromProvides wraps this
    // result, since a constructor call cannot return null.
    return new CatalogVMFactory(routerNavigationEvent, resourceProvider, alternativeNetworkUtils, catalogListDataSource, catalogListDataParams, barcodeFeature, errorMessageProvider, loginInterface, externalNavigationEvents, userSettingsDataService, catalogListViewConfig);
  }
}
