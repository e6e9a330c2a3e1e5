/*
 * Declares how callers obtain the warehouse-selection host fragment: through two multi-selection
 * overloads and one single-selection factory.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature

/**
 * Контракт модуля хост-фрагмента выбора складов
 */
interface WarehouseListHostInputModuleContract {

    /**
     * @param warehouses - склады
     */
    fun createMultiSelectionFragment(
        data: WarehouseData?,
        organisation: WarehouseFeature.OurOrganisation?,
        withOnlyUsed: Boolean,
        toSideIsLast: Boolean,
        warehouses: Iterable<WarehouseData>,
        displayFilter: Boolean,
        needHide: Boolean
    ): Fragment


    /**
     * Overloads the method above on the fifth parameter, a Set<Long> of ids here against an
     * Iterable<WarehouseData> there, so each call resolves by argument type.
     */
    fun createMultiSelectionFragment(
        data: WarehouseData?,
        organisation: WarehouseFeature.OurOrganisation?,
        withOnlyUsed: Boolean,
        toSideIsLast: Boolean,
        warehousesIds: Set<Long>,
        displayFilter: Boolean,
        needHide: Boolean
    ): Fragment

    /**
     * The defaults declared here also apply to the implementation, because Kotlin overrides
     * inherit them. toSideIsLast, displayFilter and needHide have no defaults and follow defaulted
     * parameters, so a caller that skips any default must name them.
     */
    fun createSingleSelectionFragment(
        data: WarehouseData?,
        choiceAll: Boolean = true,
        selectedWarehouseId: Long? = null,
        organisation: WarehouseFeature.OurOrganisation? = null,
        withOnlyUsed: Boolean = false,
        toSideIsLast: Boolean,
        displayFilter: Boolean,
        needHide: Boolean
    ): Fragment
}
