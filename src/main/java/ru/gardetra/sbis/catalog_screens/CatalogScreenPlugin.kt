/*
 * Registers the catalog screens module as a plugin. The dependency declaration collects providers
 * for two required and five optional features. The api set publishes the screen component, its
 * navigation events and its catalog item provider. The component is built lazily from those
 * providers through CatalogScreensComponentInitializer, so the dependency callbacks must have run
 * before anything reads it.
 */
package ru.gardetra.sbis.catalog_screens

import kotlin.Unit
import kotlin.collections.Set
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Плагин модуля экранов каталога */
object CatalogScreenPlugin :
    BasePlugin<Unit>() {

    /**
     * Set only by the require callbacks in dependency; reading either before they run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Null when the feature is not supplied; the module object below then uses the interface
     * default.
     */
    private var alertDialogInterfaceProvider: FeatureProvider<AlertDialogInterface>? = null
    private var tooltipInterfaceProvider: FeatureProvider<TooltipInterface>? = null
    private var barcodeFeatureProvider: FeatureProvider<BarcodeFeature>? = null
    private var currentWarehouseProvider: FeatureProvider<CurrentWarehouseProvider>? = null
    private var catalogDataServiceProvider: FeatureProvider<CatalogDataService>? = null

    /**
     * Cached after the first read, so every consumer gets the same instance.
     */
    private val externalNavigationEvents by lazy {
        catalogScreenSingletonComponent.externalNavigationEvents()
    }

    /**
     * Lambdas defer access, so building this set does not create the lazy component.
     */
    private val features = setOf<FeatureWrapper<out Feature>>(
        FeatureWrapper(CatalogScreenSingletonComponent::class.java) { catalogScreenSingletonComponent },
        FeatureWrapper(ExternalNavigationEvents::class.java) { externalNavigationEvents },
        FeatureWrapper(CatalogItemProvider::class.java) { catalogScreenSingletonComponent.catalogItemProvider() }
    )

    /**
     * Callbacks only store providers; nothing is resolved until the component is built.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .optional(AlertDialogInterface::class.java) { alertDialogInterfaceProvider = it }
        .optional(TooltipInterface::class.java) { tooltipInterfaceProvider = it }
        .optional(BarcodeFeature::class.java) { barcodeFeatureProvider = it }
        .optional(CurrentWarehouseProvider::class.java) { currentWarehouseProvider = it }
        .optional(CatalogDataService::class.java) { catalogDataServiceProvider = it }
        .build()

    override val customizationOptions = Unit
    override val api: Set<FeatureWrapper<out Feature>>
        get() = features

    internal val catalogScreenSingletonComponent: CatalogScreenSingletonComponent by lazy {
        // Forwards each optional feature to its provider and, when that provider is absent, to the
        // default method of CatalogScreenModuleDependencies.
        val module: CatalogScreenModuleDependencies = object : CatalogScreenModuleDependencies {
            override fun alertDialogInterface(): AlertDialogInterface =
                alertDialogInterfaceProvider?.get() ?: super.alertDialogInterface()
            // Read through the required provider on every access, without caching.
            override val loginInterface: LoginInterface
                get() = loginInterfaceProvider.get().loginInterface

            override fun tooltipInterface(): TooltipInterface =
                tooltipInterfaceProvider?.get() ?: super.tooltipInterface()

            override fun getBarcodeFeature(): BarcodeFeature? =
                barcodeFeatureProvider?.get() ?: super.getBarcodeFeature()

            override fun getCurrentWarehouseProvider(): CurrentWarehouseProvider =
                currentWarehouseProvider?.get() ?: super.getCurrentWarehouseProvider()

            override fun catalogDataService(): CatalogDataService? =
                catalogDataServiceProvider?.get() ?: super.catalogDataService()
        }

        // The common singleton component is fetched here, so its provider must already be set.
        CatalogScreensComponentInitializer(module).init(commonSingletonComponentProvider.get())
    }

    /**
     * Unlike getBarcodeFeature in the module object, this returns null when no provider was
     * supplied instead of falling back to a default.
     */
    internal val barcodeFeature: BarcodeFeature?
        get() = barcodeFeatureProvider?.get()
}
