/*
 * Builds the object graph for the catalog card screen in two layers. A root component is made
 * through factory(); it keeps the module dependencies, the common component and the context, plus
 * long-lived providers. Each screen gets its own nested nomenclature component from a builder. The
 * path runs factory().create, the constructor and initialize, then nomenclatureComponentBuilder,
 * the setters and build(), the nested component's initialize, and inject(NomenclatureFragment),
 * which pushes the view model, router and helpers into the fragment. The nested component reads
 * the root's provider fields and dependencies directly, so the root must be fully initialized
 * before any builder is used.
 */
package ru.gardetra.sbis.catalog_card;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies;
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureComponent;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_NeedDisplayReportsFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideFileUriUtilFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideImageSelectorHelperFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideRouterFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideUriWrapperFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_RetailModifiersFeatureContractFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_SaleNomenclatureDataSourceFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureVMFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureVMFactory_Factory;
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper;
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature;
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment;
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment_MembersInjector;
import ru.gardetra.sbis.catalog_card.nom.viewer.CatalogCardImageViewerFragment;
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature;
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract;
import ru.gardetra.sbis.retail_decl.presto.cook_comment.CookCommentFeature;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Only factory() creates this root, because the constructor is private. It keeps the providers
 * shared by every screen and hands out a fresh nested-component builder on each request. Nested
 * components read its Provider fields and its dependencies field without copying them.
 */
@DaggerGenerated
public final class DaggerCatalogCardSingletonComponent extends CatalogCardSingletonComponent {
  /**
   * Refers to this object; it is passed to each builder so the nested component can reach the
   * parent's provider fields.
   */
  private final DaggerCatalogCardSingletonComponent selfComponent = this;

  /**
   * The factory creates exactly one module per root, so any state held in it lasts as long as the
   * root.
   */
  private final CatalogCardSingletonDiModule diModule;

  private final CommonSingletonComponent commonComponent;

  /**
   * Almost every outside service comes from here; the small Provider classes below call into it on
   * each get() instead of caching the answer.
   */
  private final CatalogCardModuleDependencies dependencies;

  /**
   * The Provider fields are not final because initialize assigns them after the constructor stores
   * the plain fields; nested components read them directly.
   */
  private Provider<NomenclatureCardDataSource> nomenclatureCardDataSourceProvider;

  private Provider<Context> contextProvider;

  /**
   * Memoized with DoubleCheck, so one converter is built from the context on first use and reused
   * by every nomenclature screen of this root.
   */
  private Provider<JsonRichTextConverter> jsonRichTextConverterProvider;

  private Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  private Provider<NomenclatureEmbeddingFragmentProvider> nomenclatureEmbeddingProvider;

  /**
   * Wraps the already-built common component so module factories that expect a Provider can take
   * it; the network, URI wrapper and file URI helpers are built from it.
   */
  private Provider<CommonSingletonComponent> commonComponentProvider;

  /**
   * Not memoized: each get() asks the module again rather than reusing an earlier result.
   */
  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<SaleNomenclatureDataSource.Provider> saleNomenclatureProvider;

  private Provider<RetailCompositionsFeatureContract.Provider> retailCompositionsProvider;

  private Provider<BarcodeFeature> barcodeFeatureProvider;

  private Provider<CurrentWarehouseProvider> currentWarehouseProvider;

  private Provider<ReviewFeature> reviewFeatureProvider;

  private Provider<CatalogStatsFeature> catalogStatsProvider;

  private Provider<MediaSelectionFeature> mediaSelectionProvider;

  private Provider<CookCommentFeature> cookCommentProvider;

  /**
   * Memoized and also the input of markedProductionGroupProvider, so both use one scope checker
   * for the root's lifetime.
   */
  private Provider<InternalCatalogScopeChecker> internalCatalogScopeChecker;

  private Provider<MarkedProductionGroupDataSource> markedProductionGroupProvider;

  /**
   * Held as given and returned unchanged by getManageFeaturesFeature; loginInterface below is
   * handled the same way.
   */
  private final ManageFeaturesFeature manageFeatures;

  private final LoginInterface loginInterface;

