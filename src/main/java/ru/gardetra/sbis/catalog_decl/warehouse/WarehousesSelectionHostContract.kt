package ru.gardetra.sbis.catalog_decl.warehouse

/**
 * Хост экрана выбора складов: получает результат выбора.
 */
interface WarehousesSelectionHostContract {

    fun onReturnWarehouses(warehouses: List<WarehouseData>)

    fun onChangeWarehouseTitle(title: String?) {}

    fun onChangeWarehouseBackStackEntryCount(backStackEntryCount: Int) {}

    /** Действия экрана выбора, которые вызывает хост. */
    interface ActionHandler {

        fun onApply()

        fun onReset()
    }
}
