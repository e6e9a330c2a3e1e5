/*
 * Holds the catalog card plugin as a process-wide object that declares the features it needs,
 * stores their providers in fields and exposes three features of its own. The dependency builder's
 * callbacks fill the provider fields when the plugin framework resolves dependencies.
 * CatalogCardModuleDependenciesImpl later reads those fields on demand. The singleton component,
 * card feature and image viewer facade are each created lazily on first request. The component
 * must not be requested before resolution has set the common component provider. The customization
 * flag has to be set before the dependency description is first built, because it is evaluated
 * only once.
 */
package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeatureImpl
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature
import ru.gardetra.sbis.catalog_card.nom.viewer.CatalogCardImageViewerFacade
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract
import ru.gardetra.sbis.retail_decl.presto.cook_comment.CookCommentFeatureProvider
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Основной класс плагина "Карточка номенклатуры".
 */
@Suppress("JoinDeclarationAndAssignment")
object CatalogCardPlugin : BasePlugin<CatalogCardPlugin.CustomizationOptions>() {

    /**
     * Created on first access of catalogCardFeature and then shared for the object's lifetime.
     */
    private val catalogCardFeatureLazy = lazy { CatalogCardFeatureImpl() }

    /**
     * Set only by the required CommonSingletonComponent callback; reading it earlier throws
     * because the property is lateinit.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Built once on first access, so every provider it touches must already be resolved. Optional
     * manage-features and login providers are passed as null when absent. The dependencies object
     * reads the plugin's fields each time it is asked, not at construction.
     */
    private val catalogCardSingletonComponentLazy = lazy {
        CatalogCardModuleDependenciesImpl().let { dependencies ->
            CatalogCardComponentInitializer(
                dependency = dependencies,
                manageFeaturesFeature = manageFeaturesFeatureProvider?.get(),
                loginInterface = loginInterfaceProvider?.get()
            ).init(commonSingletonComponentProvider.get())
        }
    }

    /**
     * Required dependency, hence lateinit rather than nullable like the optional providers below.
     */
    internal lateinit var nomenclatureCardDataSourceProvider: FeatureProvider<NomenclatureCardDataSource>

    internal var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>? = null

    internal var nomenclatureEmbeddingFragmentProvider: FeatureProvider<NomenclatureEmbeddingFragmentProvider>? = null

    internal var saleNomenclatureDataSourceProvider: FeatureProvider<SaleNomenclatureDataSource.Provider>? = null

    internal var retailCompositionsProvider: FeatureProvider<RetailCompositionsFeatureContract.Provider>? = null

    internal var alertDialogInterfaceProvider: FeatureProvider<AlertDialogInterface>? = null

    internal var tooltipInterfaceProvider: FeatureProvider<TooltipInterface>? = null

    internal var barcodeFeatureProvider: FeatureProvider<BarcodeFeature>? = null

    /**
     * Required or optional depending on externalWarehouseProviderEnabled at the time
     * dependencyLazy is evaluated.
     */
    internal var currentWarehouseProvider: FeatureProvider<CurrentWarehouseProvider>? = null

    internal var externalNavigationEventsProvider: FeatureProvider<ExternalNavigationEvents>? = null

    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    internal var mediaSelectionFeatureProvider: FeatureProvider<MediaSelectionFeature>? = null

    /**
     * Private because only the component initializer consumes it; the same holds for
     * loginInterfaceProvider.
     */
    private var manageFeaturesFeatureProvider: FeatureProvider<ManageFeaturesFeature>? = null

    private var loginInterfaceProvider: FeatureProvider<LoginInterface>? = null

    internal var catalogStatsFeatureProvider: FeatureProvider<CatalogStatsFeature>? = null

    internal var cookCommentFeatureProvider: FeatureProvider<CookCommentFeatureProvider>? = null

    /**
     * Mutable options object: callers change its flag in place, and the value matters at the
     * moment dependency is first read.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Constructed with the plugin's application on first access, so it should not be touched
     * before that is available.
     */
    private val imageViewerFacadeLazy = lazy { CatalogCardImageViewerFacade(application) }