  /**
   * The plain fields that helper methods read are stored first, then initialize builds the
   * provider graph from the same arguments.
   */
  private DaggerCatalogCardSingletonComponent(CatalogCardSingletonDiModule catalogCardSingletonDiModuleParam,
      CatalogCardModuleDependencies dependenciesParam, CommonSingletonComponent commonComponentParam, Context contextParam, ManageFeaturesFeature manageFeaturesParam, LoginInterface loginInterfaceParam) {

    this.manageFeatures = manageFeaturesParam;
    this.loginInterface = loginInterfaceParam;
    this.dependencies = dependenciesParam;
    this.diModule = catalogCardSingletonDiModuleParam;
    this.commonComponent = commonComponentParam;
    // Until this returns, every Provider field is still null.
    initialize(catalogCardSingletonDiModuleParam, dependenciesParam, commonComponentParam, contextParam, manageFeaturesParam, loginInterfaceParam);

  }

  /**
   * Each provider is assigned before any later line that passes it on: contextProvider before the
   * converter, commonComponentProvider before network utils, and the scope checker before the
   * marked production group source. Moving one of these lines below its consumer would hand a null
   * Provider into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CatalogCardSingletonDiModule catalogCardSingletonDiModuleParam,
      final CatalogCardModuleDependencies dependenciesParam, final CommonSingletonComponent commonComponentParam,
      final Context contextParam, final ManageFeaturesFeature manageFeaturesParam, final LoginInterface loginInterfaceParam) {
    // Each get() calls dependencies.nomenclatureCardDataSource() and throws a NullPointerException
    // if it returns null.
    this.nomenclatureCardDataSourceProvider = new NomenclatureCardDataSourceProvider(dependenciesParam);
    // InstanceFactory.create rejects null, but the factory has already checked the context, so
    // this cannot fail here.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.jsonRichTextConverterProvider = DoubleCheck.provider(CatalogCardSingletonDiModule_JsonRichTextConverterFactory.create(catalogCardSingletonDiModuleParam, contextProvider));
    // These wrapper providers forward to the dependencies on every get(). Those whose get() is
    // marked @Nullable pass a null result through, while the others reject it.
    this.externalNavigationEventsProvider = new ExternalNavigationEventsProvider(dependenciesParam);
    this.nomenclatureEmbeddingProvider = new NomenclatureEmbeddingProvider(dependenciesParam);
    this.commonComponentProvider = InstanceFactory.create(commonComponentParam);
    this.networkUtilsProvider = CatalogCardSingletonDiModule_NetworkUtilsFactory.create(catalogCardSingletonDiModuleParam, commonComponentProvider);
    this.saleNomenclatureProvider = new SaleNomenclatureDataSourceProvider(dependenciesParam);
    this.retailCompositionsProvider = new RetailCompositionsProvider(dependenciesParam);
    this.barcodeFeatureProvider = new BarcodeFeatureProvider(dependenciesParam);
    this.currentWarehouseProvider = new CurrentWarehouseProviderImpl(dependenciesParam);
    this.reviewFeatureProvider = new ReviewFeatureProvider(dependenciesParam);
    this.catalogStatsProvider = new CatalogStatsProvider(dependenciesParam);
    this.mediaSelectionProvider = new MediaSelectionProvider(dependenciesParam);
    this.cookCommentProvider = new CookCommentProvider(dependenciesParam);
    // DoubleCheck makes this lazy and thread-safe: the module is asked once, on the first get(),
    // and the result is cached.
    this.internalCatalogScopeChecker = DoubleCheck.provider(CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory.create(catalogCardSingletonDiModuleParam));
    // Built once, on first use, from the single scope checker above.
    this.markedProductionGroupProvider = DoubleCheck.provider(CatalogCardSingletonDiModule_MarkedProductionGroupDataSourceFactory.create(catalogCardSingletonDiModuleParam, internalCatalogScopeChecker));
  }

  @Override
  public ManageFeaturesFeature getManageFeaturesFeature() {
    return manageFeatures;
  }

  @Override
  public LoginInterface getLoginInterfaceFeature() {
    return loginInterface;
  }

  /**
   * Built on each call, with no caching at this level. It throws a NullPointerException at once
   * when the dependencies have no nomenclature card data source.
   */
  private NomenclatureCardDependentFragments nomenclatureCardDependentFragments(
      ) {
    return CatalogCardSingletonDiModule_DependentFragmentsFactory.dependentFragments(diModule, Preconditions.checkNotNullFromComponent(dependencies.nomenclatureCardDataSource()));
  }

