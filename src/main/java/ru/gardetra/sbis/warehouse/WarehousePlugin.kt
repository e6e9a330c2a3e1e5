/*
 * Publishes the warehouse feature and its data service as the plugin's API, records the providers
 * it receives for three required features and one optional feature, and builds the Dagger
 * singleton component on first access. The anonymous WarehouseModuleDependencies object reads
 * those providers only when the component asks for a dependency. So the plugin framework must fill
 * the lateinit providers before warehouseSingletonComponent or anything resolved from it is first
 * used.
 */
package ru.gardetra.sbis.warehouse

import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

internal object WarehousePlugin : BasePlugin<WarehousePlugin.CustomizationOptions>() {

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>
    private lateinit var currentWarehouseProvider: FeatureProvider<CurrentWarehouseProvider>
    /**
     * This provider is optional, so it stays null when OurOrgFeature is not supplied, and
     * getOurOrgFeature then returns null instead of failing.
     */
    private var ourOrgFeatureProvider: FeatureProvider<OurOrgFeature>? = null

    /**
     * One instance backs the WarehouseFeature entry and also produces the WarehouseDataService
     * entry.
     */
    private val warehouseFeatureImpl = WarehouseFeatureImpl()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WarehouseFeature::class.java, ::provideWarehouseFeature),
        FeatureWrapper(WarehouseDataService::class.java, ::provideWarehouseDataService)
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(PermissionFeature::class.java) { permissionFeatureProvider = it }
        .require(CurrentWarehouseProvider::class.java) { currentWarehouseProvider = it }
        .optional(OurOrgFeature::class.java) { ourOrgFeatureProvider = it }
        .build()

    override val customizationOptions = CustomizationOptions()

    /**
     * The component is built once, on first read. Reading it before
     * commonSingletonComponentProvider is assigned throws UninitializedPropertyAccessException.
     */
    internal val warehouseSingletonComponent: WarehouseSingletonComponent by lazy {
        WarehouseComponentInitializer(object : WarehouseModuleDependencies {
            override fun permissionFeature(): PermissionFeature {
                return permissionFeatureProvider.get()
            }

            override fun getOurOrgFeature(): OurOrgFeature? {
                return ourOrgFeatureProvider?.get()
            }

            override fun getCurrentWarehouseProvider(): CurrentWarehouseProvider {
                return currentWarehouseProvider.get()
            }

            // This is read when Dagger first resolves the singleton "thereChoiceAllWarehouses"
            // binding, so later changes to customizationOptions are not seen by that component.
            override fun getConfigCanAllWarehouses(): Boolean {
                return customizationOptions.allWarehouseEnabled
            }
        }).init(commonSingletonComponentProvider.get())
    }

    private fun provideWarehouseFeature(): WarehouseFeature {
        return warehouseFeatureImpl
    }

    private fun provideWarehouseDataService(): WarehouseDataService {
        // The data service is built with the plugin's application context.
        return warehouseFeatureImpl.getWarehouseDataService(application)
    }

    class CustomizationOptions {
        /**
         * The default of true lets the choice of all warehouses through unless a customization
         * turns it off.
         */
        var allWarehouseEnabled: Boolean = true
    }
}