    /**
     * Each wrapper's lambda defers creation, so listing a feature here does not instantiate it
     * until a consumer asks.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CatalogCardSingletonComponent::class.java) { provideSingletonComponent() },
        FeatureWrapper(CatalogCardFeature::class.java) { provideCatalogCardFeature() },
        FeatureWrapper(ViewerFacade::class.java) { provideImageViewerFacade() }
    )

    /**
     * Lazy so that customizationOptions can be changed after object creation but before the
     * framework first reads dependency. Every callback stores the resolved provider into the
     * matching field for later use.
     */
    private val dependencyLazy = lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(NomenclatureCardDataSource::class.java) { nomenclatureCardDataSourceProvider = it }
            .apply {
                // Example: with the flag set to true the warehouse provider becomes mandatory,
                // matching the !! in getCurrentWarehouseProvider. With the default false it is
                // optional and a default is used when missing.
                if (customizationOptions.externalWarehouseProviderEnabled) {
                    require(CurrentWarehouseProvider::class.java) { currentWarehouseProvider = it }
                } else {
                    optional(CurrentWarehouseProvider::class.java) { currentWarehouseProvider = it }
                }
            }
            .optional(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
            .optional(NomenclatureEmbeddingFragmentProvider::class.java) { nomenclatureEmbeddingFragmentProvider = it }
            .optional(SaleNomenclatureDataSource.Provider::class.java) { saleNomenclatureDataSourceProvider = it }
            .optional(RetailCompositionsFeatureContract.Provider::class.java) { retailCompositionsProvider = it }
            .optional(AlertDialogInterface::class.java) { interfaceProvider -> alertDialogInterfaceProvider = interfaceProvider }
            .optional(TooltipInterface::class.java) { interfaceProvider -> tooltipInterfaceProvider = interfaceProvider }
            .optional(BarcodeFeature::class.java) { interfaceProvider -> barcodeFeatureProvider = interfaceProvider }
            .optional(ExternalNavigationEvents::class.java) { interfaceProvider ->
                externalNavigationEventsProvider = interfaceProvider
            }
            .optional(ReviewFeature::class.java) { interfaceProvider -> reviewFeatureProvider = interfaceProvider }
            .optional(ManageFeaturesFeature::class.java) { provider -> manageFeaturesFeatureProvider = provider }
            .optional(LoginInterface::class.java) { provider -> loginInterfaceProvider = provider }
            .optional(CatalogStatsFeature::class.java) { interfaceProvider -> catalogStatsFeatureProvider = interfaceProvider }
            .optional(MediaSelectionFeature::class.java) { interfaceProvider -> mediaSelectionFeatureProvider = interfaceProvider }
            .optional(CookCommentFeatureProvider::class.java) { interfaceProvider ->
                cookCommentFeatureProvider = interfaceProvider
            }
            .build()
    }

    /**
     * Delegating to the lazy means the builder chain and the flag check run once, on first read.
     */
    override val dependency: Dependency by dependencyLazy

    /**
     * Goes through the property so the lazy initialization and its resolution preconditions apply
     * to framework requests too.
     */
    private fun provideSingletonComponent(): CatalogCardSingletonComponent = catalogCardSingletonComponent

    private fun provideCatalogCardFeature(): CatalogCardFeature = catalogCardFeature

    private fun provideImageViewerFacade(): ViewerFacade = imageViewerFacade

    /** Контракт функциональности модуля "Карточка номенклатуры". */
    val catalogCardFeature: CatalogCardFeature
        get() = catalogCardFeatureLazy.value

    /** Синглтон-компонент модуля "Карточка номенклатуры". */
    internal val catalogCardSingletonComponent: CatalogCardSingletonComponent
        get() = catalogCardSingletonComponentLazy.value

    /** Контракт поставщика фасада ImageViewer, расширенного для карточки номенклатуры */
    val imageViewerFacade: CatalogCardImageViewerFacade
        get() = imageViewerFacadeLazy.value

    /** Настраиваемые параметры для [CatalogCardPlugin]. */
    class CustomizationOptions {

        /** Параметр, указывающий на использование внешнего поставщика данных для текущего склада. */
        var externalWarehouseProviderEnabled: Boolean = false
    }
}