  /**
   * No caching here: every call asks the module. One injection requests a scroll helper twice,
   * once in createRouter and once directly in injectFragment.
   */
  private ScrollHelper scrollHelper() {
    return CatalogCardSingletonDiModule_ScrollHelperFactory.scrollHelper(diModule, commonComponent);
  }

  /**
   * Returns a new builder on each call, so two screens can be configured independently against the
   * same root.
   */
  @Override
  public NomenclatureComponent.Builder nomenclatureComponentBuilder$storekeeper() {
    return new NomenclatureComponentBuilder(selfComponent);
  }

  /**
   * The only way to obtain a root, since the constructor is private.
   */
  public static CatalogCardSingletonComponent.Factory factory() {
    return new CatalogCardSingletonFactory();
  }

  /**
   * Checks the three mandatory inputs before construction, so a missing one fails here with a
   * NullPointerException rather than later inside a provider.
   */
  private static final class CatalogCardSingletonFactory implements CatalogCardSingletonComponent.Factory {
    @Override
    public CatalogCardSingletonComponent create(CommonSingletonComponent commonComponent,
        CatalogCardModuleDependencies dependencies, Context context, ManageFeaturesFeature manageFeatures, LoginInterface loginInterface) {
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(context);
      // Creates one fresh module per root.
      return new DaggerCatalogCardSingletonComponent(new CatalogCardSingletonDiModule(), dependencies, commonComponent, context, manageFeatures, loginInterface);
    }
  }

  /**
   * Per-screen graph bound to one host fragment and its launch settings. Memoized root objects,
   * such as the rich-text converter, are shared across screens. The image selector and the
   * view-model factory are memoized once per instance of this class.
   */
  private static final class NomenclatureComponentImpl implements NomenclatureComponent {
    private final NomenclatureDiModule module;

    private final DaggerCatalogCardSingletonComponent component;

    /**
     * The fragment the view model and router attach to; it is also served through fragmentProvider
     * to the image selector helper.
     */
    private final Fragment hostFragment;

    /**
     * Kept as a plain field because shouldDisplayReports calls the module directly instead of
     * going through a provider.
     */
    private final Boolean displayReports;

    private final CatalogCardFeature.SellingNomenclatureInitParams sellingParams;

    /**
     * Not memoized: each get() builds from the parent's context provider, so its consumers need
     * not receive the same instance.
     */
    private Provider<ResourceProvider> resourceProvider;

    private Provider<Boolean> closeAfterSaveProvider;

    private Provider<Boolean> needDisplayReportsProvider;

    private Provider<Boolean> editModeActiveProvider;

    private Provider<Boolean> showStockFloorPriceProvider;

    private Provider<Boolean> restrictTransitionProvider;

    private Provider<Boolean> stockFloorPriceProvider;

    private Provider<CatalogCardFeature.SellingNomenclatureInitParams> sellingParamsProvider;

    private Provider<SaleNomenclatureDataSource> saleNomenclatureDataSourceProvider;

    private Provider<RetailCompositionsFeatureContract> retailModifiersContractProvider;

    private Provider<UriWrapper> uriWrapperProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FileUriUtil> fileUriUtilProvider;

    private Provider<ImageSelectorHelper> imageSelectorHelperProvider;

    /**
     * Created with createNullable, so if the builder never set an identifier this provider returns
     * null; parentUuid and prefilledFields behave the same way.
     */
    private Provider<NomenclatureIdentifier> identifier;

    private Provider<UUID> parentUuid;

    private Provider<CatalogCardFeature.PrefilledFields> prefilledFields;

    private Provider<NomenclatureVMFactory> viewModelFactoryProvider;

