/*
 * Builds the catalog feature's object graph with Dagger. A top-level component, created through
 * FactoryImpl, holds providers for data sources, features and handlers. Some of these providers
 * are memoized, and others forward each request to CatalogScreenSingletonComponent. Two builders
 * create per-screen components: one for the plain catalog list and one for the sale variant. Those
 * screen components read the parent's provider fields directly, so memoized objects are shared
 * across screens while each screen component gets its own view-model factory. Order matters:
 * initialize assigns providers in dependency order, and screen components can only be built from a
 * fully constructed parent.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider;
import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataService;
import ru.gardetra.sbis.catalog.domain.ModifierDataService;
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource;
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogComponent;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogDiModule;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogDiModule_ProvideCatalogViewModelFactory;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogVMFactory;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogVMFactory_Factory;
import ru.gardetra.sbis.catalog.presentation.module.sale.contract.CatalogSaleContract;
import ru.gardetra.sbis.catalog.presentation.module.sale.di.CatalogSaleComponent;
import ru.gardetra.sbis.catalog.presentation.module.sale.di.CatalogSaleDiModule;
import ru.gardetra.sbis.catalog.presentation.module.sale.di.CatalogSaleDiModule_ProvideCatalogSaleViewModelFactory;
import ru.gardetra.sbis.catalog.presentation.module.sale.di.CatalogSaleDiModule_ProvideRouterFactory;
import ru.gardetra.sbis.catalog.presentation.module.sale.di.CatalogSaleVMFactory;
import ru.gardetra.sbis.catalog.presentation.module.sale.di.CatalogSaleVMFactory_Factory;
import ru.gardetra.sbis.catalog.presentation.module.sale.view.fragment.CatalogReservationFragment;
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent;
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature;
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Concrete CatalogSingletonComponent whose accessors either return an instance memoized per
 * component object or ask screenComponent again on each call; the provider fields are public
 * because the nested screen component classes read them directly to share the same instances.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCatalogSingletonComponent extends CatalogSingletonComponent {
  // Same reference as this, handed to the screen component builders so each built component links
  // back to this graph and reuses its providers.
  public final DaggerCatalogSingletonComponent self = this;

  // Source for dependencies this component does not create itself; the pass-through accessors and
  // the fragment injectors query it on every call instead of caching the answer.
  public final CatalogScreenSingletonComponent screenComponent;

  // Wraps the dependencies argument so module factories can take it as a Provider; get() always
  // returns that one instance.
  public Provider<CatalogModuleDependencies> dependenciesProvider;

  // Delegating providers such as this one are built on screenComponent and are not memoized, so
  // each get() asks screenComponent again and null-checks the answer.
  public Provider<CatalogDataService> catalogDataServiceProvider;

  public Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider;

  public Provider<CurrentWarehouseProvider> currentWarehouseProviderProvider;

  public Provider<ExcludedUuidsProvider> provideExcludedUuidsProvider;

  public Provider<CatalogListDataSource> catalogListDataSourceProvider;

  public Provider<Context> contextProvider;

  public Provider<CatalogUserSettingsDataService> catalogUserSettingsProvider;

  public Provider<ModifierDataService> modifierDataServiceImplProvider;

  public Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider;

  public Provider<CatalogScreensFeature> catalogScreensFeatureProvider;

  public Provider<BarcodeFeature> getBarcodeReaderFeatureProvider;

  // Not wrapped in DoubleCheck, so every get() builds a new object; its only reader here is the
  // memoized nomenclature card data source factory, so within this graph it ends up built once per
  // component.
  public Provider<NomenclatureCardDependentFragmentsImpl> nomenclatureCardDependentFragmentsImplProvider;

  public Provider<NomenclatureCardDataSource> nomenclatureCardDataSourceProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<CatalogErrorMessageProvider> provideErrorMessageProvider;

  public Provider<CatalogCardFeature> catalogCardFeatureProvider;

  public Provider<WarehouseFeature> provideWarehouseFeatureProvider;

  public Provider<OurOrgFeature> provideOurOrgFeatureProvider;

  // Memoized and returned by both screen components, so list and sale screens built from one
  // component share one barcode handler.
  public Provider<BarcodeReceiveHandler> getCatalogBarcodeReceiveHandlerProvider;

  public Provider<RouterNavigationEvent> routerNavigationEventProvider;

  public Provider<AlternativeNetworkUtils> alternativeNetworkUtilsProvider;

  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public Provider<CatalogCartDataService> catalogCartDataServiceProvider;

  public Provider<CatalogCartDataSource> catalogCartDataSourceProvider;

  // Called from FactoryImpl.create after its null checks; initialize runs inside the constructor
  // so every provider field is set before any accessor or builder can read it.
  public DaggerCatalogSingletonComponent(CatalogSingletonDiModule catalogSingletonDiModuleParam,
      CatalogScreenSingletonComponent screenComponentParam,
      CatalogModuleDependencies dependenciesParam, CommonSingletonComponent commonComponentParam,
      Context contextParam) {
    this.screenComponent = screenComponentParam;
    initialize(catalogSingletonDiModuleParam, screenComponentParam, dependenciesParam, commonComponentParam, contextParam);

  }

  // Each create call on the returned factory yields an independent graph with its own memoized
  // instances.
  public static CatalogSingletonComponent.Factory factory() {
    return new FactoryImpl();
  }

  // Each factory captures the provider objects passed to it when it is created, so a field must be
  // assigned before it is passed on; for example catalogListDataSourceProvider takes
  // catalogDataServiceProvider, priceListNomenclatureDataSourceProvider,
  // currentWarehouseProviderProvider and provideExcludedUuidsProvider, all set above it, and
  // moving that line higher would hand the factory null providers.
  @SuppressWarnings("unchecked")
  public final void initialize(final CatalogSingletonDiModule catalogSingletonDiModuleParam,
      final CatalogScreenSingletonComponent screenComponentParam,
      final CatalogModuleDependencies dependenciesParam, final CommonSingletonComponent commonComponentParam,
      final Context contextParam) {
    // InstanceFactory.create rejects null, and the same dependencies instance is then fed to every
    // module factory below that needs it.
    this.dependenciesProvider = InstanceFactory.create(dependenciesParam);
    this.catalogDataServiceProvider = new CatalogDataServiceProvider(screenComponentParam);
    // DoubleCheck.provider caches the first result of the wrapped factory and returns it on every
    // later get(), which makes the data source a single instance per component, including when it
    // is requested from several threads.
    this.priceListNomenclatureDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory.create(catalogSingletonDiModuleParam, dependenciesProvider));
    this.currentWarehouseProviderProvider = new CurrentWarehouseProviderProvider(screenComponentParam);
    this.provideExcludedUuidsProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory.create(catalogSingletonDiModuleParam, dependenciesProvider));
    this.catalogListDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogListDataSourceFactory.create(catalogSingletonDiModuleParam, dependenciesProvider, catalogDataServiceProvider, priceListNomenclatureDataSourceProvider, currentWarehouseProviderProvider, provideExcludedUuidsProvider));
    // The same context instance feeds the user settings, modifier and contents services on the
    // next three lines.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.catalogUserSettingsProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory.create(catalogSingletonDiModuleParam, contextProvider));
    this.modifierDataServiceImplProvider = DoubleCheck.provider(CatalogSingletonDiModule_ModifierDataServiceImplFactory.create(catalogSingletonDiModuleParam, contextProvider));
    this.contentsNomenclatureDataServiceProvider = DoubleCheck.provider(CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory.create(catalogSingletonDiModuleParam, contextProvider));
    // Takes only the module, so it has no ordering constraint beyond preceding its consumers.
    this.catalogScreensFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogScreensFeatureFactory.create(catalogSingletonDiModuleParam));
    this.getBarcodeReaderFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory.create(catalogSingletonDiModuleParam, dependenciesProvider));
    // Depends on the two memoized features just above, so it must stay after them.
    this.nomenclatureCardDependentFragmentsImplProvider = NomenclatureCardDependentFragmentsImpl_Factory.create(contextProvider, catalogScreensFeatureProvider, getBarcodeReaderFeatureProvider);
    // Combines the catalog data service, the two context-based services and the card fragments
    // provider, all of which are assigned earlier in this method.
    this.nomenclatureCardDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_NomenclatureCardDataSourceFactory.create(catalogSingletonDiModuleParam, catalogDataServiceProvider, modifierDataServiceImplProvider, contentsNomenclatureDataServiceProvider, nomenclatureCardDependentFragmentsImplProvider));
    this.resourceProviderProvider = new ResourceProviderProvider(screenComponentParam);
    // Needs resourceProviderProvider from the line above.
    this.provideErrorMessageProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideErrorMessageProviderFactory.create(catalogSingletonDiModuleParam, resourceProviderProvider));
    this.catalogCardFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogCardFeatureFactory.create(catalogSingletonDiModuleParam));
    this.provideWarehouseFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory.create(catalogSingletonDiModuleParam, dependenciesProvider));
    this.provideOurOrgFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideOurOrgFeatureFactory.create(catalogSingletonDiModuleParam, dependenciesProvider));
    this.getCatalogBarcodeReceiveHandlerProvider = DoubleCheck.provider(CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory.create(catalogSingletonDiModuleParam, dependenciesProvider));
    // These delegating providers are consumed by the screen components' view-model and router
    // factories rather than by factories in this method, except catalogCartDataServiceProvider,
    // which feeds the cart data source on the last line.
    this.routerNavigationEventProvider = new RouterNavigationEventProvider(screenComponentParam);
    this.alternativeNetworkUtilsProvider = new AlternativeNetworkUtilsProvider(screenComponentParam);
    this.loginInterfaceProvider = new LoginInterfaceProvider(screenComponentParam);
    this.externalNavigationEventsProvider = new ExternalNavigationEventsProvider(screenComponentParam);
    this.catalogCartDataServiceProvider = new CatalogCartDataServiceProvider(screenComponentParam);
    // Last because it captures catalogCartDataServiceProvider from the line above.
    this.catalogCartDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogCartDataSourceFactory.create(catalogSingletonDiModuleParam, dependenciesProvider, catalogCartDataServiceProvider));
  }

  @Override
  public BarcodeFeature barcodeFeature() {
    // Returns the same memoized feature on every call for this component object.
    return getBarcodeReaderFeatureProvider.get();
  }

  @Override
  public WarehouseFeature warehouseFeature() {
    return provideWarehouseFeatureProvider.get();
  }

  @Override
  public OurOrgFeature ourOrgFeature() {
    return provideOurOrgFeatureProvider.get();
  }

  @Override
  public CatalogComponent.Builder presentationCatalogComponentBuilder$storekeeper(
      ) {
    // Each call returns a fresh builder; the component it builds reuses this graph's memoized
    // instances through self.
    return new CatalogComponentBuilderImpl(self);
  }

  @Override
  public CatalogSaleComponent.Builder presentationCatalogSaleComponentBuilder$storekeeper(
      ) {
    // Fresh builder for the sale variant, which also requires the newCart input before build.
    return new CatalogSaleComponentBuilderImpl(self);
  }

  @Override
  public CatalogUserSettingsDataService catalogUserSettingsDataService() {
    // The same settings instance is given to both view-model factories, so list and sale screens
    // of one component share it.
    return catalogUserSettingsProvider.get();
  }

  @Override
  public CatalogErrorMessageProvider errorMessageProvider() {
    return provideErrorMessageProvider.get();
  }

  @Override
  public CatalogListDataSource catalogListDataSource() {
    // The same memoized data source that both view-model factories receive.
    return catalogListDataSourceProvider.get();
  }

  @Override
  public NomenclatureCardDataSource nomenclatureCardDataSource() {
    return nomenclatureCardDataSourceProvider.get();
  }

  @Override
  public CatalogScreensFeature catalogScreensFeature() {
    return catalogScreensFeatureProvider.get();
  }

  @Override
  public CatalogCardFeature catalogCardFeature() {
    return catalogCardFeatureProvider.get();
  }

  @Override
  public AlertDialogInterface alertDialogInterface() {
    // From here on, these accessors query screenComponent on every call without caching, and
    // checkNotNullFromComponent throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromComponent(screenComponent.alertDialogInterface());
  }

  @Override
  public RouterNavigationEvent routerNavigationEvent() {
    // Calls screenComponent directly instead of through routerNavigationEventProvider; both paths
    // end in the same screenComponent call.
    return Preconditions.checkNotNullFromComponent(screenComponent.routerNavigationEvent());
  }

  @Override
  public AlternativeNetworkUtils alternativeNetworkUtils() {
    return Preconditions.checkNotNullFromComponent(screenComponent.alternativeNetworkUtils());
  }

  @Override
  public CatalogDataService catalogDataService() {
    return Preconditions.checkNotNullFromComponent(screenComponent.catalogDataService());
  }

  @Override
  public CurrentWarehouseProvider currentWarehouseProvider() {
    return Preconditions.checkNotNullFromComponent(screenComponent.currentWarehouseProvider());
  }

  @Override
  public BarCodesController barCodesController() {
    return Preconditions.checkNotNullFromComponent(screenComponent.barCodesController());
  }

  @Override
  public ExternalNavigationEvents externalNavigationEvents() {
    return Preconditions.checkNotNullFromComponent(screenComponent.externalNavigationEvents());
  }

  @Override
  public CatalogCartDataService catalogCartDataService() {
    return Preconditions.checkNotNullFromComponent(screenComponent.catalogCartDataService());
  }

  @Override
  public CatalogItemProvider catalogItemProvider() {
    return Preconditions.checkNotNullFromComponent(screenComponent.catalogItemProvider());
  }

  @Override
  public TooltipInterface tooltipInterface() {
    return Preconditions.checkNotNullFromComponent(screenComponent.tooltipInterface());
  }

  @Override
  public CatalogScopeChecker catalogScopeChecker() {
    return Preconditions.checkNotNullFromComponent(screenComponent.catalogScopeChecker());
  }

  @Override
  public ScrollHelper scrollHelper() {
    return Preconditions.checkNotNullFromComponent(screenComponent.scrollHelper());
  }

  @Override
  public ResourceProvider resourceProvider() {
    return Preconditions.checkNotNullFromComponent(screenComponent.resourceProvider());
  }

  @Override
  public NetworkUtils networkUtils() {
    return Preconditions.checkNotNullFromComponent(screenComponent.networkUtils());
  }

  @Override
  public LoginInterface loginInterface() {
    return Preconditions.checkNotNullFromComponent(screenComponent.loginInterface());
  }

  // Holds no state; create rejects any null argument with NullPointerException before building,
  // and supplies a new CatalogSingletonDiModule itself so callers never pass one.
  public static final class FactoryImpl implements CatalogSingletonComponent.Factory {
    public FactoryImpl() {}

    @Override
    public CatalogSingletonComponent create(CatalogModuleDependencies dependencies,
        CommonSingletonComponent commonComponent, CatalogScreenSingletonComponent screenComponent,
        Context context) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(screenComponent);
      Preconditions.checkNotNull(context);
      return new DaggerCatalogSingletonComponent(new CatalogSingletonDiModule(), screenComponent, dependencies, commonComponent, context);
    }
  }

  // Collects the three inputs a list screen needs; setters may be called in any order and more
  // than once, with the last value kept, but each must be called at least once before build.
  public static final class CatalogComponentBuilderImpl implements CatalogComponent.Builder {
    public final DaggerCatalogSingletonComponent singletonComponent;

    public Fragment fragment;

    public CatalogFeature.CatalogListDataParams dataParams;

    public CatalogFeature.CatalogListViewConfig viewConfig;

    public CatalogComponentBuilderImpl(DaggerCatalogSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public CatalogComponentBuilderImpl dataParams(CatalogFeature.CatalogListDataParams params) {
      // Null is rejected at the setter, so a field still holding null can only mean its setter was
      // never called.
      this.dataParams = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CatalogComponentBuilderImpl with(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public CatalogComponentBuilderImpl viewParams(
        CatalogFeature.CatalogListViewConfig viewConfigParam) {
      this.viewConfig = Preconditions.checkNotNull(viewConfigParam);
      return this;
    }

    @Override
    public CatalogComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; for example,
      // calling build after only with(fragment) and dataParams(params) fails on
      // CatalogListViewConfig.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(dataParams, CatalogFeature.CatalogListDataParams.class);
      Preconditions.checkBuilderRequirement(viewConfig, CatalogFeature.CatalogListViewConfig.class);
      // A new CatalogDiModule is created per build, so calling build twice on one builder gives
      // two separate components, each with its own view-model factory.
      return new CatalogComponentImpl(singletonComponent, new CatalogDiModule(), fragment, dataParams, viewConfig);
    }
  }

  // Same pattern as the list builder, plus a newCart flag that is required even when its value is
  // false.
  public static final class CatalogSaleComponentBuilderImpl implements CatalogSaleComponent.Builder {
    public final DaggerCatalogSingletonComponent singletonComponent;

    public Fragment fragment;

    public CatalogFeature.CatalogListDataParams dataParams;

    public CatalogFeature.CatalogListViewConfig viewConfig;

    /**
     * Boxed so that null can mean newCart was not set yet, while false remains a valid explicit
     * value.
     */
    public Boolean newCart;

    public CatalogSaleComponentBuilderImpl(DaggerCatalogSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public CatalogSaleComponentBuilderImpl dataParams(
        CatalogFeature.CatalogListDataParams params) {
      this.dataParams = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CatalogSaleComponentBuilderImpl with(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public CatalogSaleComponentBuilderImpl viewConfig(
        CatalogFeature.CatalogListViewConfig config) {
      this.viewConfig = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public CatalogSaleComponentBuilderImpl newCart(boolean newCartParam) {
      // The primitive argument is autoboxed, so this check cannot fail; what matters is that the
      // field changes from null to a value.
      this.newCart = Preconditions.checkNotNull(newCartParam);
      return this;
    }

    @Override
    public CatalogSaleComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(dataParams, CatalogFeature.CatalogListDataParams.class);
      Preconditions.checkBuilderRequirement(viewConfig, CatalogFeature.CatalogListViewConfig.class);
      // Fails when newCart was never called, so a caller must still call newCart(false)
      // explicitly.
      Preconditions.checkBuilderRequirement(newCart, Boolean.class);
      return new CatalogSaleComponentImpl(singletonComponent, new CatalogSaleDiModule(), fragment, dataParams, viewConfig, newCart);
    }
  }

  // Graph for one list screen: holds the fragment and its parameters, and builds the view model
  // from a factory that mixes these with the parent's shared providers.
  public static final class CatalogComponentImpl implements CatalogComponent {
    public final DaggerCatalogSingletonComponent singletonComponent;

    public final CatalogDiModule catalogDiModule;

    /**
     * Kept because getViewModel passes it to the module each time a fragment is injected.
     */
    public final Fragment fragment;

    public Provider<CatalogFeature.CatalogListDataParams> dataParamsProvider;

    public Provider<CatalogFeature.CatalogListViewConfig> viewConfigProvider;

    public Provider<CatalogVMFactory> catalogVMFactoryProvider;

    public CatalogComponentImpl(DaggerCatalogSingletonComponent singletonComponentParam,
        CatalogDiModule catalogDiModuleParam, Fragment fragmentParam,
        CatalogFeature.CatalogListDataParams dataParamsParam,
        CatalogFeature.CatalogListViewConfig viewConfigParam) {
      this.singletonComponent = singletonComponentParam;
      this.catalogDiModule = catalogDiModuleParam;
      this.fragment = fragmentParam;
      initialize(catalogDiModuleParam, fragmentParam, dataParamsParam, viewConfigParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CatalogDiModule catalogDiModuleParam,
        final Fragment fragmentParam, final CatalogFeature.CatalogListDataParams dataParamsParam,
        final CatalogFeature.CatalogListViewConfig viewConfigParam) {
      this.dataParamsProvider = InstanceFactory.create(dataParamsParam);
      this.viewConfigProvider = InstanceFactory.create(viewConfigParam);
      // The view-model factory is memoized per screen component, so two list screens built from
      // separate components get separate factories while still sharing parent-level objects such
      // as the catalog list data source.
      this.catalogVMFactoryProvider = DoubleCheck.provider(CatalogVMFactory_Factory.create(singletonComponent.routerNavigationEventProvider, singletonComponent.resourceProviderProvider, singletonComponent.alternativeNetworkUtilsProvider, singletonComponent.catalogListDataSourceProvider, dataParamsProvider, singletonComponent.getBarcodeReaderFeatureProvider, singletonComponent.provideErrorMessageProvider, singletonComponent.loginInterfaceProvider, singletonComponent.externalNavigationEventsProvider, singletonComponent.catalogUserSettingsProvider, viewConfigProvider));
    }

    @Override
    public RouterNavigationEvent routerNavigationEvent() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.screenComponent.routerNavigationEvent());
    }

    @Override
    public AlertDialogInterface alertDialogInterface() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.screenComponent.alertDialogInterface());
    }

    @Override
    public BarcodeReceiveHandler barcodeReceiveHandler() {
      // Same memoized handler the sale component returns, read straight from the parent's field.
      return singletonComponent.getCatalogBarcodeReceiveHandlerProvider.get();
    }

    @Override
    public void inject(BaseListFragment<CatalogContract.ViewModel> fragment) {
      // Sets only the members this component supplies: the view model and the scroll helper.
      injectListFragment(fragment);
    }

    /**
     * Not cached here: each call passes the fragment and the memoized factory to the module
     * method, so whether repeated calls yield the same view model depends on that module method.
     */
    public final CatalogContract.ViewModel getViewModel() {
      return CatalogDiModule_ProvideCatalogViewModelFactory.provideCatalogViewModel(catalogDiModule, fragment, catalogVMFactoryProvider.get());
    }

    /**
     * The view model is set first, then the scroll helper is fetched from screenComponent; if that
     * returns null, the exception is thrown after the view model has already been set on the
     * instance.
     */
    public final BaseListFragment<CatalogContract.ViewModel> injectListFragment(
        BaseListFragment<CatalogContract.ViewModel> instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(singletonComponent.screenComponent.scrollHelper()));
      return instance;
    }
  }

  // Sale counterpart of CatalogComponentImpl that also uses the cart data source and the newCart
  // flag, and can inject two fragment types.
  public static final class CatalogSaleComponentImpl implements CatalogSaleComponent {
    public final DaggerCatalogSingletonComponent singletonComponent;

    public final CatalogSaleDiModule catalogSaleDiModule;

    public final Fragment fragment;

    public Provider<CatalogFeature.CatalogListDataParams> dataParamsProvider;

    public Provider<CatalogFeature.CatalogListViewConfig> configProvider;

    public Provider<Boolean> newCartProvider;

    /**
     * Not memoized; its only reader is the memoized sale view-model factory, which obtains the
     * router from the parent's router and external navigation providers together with the view
     * config.
     */
    public Provider<RouterNavigationEvent> provideRouterProvider;

    public Provider<CatalogSaleVMFactory> catalogSaleVMFactoryProvider;

    public CatalogSaleComponentImpl(DaggerCatalogSingletonComponent singletonComponentParam,
        CatalogSaleDiModule catalogSaleDiModuleParam,
        Fragment fragmentParam, CatalogFeature.CatalogListDataParams dataParamsParam,
        CatalogFeature.CatalogListViewConfig configParam, Boolean newCartParam) {
      this.singletonComponent = singletonComponentParam;
      this.catalogSaleDiModule = catalogSaleDiModuleParam;
      this.fragment = fragmentParam;
      initialize(catalogSaleDiModuleParam, fragmentParam, dataParamsParam, configParam, newCartParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CatalogSaleDiModule catalogSaleDiModuleParam,
        final Fragment fragmentParam, final CatalogFeature.CatalogListDataParams dataParamsParam,
        final CatalogFeature.CatalogListViewConfig configParam, final Boolean newCartParam) {
      this.dataParamsProvider = InstanceFactory.create(dataParamsParam);
      this.configProvider = InstanceFactory.create(configParam);
      // build has already ensured newCart is set, so InstanceFactory receives a non-null Boolean
      // here.
      this.newCartProvider = InstanceFactory.create(newCartParam);
      // Must come before the next line, which captures this provider; it also needs
      // configProvider, which is assigned two lines above.
      this.provideRouterProvider = CatalogSaleDiModule_ProvideRouterFactory.create(catalogSaleDiModuleParam, singletonComponent.routerNavigationEventProvider, singletonComponent.externalNavigationEventsProvider, configProvider);
      this.catalogSaleVMFactoryProvider = DoubleCheck.provider(CatalogSaleVMFactory_Factory.create(provideRouterProvider, configProvider, dataParamsProvider, singletonComponent.catalogListDataSourceProvider, singletonComponent.catalogCartDataSourceProvider, newCartProvider, singletonComponent.provideErrorMessageProvider, singletonComponent.loginInterfaceProvider, singletonComponent.externalNavigationEventsProvider, singletonComponent.catalogUserSettingsProvider));
    }

    @Override
    public BarcodeReceiveHandler barcodeReceiveHandler() {
      return singletonComponent.getCatalogBarcodeReceiveHandlerProvider.get();
    }

    /**
     * Overloads are chosen by the argument's static type: a CatalogReservationFragment gets only
     * the view model, while a BaseListFragment of the sale contract also gets the scroll helper.
     */
    @Override
    public void inject(CatalogReservationFragment fragment) {
      injectReservationFragment(fragment);
    }

    @Override
    public void inject(BaseListFragment<CatalogSaleContract.ViewModel> fragment) {
      injectSaleListFragment(fragment);
    }

    public final CatalogSaleContract.ViewModel getViewModel() {
      // Obtained through the module on each call, as in the list component, but from this
      // component's memoized sale view-model factory.
      return CatalogSaleDiModule_ProvideCatalogSaleViewModelFactory.provideCatalogSaleViewModel(catalogSaleDiModule, fragment, catalogSaleVMFactoryProvider.get());
    }

    /**
     * Sets only the view model; unlike the sale list path, no scroll helper is injected.
     */
    public final CatalogReservationFragment injectReservationFragment(CatalogReservationFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    public final BaseListFragment<CatalogSaleContract.ViewModel> injectSaleListFragment(
        BaseListFragment<CatalogSaleContract.ViewModel> instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(singletonComponent.screenComponent.scrollHelper()));
      return instance;
    }
  }

  // Adapts a screenComponent accessor to a Provider so module factories can depend on it; each
  // get() queries screenComponent again and null-checks the answer, with no caching.
  public static final class CatalogDataServiceProvider implements Provider<CatalogDataService> {
    public final CatalogScreenSingletonComponent screenComponent;

    public CatalogDataServiceProvider(CatalogScreenSingletonComponent screenComponent) {
      this.screenComponent = screenComponent;
    }

    @Override
    public CatalogDataService get() {
      return Preconditions.checkNotNullFromComponent(screenComponent.catalogDataService());
    }
  }

  // Same adapter shape, for the current warehouse; its consumer here is the catalog list data
  // source factory.
  public static final class CurrentWarehouseProviderProvider implements Provider<CurrentWarehouseProvider> {
    public final CatalogScreenSingletonComponent screenComponent;

    public CurrentWarehouseProviderProvider(CatalogScreenSingletonComponent screenComponent) {
      this.screenComponent = screenComponent;
    }

    @Override
    public CurrentWarehouseProvider get() {
      return Preconditions.checkNotNullFromComponent(screenComponent.currentWarehouseProvider());
    }
  }

  // Adapter for the resource provider, read by the error message provider factory and by the list
  // view-model factory.
  public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    public final CatalogScreenSingletonComponent screenComponent;

    public ResourceProviderProvider(CatalogScreenSingletonComponent screenComponent) {
      this.screenComponent = screenComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(screenComponent.resourceProvider());
    }
  }

  // Adapter for router navigation, consumed by the list view-model factory and by the sale router
  // factory.
  public static final class RouterNavigationEventProvider implements Provider<RouterNavigationEvent> {
    public final CatalogScreenSingletonComponent screenComponent;

    public RouterNavigationEventProvider(CatalogScreenSingletonComponent screenComponent) {
      this.screenComponent = screenComponent;
    }

    @Override
    public RouterNavigationEvent get() {
      return Preconditions.checkNotNullFromComponent(screenComponent.routerNavigationEvent());
    }
  }

  // Adapter whose only reader in this graph is the list view-model factory.
  public static final class AlternativeNetworkUtilsProvider implements Provider<AlternativeNetworkUtils> {
    public final CatalogScreenSingletonComponent screenComponent;

    public AlternativeNetworkUtilsProvider(CatalogScreenSingletonComponent screenComponent) {
      this.screenComponent = screenComponent;
    }

    @Override
    public AlternativeNetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(screenComponent.alternativeNetworkUtils());
    }
  }

  // Adapter shared by the list and sale view-model factories.
  public static final class LoginInterfaceProvider implements Provider<LoginInterface> {
    public final CatalogScreenSingletonComponent screenComponent;

    public LoginInterfaceProvider(CatalogScreenSingletonComponent screenComponent) {
      this.screenComponent = screenComponent;
    }

    @Override
    public LoginInterface get() {
      return Preconditions.checkNotNullFromComponent(screenComponent.loginInterface());
    }
  }

  // Adapter used by both view-model factories and by the sale router factory.
  public static final class ExternalNavigationEventsProvider implements Provider<ExternalNavigationEvents> {
    public final CatalogScreenSingletonComponent screenComponent;

    public ExternalNavigationEventsProvider(CatalogScreenSingletonComponent screenComponent) {
      this.screenComponent = screenComponent;
    }

    @Override
    public ExternalNavigationEvents get() {
      return Preconditions.checkNotNullFromComponent(screenComponent.externalNavigationEvents());
    }
  }

  // Adapter whose only consumer here is the memoized cart data source factory.
  public static final class CatalogCartDataServiceProvider implements Provider<CatalogCartDataService> {
    public final CatalogScreenSingletonComponent screenComponent;

    public CatalogCartDataServiceProvider(CatalogScreenSingletonComponent screenComponent) {
      this.screenComponent = screenComponent;
    }

    @Override
    public CatalogCartDataService get() {
      return Preconditions.checkNotNullFromComponent(screenComponent.catalogCartDataService());
    }
  }
}
