/*
 * Registers the catalog with the plugin framework: `dependency` lists required and optional
 * features, and each builder callback stores the resolved FeatureProvider in a field, while `api`
 * publishes the catalog's own features. The lazily built `catalogSingletonComponent` wraps those
 * providers in an anonymous CatalogModuleDependencies and is initialized with the common singleton
 * component. Most `api` entries and `doAfterInitialize` go through that component, so the
 * dependency callbacks must have run before any of them is touched. After initialization the
 * plugin listens to login events and clears catalog user settings when a new account logs in.
 */
package ru.gardetra.sbis.catalog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog_card.CatalogCardSingletonComponent
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Плагин каталога
 */
@Suppress("FunctionName", "unused")
internal object CatalogPlugin: BasePlugin<Unit>() {

    /**
     * Required providers are lateinit, so reading one before its `require` callback has assigned
     * it throws UninitializedPropertyAccessException instead of returning null.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var catalogScreenSingletonComponentProvider: FeatureProvider<CatalogScreenSingletonComponent>
    private lateinit var catalogCardSingletonComponentProvider: FeatureProvider<CatalogCardSingletonComponent>
    private lateinit var nomenclatureCardDataSourceProvider: FeatureProvider<NomenclatureCardDataSource>
    /**
     * Optional providers start as null and stay null when the feature is not supplied; the
     * dependency getters below turn that null into a default or a null result.
     */
    private var alertDialogInterfaceProvider: FeatureProvider<AlertDialogInterface>? = null
    private var tooltipInterfaceProvider: FeatureProvider<TooltipInterface>? = null
    private var barcodeFeatureProvider: FeatureProvider<BarcodeFeature>? = null
    private var currentWarehouseProvider: FeatureProvider<CurrentWarehouseProvider>? = null
    private var externalNavigationEventsProvider: FeatureProvider<ExternalNavigationEvents>? = null
    private var catalogDataServiceProvider: FeatureProvider<CatalogDataService>? = null
    private var nomenclatureEmbeddingFragmentProvider: FeatureProvider<NomenclatureEmbeddingFragmentProvider>? = null
    private var saleNomenclatureDataSourceProvider: FeatureProvider<SaleNomenclatureDataSource.Provider>? = null
    private var barcodeReceiveHandlerProvider: FeatureProvider<BarcodeReceiveHandler>? = null
    private var priceListNomenclatureDataSourceProvider: FeatureProvider<PriceListNomenclatureDataSource>? = null
    private var excludedUuidsProvider: FeatureProvider<ExcludedUuidsProvider>? = null
    private var warehouseFeatureProvider: FeatureProvider<WarehouseFeature>? = null
    private var ourOrgFeatureProvider: FeatureProvider<OurOrgFeature>? = null

    /**
     * Built on first access and then reused, so the `api` wrapper and direct callers share one
     * CatalogFeatureImpl.
     */
    val catalogFeature: CatalogFeature by lazy {
        CatalogFeatureImpl()
    }

    /**
     * Collects the login-event subscription created in `doAfterInitialize`.
     */
    private var subscriptions = CompositeDisposable()

    /**
     * Фасад для взаимодействия с API зависимости.
     */
    override val api = setOf(
        FeatureWrapper(CatalogFeature::class.java) { catalogFeature },
        FeatureWrapper(NomenclatureCardDataSource::class.java) { catalogSingletonComponent.nomenclatureCardDataSource() },
        FeatureWrapper(CatalogListDataSource::class.java) { catalogSingletonComponent.catalogListDataSource() },
        FeatureWrapper(RouterNavigationEvent::class.java) { catalogSingletonComponent.routerNavigationEvent() },
        FeatureWrapper(CatalogUserSettingsDataService::class.java) { catalogSingletonComponent.catalogUserSettingsDataService() },
        FeatureWrapper(CatalogScopeChecker::class.java) { getCatalogScreenSingletonComponent().catalogScopeChecker() },
    )

    /**
     * A `require` entry marks a feature the plugin cannot work without, while an `optional` one
     * may be missing; every callback only stores the provider it receives in the matching field.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(CatalogScreenSingletonComponent::class.java) { catalogScreenSingletonComponentProvider = it }
        .require(CatalogCardSingletonComponent::class.java) { catalogCardSingletonComponentProvider = it }
        .require(NomenclatureCardDataSource::class.java) { nomenclatureCardDataSourceProvider = it }
        .optional(AlertDialogInterface::class.java) { alertDialogInterfaceProvider = it }
        .optional(TooltipInterface::class.java) { tooltipInterfaceProvider = it }
        .optional(BarcodeFeature::class.java) { barcodeFeatureProvider = it }
        .optional(ExternalNavigationEvents::class.java) { externalNavigationEventsProvider = it }
        .optional(CurrentWarehouseProvider::class.java) { currentWarehouseProvider = it }
        .optional(CatalogDataService::class.java) { catalogDataServiceProvider = it }
        .optional(NomenclatureEmbeddingFragmentProvider::class.java) { nomenclatureEmbeddingFragmentProvider = it }
        .optional(SaleNomenclatureDataSource.Provider::class.java) { saleNomenclatureDataSourceProvider = it }
        .optional(BarcodeReceiveHandler::class.java) { barcodeReceiveHandlerProvider = it }
        .optional(PriceListNomenclatureDataSource::class.java) { priceListNomenclatureDataSourceProvider = it }
        .optional(ExcludedUuidsProvider::class.java) { excludedUuidsProvider = it }
        .optional(WarehouseFeature::class.java) { warehouseFeatureProvider = it }
        .optional(OurOrgFeature::class.java) { ourOrgFeatureProvider = it }
        .build()

    /**
     * Unit matches the `BasePlugin<Unit>` type argument, so the plugin takes no customization.
     */
    override val customizationOptions = Unit