    /**
     * Several arguments share the Boolean type, so swapping two of them in the call from build()
     * would still compile but change behaviour. Keep the order in build() matched to this list.
     */
    private NomenclatureComponentImpl(DaggerCatalogCardSingletonComponent componentParam, NomenclatureDiModule nomenclatureDiModuleParam,
        Fragment hostFragmentParam, NomenclatureIdentifier identifierParam, UUID parentUuidParam, CatalogCardFeature.PrefilledFields prefilledFieldsParam, Boolean displayReportsParam, Boolean editModeActiveParam, Boolean closeAfterSaveParam, Boolean showStockFloorPriceParam, CatalogCardFeature.SellingNomenclatureInitParams sellingParamsParam, Boolean restrictTransitionParam) {
      this.component = componentParam;
      this.module = nomenclatureDiModuleParam;
      this.hostFragment = hostFragmentParam;
      this.displayReports = displayReportsParam;
      this.sellingParams = sellingParamsParam;
      initialize(nomenclatureDiModuleParam, hostFragmentParam, identifierParam, parentUuidParam, prefilledFieldsParam, displayReportsParam, editModeActiveParam, closeAfterSaveParam, showStockFloorPriceParam, sellingParamsParam, restrictTransitionParam);

    }

    /**
     * Order matters here as in the parent. sellingParamsProvider comes before the sale data
     * source, and the URI wrapper, fragment and file helpers come before the image selector. Every
     * input comes before the view-model factory, which takes the most inputs of any provider here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NomenclatureDiModule nomenclatureDiModuleParam,
        final Fragment hostFragmentParam, final NomenclatureIdentifier identifierParam,
        final UUID parentUuidParam, final CatalogCardFeature.PrefilledFields prefilledFieldsParam,
        final Boolean displayReportsParam, final Boolean editModeActiveParam,
        final Boolean closeAfterSaveParam, final Boolean showStockFloorPriceParam,
        final CatalogCardFeature.SellingNomenclatureInitParams sellingParamsParam,
        final Boolean restrictTransitionParam) {
      this.identifier = InstanceFactory.createNullable(identifierParam);
      this.parentUuid = InstanceFactory.createNullable(parentUuidParam);
      this.prefilledFields = InstanceFactory.createNullable(prefilledFieldsParam);
      this.resourceProvider = ResourceProvider_Factory.create(component.contextProvider);
      this.closeAfterSaveProvider = InstanceFactory.create(displayReportsParam);
      // Combines the embedding provider from the dependencies with the Boolean provider on the
      // previous line; the result feeds only the view-model factory. The router path reaches its
      // own decision through shouldDisplayReports.
      this.needDisplayReportsProvider = NomenclatureDiModule_NeedDisplayReportsFactory.create(nomenclatureDiModuleParam, component.nomenclatureEmbeddingProvider, closeAfterSaveProvider);
      // InstanceFactory.create would throw on null, but build() has already rejected null for
      // every required flag.
      this.editModeActiveProvider = InstanceFactory.create(editModeActiveParam);
      this.showStockFloorPriceProvider = InstanceFactory.create(showStockFloorPriceParam);
      this.restrictTransitionProvider = InstanceFactory.create(restrictTransitionParam);
      this.stockFloorPriceProvider = InstanceFactory.create(closeAfterSaveParam);
      this.sellingParamsProvider = InstanceFactory.createNullable(sellingParamsParam);
      // Combines the possibly-null selling parameters with the parent's possibly-null sale source
      // provider; it is not memoized, so every get() goes back to the module.
      this.saleNomenclatureDataSourceProvider = NomenclatureDiModule_SaleNomenclatureDataSourceFactory.create(nomenclatureDiModuleParam, sellingParamsProvider, component.saleNomenclatureProvider);
      this.retailModifiersContractProvider = NomenclatureDiModule_RetailModifiersFeatureContractFactory.create(nomenclatureDiModuleParam, component.retailCompositionsProvider);
      this.uriWrapperProvider = NomenclatureDiModule_ProvideUriWrapperFactory.create(nomenclatureDiModuleParam, component.commonComponentProvider);
      this.fragmentProvider = InstanceFactory.create(hostFragmentParam);
      this.fileUriUtilProvider = NomenclatureDiModule_ProvideFileUriUtilFactory.create(nomenclatureDiModuleParam, component.commonComponentProvider);
      // Memoized, so the view-model factory and the fragment's field injection share one helper
      // per screen component.
      this.imageSelectorHelperProvider = DoubleCheck.provider(NomenclatureDiModule_ProvideImageSelectorHelperFactory.create(nomenclatureDiModuleParam, uriWrapperProvider, fragmentProvider, fileUriUtilProvider, component.mediaSelectionProvider, resourceProvider));
      // Memoized, so every createViewModel call on this component passes the same factory object
      // to the module.
      this.viewModelFactoryProvider = DoubleCheck.provider(NomenclatureVMFactory_Factory.create(component.nomenclatureCardDataSourceProvider, identifier, parentUuid, prefilledFields, resourceProvider, component.jsonRichTextConverterProvider, component.externalNavigationEventsProvider, needDisplayReportsProvider, editModeActiveProvider, showStockFloorPriceProvider, restrictTransitionProvider, stockFloorPriceProvider, component.nomenclatureEmbeddingProvider, component.networkUtilsProvider, sellingParamsProvider, saleNomenclatureDataSourceProvider, retailModifiersContractProvider, component.barcodeFeatureProvider, component.currentWarehouseProvider, component.reviewFeatureProvider, component.catalogStatsProvider, imageSelectorHelperProvider, component.cookCommentProvider, component.markedProductionGroupProvider));
    }

    /**
     * Asks the module directly with the dependencies' current embedding provider and the stored
     * flag, so the answer reflects the dependencies at call time. A null embedding provider is
     * passed through unchanged.
     */
    private boolean shouldDisplayReports() {
      return module.needDisplayReports(component.dependencies.getNomenclatureEmbeddingProvider(), displayReports);
    }

