/*
 * Declares the warehouse module's singleton Dagger graph. The application Context and
 * WarehouseModuleDependencies are bound as instances, and WarehouseSingletonDiModule resolves the
 * graph's bindings. It exposes the data service and the entry points for the list and list-host
 * subcomponents.
 */
package ru.gardetra.sbis.warehouse

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListComponent
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent

/**
 * Компонент склада.
 */
@Component(modules = [WarehouseSingletonDiModule::class])
@Singleton
abstract class WarehouseSingletonComponent {
    /**
     * Даёт возможность получать информацию о списке складов и выполнять выбор текущего склада.
     */
    abstract fun warehouseDataService(): WarehouseDataService

    internal abstract fun warehouseListComponentBuilder(): WarehouseListComponent.Builder

    internal abstract fun warehouseListHostComponentFactory(): WarehouseListHostComponent.Factory

    /**
     * Both instance setters must be called before build(), because a Dagger-generated builder
     * throws if a required bound instance was not set.
     */
    @Component.Builder
    interface Builder {
        fun build(): WarehouseSingletonComponent

        @BindsInstance
        fun appContext(context: Context): Builder

        @BindsInstance
        fun moduleDependencies(moduleDependencies: WarehouseModuleDependencies): Builder
    }
}
