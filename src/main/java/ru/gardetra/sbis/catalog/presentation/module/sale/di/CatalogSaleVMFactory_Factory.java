/*
 * Builds a CatalogSaleVMFactory for the sale screen from ten dependencies held as Providers.
 * Compared with the list-screen factory, the list adds a cart data source and a Boolean flag.
 * get() resolves each provider once per call and forwards the values by position to newInstance,
 * which invokes the CatalogSaleVMFactory constructor. create() only wraps this class's
 * constructor. The fields, constructor, create and newInstance share one parameter order, which
 * must also match CatalogSaleVMFactory's own constructor.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider;
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class CatalogSaleVMFactory_Factory implements Factory<CatalogSaleVMFactory> {
  public final Provider<RouterNavigationEvent> routerNavigationEventProvider;

  public final Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider;

  public final Provider<CatalogFeature.CatalogListDataParams> catalogListDataParamsProvider;

  public final Provider<CatalogListDataSource> catalogListDataSourceProvider;

  /**
   * Cart data source taken only by the sale-screen factory; CatalogVMFactory_Factory has no
   * counterpart.
   */
  public final Provider<CatalogCartDataSource> catalogCartDataSourceProvider;

  /**
   * Held as a boxed Boolean because a Provider's type argument must be an object type; newInstance
   * takes a primitive boolean, so the value is unboxed on each get().
   */
  public final Provider<Boolean> booleanFlagProvider;

  public final Provider<CatalogErrorMessageProvider> errorMessageProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<CatalogUserSettingsDataService> userSettingsDataServiceProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until get() runs.
   */
  public CatalogSaleVMFactory_Factory(
      Provider<RouterNavigationEvent> routerNavigationEventProvider,
      Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider,
      Provider<CatalogFeature.CatalogListDataParams> catalogListDataParamsProvider,
      Provider<CatalogListDataSource> catalogListDataSourceProvider,
      Provider<CatalogCartDataSource> catalogCartDataSourceProvider,
      Provider<Boolean> booleanFlagProvider,
      Provider<CatalogErrorMessageProvider> errorMessageProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<CatalogUserSettingsDataService> userSettingsDataServiceProvider) {
    this.routerNavigationEventProvider = routerNavigationEventProvider;
    this.catalogListViewConfigProvider = catalogListViewConfigProvider;
    this.catalogListDataParamsProvider = catalogListDataParamsProvider;
    this.catalogListDataSourceProvider = catalogListDataSourceProvider;
    this.catalogCartDataSourceProvider = catalogCartDataSourceProvider;
    this.booleanFlagProvider = booleanFlagProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
  }

  @Override
  public CatalogSaleVMFactory get() {
    // booleanFlagProvider.get() returns a Boolean that Java unboxes for newInstance's boolean
    // parameter: Boolean.TRUE becomes true. A null value would throw a NullPointerException at
    // this point, before any CatalogSaleVMFactory is built. Because arguments are evaluated left
    // to right, the five providers before it have already been resolved by then.
    return newInstance(routerNavigationEventProvider.get(), catalogListViewConfigProvider.get(), catalogListDataParamsProvider.get(), catalogListDataSourceProvider.get(), catalogCartDataSourceProvider.get(), booleanFlagProvider.get(), errorMessageProvider.get(), loginInterfaceProvider.get(), externalNavigationEventsProvider.get(), userSettingsDataServiceProvider.get());
  }

  public static CatalogSaleVMFactory_Factory create(
      Provider<RouterNavigationEvent> routerNavigationEventProvider,
      Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider,
      Provider<CatalogFeature.CatalogListDataParams> catalogListDataParamsProvider,
      Provider<CatalogListDataSource> catalogListDataSourceProvider,
      Provider<CatalogCartDataSource> catalogCartDataSourceProvider,
      Provider<Boolean> booleanFlagProvider, Provider<CatalogErrorMessageProvider> errorMessageProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<CatalogUserSettingsDataService> userSettingsDataServiceProvider) {
    // Static counterpart of the constructor with the same parameter order; update it together with
    // the fields and get() when dependencies change.
    return new CatalogSaleVMFactory_Factory(routerNavigationEventProvider, catalogListViewConfigProvider, catalogListDataParamsProvider, catalogListDataSourceProvider, catalogCartDataSourceProvider, booleanFlagProvider, errorMessageProvider, loginInterfaceProvider, externalNavigationEventsProvider, userSettingsDataServiceProvider);
  }

  public static CatalogSaleVMFactory newInstance(RouterNavigationEvent routerNavigationEvent,
      CatalogFeature.CatalogListViewConfig catalogListViewConfig, CatalogFeature.CatalogListDataParams catalogListDataParams,
      CatalogListDataSource catalogListDataSource, CatalogCartDataSource catalogCartDataSource,
      boolean booleanFlag, CatalogErrorMessageProvider errorMessageProvider,
      LoginInterface loginInterface, ExternalNavigationEvents externalNavigationEvents,
      CatalogUserSettingsDataService userSettingsDataService) {
    // Each call builds a new CatalogSaleVMFactory. Argument order must match its constructor, and
    // no argument here is checked for null.
    return new CatalogSaleVMFactory(routerNavigationEvent, catalogListViewConfig, catalogListDataParams, catalogListDataSource, catalogCartDataSource, booleanFlag, errorMessageProvider, loginInterface, externalNavigationEvents, userSettingsDataService);
  }
}