    /**
     * Builds a new source on each call from the stored selling parameters and the dependencies'
     * provider, either of which may be null; the module decides what those cases yield.
     */
    private SaleNomenclatureDataSource createSaleNomenclatureDataSource() {
      return module.saleNomenclatureDataSource(sellingParams, component.dependencies.saleNomenclatureDataSourceProvider());
    }

    /**
     * Returns a new contract on each call; the dependencies' provider may be null and is handed to
     * the module as it is.
     */
    private RetailCompositionsFeatureContract createRetailModifiersContract() {
      return module.retailModifiersFeatureContract(component.dependencies.retailModifiersFeatureContractProvider());
    }

    /**
     * Each call goes to the module with the host fragment and the memoized factory; whether
     * repeated calls return the same view model is decided by the module.
     */
    private NomenclatureContract.ViewModel createViewModel() {
      return NomenclatureDiModule_ProvideViewModelFactory.provideViewModel(module, hostFragment, viewModelFactoryProvider.get());
    }

    /**
     * Builds the router around a view model from a separate createViewModel call, plus the
     * dependent fragments and a new scroll-helper request. A missing card data source throws here,
     * during injection.
     */
    private NomenclatureRouter createRouter() {
      return NomenclatureDiModule_ProvideRouterFactory.provideRouter(module, hostFragment, createViewModel(), component.dependencies.getNomenclatureEmbeddingProvider(), component.nomenclatureCardDependentFragments(), shouldDisplayReports(), component.scrollHelper());
    }

    /**
     * Entry point for the nomenclature screen. It needs a component returned by build(), and it is
     * where most providers of this component are first used.
     */
    @Override
    public void inject(NomenclatureFragment fragment) {
      injectFragment(fragment);
    }

    @Override
    public void inject(CatalogCardImageViewerFragment fragment) {
    }

