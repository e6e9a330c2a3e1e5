/*
 * Builds the warehouse module's Dagger singleton component. It takes the application context from
 * the common singleton component and uses the WarehouseModuleDependencies given to the constructor
 * as the module's external dependencies.
 */
package ru.gardetra.sbis.warehouse

import android.content.Context
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

internal class WarehouseComponentInitializer(
    private val dependencies: WarehouseModuleDependencies) :
    BaseSingletonComponentInitializer<WarehouseSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): WarehouseSingletonComponent =
            DaggerWarehouseSingletonComponent
                .builder()
                .appContext(commonSingletonComponent.context)
                .moduleDependencies(dependencies)
                .build()
}
