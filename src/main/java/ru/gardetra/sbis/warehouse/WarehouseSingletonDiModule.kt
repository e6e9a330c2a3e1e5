/*
 * Supplies the component's bindings. Most are forwarded from WarehouseModuleDependencies, while
 * the data service and selection data source are constructed here.
 */
package ru.gardetra.sbis.warehouse

import android.content.Context
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.warehouse.data.WarehouseSelectionDataSource
import ru.gardetra.sbis.warehouse.domain.WarehouseSelectionDataSourceImpl
import ru.gardetra.sbis.warehouse.domain.service.WarehouseDataServiceImpl

/**
 * Модуль с зависимостями компонента склада.
 */
@dagger.Module
class WarehouseSingletonDiModule {

    @Provides
    @Singleton
    fun currentWarehouseProvider(warehouseModuleDependencies: WarehouseModuleDependencies): CurrentWarehouseProvider =
        warehouseModuleDependencies.getCurrentWarehouseProvider()

    /**
     * The value comes from the plugin's allWarehouseEnabled option. The name keeps it apart from
     * other Boolean bindings, and it is cached after first resolution.
     */
    @Provides
    @Named("thereChoiceAllWarehouses")
    @Singleton
    fun callAllWarehouse(warehouseModuleDependencies: WarehouseModuleDependencies): Boolean =
        warehouseModuleDependencies.getConfigCanAllWarehouses()

    /**
     * This always binds null, so every injection point of ScrollHelper? receives null.
     */
    @Provides
    @Singleton
    fun scrollHelper(): ScrollHelper? = null

    /**
     * This binding is unscoped, so each injection asks the dependencies again. It yields null when
     * the optional feature is absent.
     */
    @Provides
    fun ourOrgFeature(warehouseModuleDependencies: WarehouseModuleDependencies): OurOrgFeature? =
        warehouseModuleDependencies.getOurOrgFeature()

    /**
     * This binding is unscoped, so each request goes through permissionFeature() and its provider.
     */
    @Provides
    fun providePermissionComponent(warehouseModuleDependencies: WarehouseModuleDependencies): PermissionChecker =
        warehouseModuleDependencies.permissionFeature().permissionChecker

    @Singleton
    @Provides
    fun warehouseDataService(appContext: Context): WarehouseDataService =
        WarehouseDataServiceImpl(appContext)

    /**
     * Because of singleton scope, one selection data source is created per component, and it wraps
     * the singleton current-warehouse provider and data service.
     */
    @Provides
    @Singleton
    fun provideWarehouseSelectionDataSource(
        currentWarehouseProvider: CurrentWarehouseProvider,
        warehouseDataService: WarehouseDataService,
    ): WarehouseSelectionDataSource {
        return WarehouseSelectionDataSourceImpl(currentWarehouseProvider, warehouseDataService)
    }
}