    /**
     * The view model is set before the router, and the router is built around a view model of its
     * own. Then come the embedding provider, the scroll helper and the two dialog interfaces,
     * which must not be null. The sale data source, the shared image selector, the viewer slider
     * factory and the retail compositions contract follow. The same instance is returned.
     */
    private NomenclatureFragment injectFragment(NomenclatureFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, createViewModel());
      NomenclatureFragment_MembersInjector.injectSetRouter$storekeeper(instance, createRouter());
      NomenclatureFragment_MembersInjector.injectSetEmbeddingFragmentProvider$storekeeper(instance, component.dependencies.getNomenclatureEmbeddingProvider());
      NomenclatureFragment_MembersInjector.injectSetScrollHelper$storekeeper(instance, component.scrollHelper());
      // Throws a NullPointerException if the dependencies supply no alert dialog interface; the
      // tooltip interface on the next line is checked the same way.
      NomenclatureFragment_MembersInjector.injectSetAlertDialogInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(component.dependencies.alertDialogInterface()));
      NomenclatureFragment_MembersInjector.injectSetTooltipInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(component.dependencies.tooltipInterface()));
      NomenclatureFragment_MembersInjector.injectSetSaleNomenclatureDataSource$storekeeper(instance, createSaleNomenclatureDataSource());
      NomenclatureFragment_MembersInjector.injectSetImageSelectorHelper$storekeeper(instance, imageSelectorHelperProvider.get());
      // Passed through without a null check, unlike the two dialog interfaces.
      NomenclatureFragment_MembersInjector.injectSetViewerSliderIntentFactory$storekeeper(instance, component.dependencies.viewerSliderIntentFactory());
      NomenclatureFragment_MembersInjector.injectSetRetailCompositionsFeatureContract$storekeeper(instance, createRetailModifiersContract());
      return instance;
    }
  }

  /**
   * Wraps a required service: get() reads it again each time and throws a NullPointerException
   * when it is absent.
   */
  private static final class NomenclatureCardDataSourceProvider implements Provider<NomenclatureCardDataSource> {
    private final CatalogCardModuleDependencies dependencies;

    NomenclatureCardDataSourceProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NomenclatureCardDataSource get() {
      return Preconditions.checkNotNullFromComponent(dependencies.nomenclatureCardDataSource());
    }
  }

  /**
   * Same required pattern as the card data source: a null from the dependencies fails on get().
   */
  private static final class ExternalNavigationEventsProvider implements Provider<ExternalNavigationEvents> {
    private final CatalogCardModuleDependencies dependencies;

    ExternalNavigationEventsProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ExternalNavigationEvents get() {
      return Preconditions.checkNotNullFromComponent(dependencies.externalNavigationEvents());
    }
  }

  private static final class NomenclatureEmbeddingProvider implements Provider<NomenclatureEmbeddingFragmentProvider> {
    private final CatalogCardModuleDependencies dependencies;

    NomenclatureEmbeddingProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public @Nullable
    NomenclatureEmbeddingFragmentProvider get() {
      return dependencies.getNomenclatureEmbeddingProvider();
    }
  }

  /**
   * Optional, like the embedding provider; its result only feeds the per-screen sale data source
   * provider.
   */
  private static final class SaleNomenclatureDataSourceProvider implements Provider<SaleNomenclatureDataSource.Provider> {
    private final CatalogCardModuleDependencies dependencies;

    SaleNomenclatureDataSourceProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public @Nullable
    SaleNomenclatureDataSource.Provider get() {
      return dependencies.saleNomenclatureDataSourceProvider();
    }
  }

  /**
   * Forwards retailModifiersFeatureContractProvider, the same value createRetailModifiersContract
   * reads directly for field injection.
   */
  private static final class RetailCompositionsProvider implements Provider<RetailCompositionsFeatureContract.Provider> {
    private final CatalogCardModuleDependencies dependencies;

    RetailCompositionsProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public @Nullable
    RetailCompositionsFeatureContract.Provider get() {
      return dependencies.retailModifiersFeatureContractProvider();
    }
  }

  /**
   * Optional; its result goes only into the view-model factory.
   */
  private static final class BarcodeFeatureProvider implements Provider<BarcodeFeature> {
    private final CatalogCardModuleDependencies dependencies;

    BarcodeFeatureProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public @Nullable
    BarcodeFeature get() {
      return dependencies.getBarcodeFeature();
    }
  }

  /**
   * Unlike its optional neighbours, this one is required: get() throws a NullPointerException when
   * the dependencies supply no current warehouse provider.
   */
  private static final class CurrentWarehouseProviderImpl implements Provider<CurrentWarehouseProvider> {
    private final CatalogCardModuleDependencies dependencies;

    CurrentWarehouseProviderImpl(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CurrentWarehouseProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCurrentWarehouseProvider());
    }
  }

  private static final class ReviewFeatureProvider implements Provider<ReviewFeature> {
    private final CatalogCardModuleDependencies dependencies;

    ReviewFeatureProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public @Nullable
    ReviewFeature get() {
      return dependencies.reviewFeature();
    }
  }

  private static final class CatalogStatsProvider implements Provider<CatalogStatsFeature> {
    private final CatalogCardModuleDependencies dependencies;

    CatalogStatsProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public @Nullable
    CatalogStatsFeature get() {
      return dependencies.catalogStatsFeature();
    }
  }

  /**
   * Optional; its result goes only into the image selector helper.
   */
  private static final class MediaSelectionProvider implements Provider<MediaSelectionFeature> {
    private final CatalogCardModuleDependencies dependencies;

    MediaSelectionProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public @Nullable
    MediaSelectionFeature get() {
      return dependencies.mediaSelectionInterface();
    }
  }

  /**
   * Optional; its result goes only into the view-model factory.
   */
  private static final class CookCommentProvider implements Provider<CookCommentFeature> {
    private final CatalogCardModuleDependencies dependencies;

    CookCommentProvider(CatalogCardModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public @Nullable
    CookCommentFeature get() {
      return dependencies.cookCommentFeature();
    }
  }

  /**
   * Collects one screen's settings. The fragment and the five flags are required and checked in
   * build(); the four object settings are optional and stay null if never set. Each setter returns
   * this for chaining, and calling a setter again replaces the earlier value.
   */
  private static final class NomenclatureComponentBuilder implements NomenclatureComponent.Builder {
    private final DaggerCatalogCardSingletonComponent component;

    private Fragment fragment;

    private Boolean displayReports;

    private Boolean editModeActive;

    private Boolean closeAfterSave;

    private Boolean showStockFloorPrice;

    private Boolean restrictTransitionToCodes;

    private NomenclatureIdentifier identifier;

    private UUID parentUuid;

    private CatalogCardFeature.PrefilledFields prefilledFields;

    private CatalogCardFeature.SellingNomenclatureInitParams sellingParams;

    private NomenclatureComponentBuilder(DaggerCatalogCardSingletonComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public NomenclatureComponentBuilder fragment(Fragment fragmentParam) {
      // Rejects a null fragment at once with a NullPointerException instead of waiting for
      // build().
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder displayReports(boolean displayReportsParam) {
      // The boolean parameter is boxed, so this check always passes. The field is null only until
      // this setter is called, and build() requires that it has been.
      this.displayReports = Preconditions.checkNotNull(displayReportsParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder editModeActive(boolean editModeActiveParam) {
      this.editModeActive = Preconditions.checkNotNull(editModeActiveParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder closeAfterSave(boolean closeAfterSaveParam) {
      this.closeAfterSave = Preconditions.checkNotNull(closeAfterSaveParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder showStockFloorPrice(boolean showStockFloorPriceParam) {
      this.showStockFloorPrice = Preconditions.checkNotNull(showStockFloorPriceParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder restrictTransitionToCodes(
        boolean restrictTransitionToCodesParam) {
      this.restrictTransitionToCodes = Preconditions.checkNotNull(restrictTransitionToCodesParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder sellingNomenclatureParams(
        CatalogCardFeature.SellingNomenclatureInitParams paramsParam) {
      // Accepted as null; the nested component wraps it with createNullable.
      this.sellingParams = paramsParam;
      return this;
    }

    @Override
    public NomenclatureComponentBuilder nomIdentifier(NomenclatureIdentifier identifierParam) {
      this.identifier = identifierParam;
      return this;
    }

    @Override
    public NomenclatureComponentBuilder nomenclatureParentUUID(UUID parentUUIDParam) {
      this.parentUuid = parentUUIDParam;
      return this;
    }

    @Override
    public NomenclatureComponentBuilder prefilledFields(CatalogCardFeature.PrefilledFields fieldsParam) {
      this.prefilledFields = fieldsParam;
      return this;
    }

    /**
     * Example: a builder given a fragment and every flag except editModeActive fails at the third
     * check with an IllegalStateException naming the Boolean class, and no component is created.
     */
    @Override
    public NomenclatureComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(displayReports, Boolean.class);
      Preconditions.checkBuilderRequirement(editModeActive, Boolean.class);
      Preconditions.checkBuilderRequirement(closeAfterSave, Boolean.class);
      Preconditions.checkBuilderRequirement(showStockFloorPrice, Boolean.class);
      Preconditions.checkBuilderRequirement(restrictTransitionToCodes, Boolean.class);
      // Each build creates a fresh module and component, so memoized per-screen objects such as
      // the image selector are never shared between two builds.
      return new NomenclatureComponentImpl(component, new NomenclatureDiModule(), fragment, identifier, parentUuid, prefilledFields, displayReports, editModeActive, closeAfterSave, showStockFloorPrice, sellingParams, restrictTransitionToCodes);
    }
  }
}