    /**
     * Created once on first access, but every getter in the anonymous object calls `get()` on its
     * provider each time it is read, so features are resolved per read rather than captured when
     * the component is built.
     */
    private val catalogSingletonComponent: CatalogSingletonComponent by lazy {
        CatalogComponentInitializer(
            dependency =
            object : CatalogModuleDependencies {
                override val loginInterface: LoginInterface
                    get() = loginInterfaceProvider.get().loginInterface

                // Example: if `barcodeFeatureProvider` is null, or its `get()` returns null, the
                // Elvis falls through to the interface's default `barcodeFeature`.
                override val barcodeFeature: BarcodeFeature?
                    get() = barcodeFeatureProvider?.get() ?: super.barcodeFeature

                // The `CatalogPlugin.` qualifier is needed because this property has the same name
                // as the plugin field; without it the getter would read itself and recurse.
                override val currentWarehouseProvider: CurrentWarehouseProvider
                    get() = CatalogPlugin.currentWarehouseProvider?.get() ?: super.currentWarehouseProvider

                // Uses the supplied dialog interface when one is provided and otherwise the
                // interface's default implementation.
                override fun alertDialogInterface(): AlertDialogInterface =
                    alertDialogInterfaceProvider?.get() ?: super.alertDialogInterface()

                // Has no fallback, so it returns null whenever the optional CatalogDataService was
                // not provided.
                override fun catalogDataService(): CatalogDataService? = catalogDataServiceProvider?.get()

                override fun externalNavigationEvents(): ExternalNavigationEvents =
                    externalNavigationEventsProvider?.get() ?: super.externalNavigationEvents()

                // Backed by a required provider, so there is no null check or default here.
                override fun nomenclatureCardDataSource() =
                    nomenclatureCardDataSourceProvider.get()

                override fun tooltipInterface(): TooltipInterface =
                    tooltipInterfaceProvider?.get() ?: super.tooltipInterface()

                override val nomenclatureEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?
                    get() = nomenclatureEmbeddingFragmentProvider?.get() ?: super.nomenclatureEmbeddingProvider

                // Returns null only when both the supplied provider and the interface default are
                // null.
                override fun saleNomenclatureDataSourceProvider(): SaleNomenclatureDataSource.Provider? =
                    saleNomenclatureDataSourceProvider?.get() ?: super.saleNomenclatureDataSourceProvider()

                override val barcodeReceiveHandler: BarcodeReceiveHandler?
                    get() = barcodeReceiveHandlerProvider?.get() ?: super.barcodeReceiveHandler

                override val priceListNomenclatureDataSource: PriceListNomenclatureDataSource?
                    get() = priceListNomenclatureDataSourceProvider?.get() ?: super.priceListNomenclatureDataSource

                // Qualified for the same shadowing reason as `currentWarehouseProvider` above.
                override val excludedUuidsProvider: ExcludedUuidsProvider?
                    get() = CatalogPlugin.excludedUuidsProvider?.get() ?: super.excludedUuidsProvider

                // Unlike most optional features, this one has no `super` fallback and is null when
                // not supplied.
                override val warehouseFeature: WarehouseFeature?
                    get() = warehouseFeatureProvider?.get()

                override val ourOrgFeature: OurOrgFeature?
                    get() = ourOrgFeatureProvider?.get() ?: super.ourOrgFeature
            },
        )
            .init(commonSingletonComponentProvider.get())
    }

    /**
     * Internal access point to the lazy component; the first call anywhere triggers its
     * construction and therefore reads `commonSingletonComponentProvider`.
     */
    internal fun getCatalogSingletonComponent(): CatalogSingletonComponent =
            catalogSingletonComponent

    /**
     * Each call goes back to the provider instead of caching the result locally.
     */
    internal fun getCatalogCardSingletonComponent() = catalogCardSingletonComponentProvider.get()

    internal fun getCatalogScreenSingletonComponent() =
        catalogScreenSingletonComponentProvider.get()

    /**
     * Reading the settings service here forces `catalogSingletonComponent` to be built, so every
     * required provider it reads must already be assigned. The filter passes only LOGIN events
     * flagged as a new account, the clearing runs on the io scheduler, and an error is logged
     * through Timber, which also ends the subscription as RxJava terminates a stream on error.
     */
    override fun doAfterInitialize() {
        val loginInterface = loginInterfaceProvider.get().loginInterface
        // The service is resolved once and captured by the subscriber lambda, so every later reset
        // acts on this same instance.
        val catalogUserSettingsDataService = catalogSingletonComponent.catalogUserSettingsDataService()
        // Пользовательские настройки сбрасываются при входе под новым аккаунтом
        loginInterface
                .eventsObservable
                .filter { it.eventType == AuthEvent.EventType.LOGIN && it.isNewAccount }
                .observeOn(Schedulers.io())
                .subscribe(
                        { catalogUserSettingsDataService.clearUserSettings() },
                        Timber::e
                )
                .add(subscriptions)
    }
}
