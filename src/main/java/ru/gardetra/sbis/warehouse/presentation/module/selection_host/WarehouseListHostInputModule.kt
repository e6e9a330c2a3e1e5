/*
 * Builds the warehouse-selection host fragment for each entry point of its contract by delegating
 * every call to WarehouseListHostFragment.createInstance. The two multi-selection overloads differ
 * only in how the preselected warehouses arrive: as WarehouseData turned into a map, or as a set
 * of ids. Each of them passes exactly one of warehousesMap and warehousesIds. The single-selection
 * method passes neither, and forwards choiceAll and selectedWarehouseId instead.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.view.WarehouseListHostFragment
import ru.gardetra.sbis.warehouse.presentation.toWarehousesMap

/**
 * Модуль хост-фрагмента выбора складов
 */
class WarehouseListHostInputModule : WarehouseListHostInputModuleContract {

    // Мультивыбор
    override fun createMultiSelectionFragment(
        data: WarehouseData?,
        organisation: WarehouseFeature.OurOrganisation?,
        withOnlyUsed: Boolean,
        toSideIsLast: Boolean,
        warehouses: Iterable<WarehouseData>,
        displayFilter: Boolean,
        needHide: Boolean
    ): Fragment {
        // The positional false sits where the single-selection method passes choiceAll, so multi
        // selection always starts with it off. HashMap(...) copies the converted map into a new
        // HashMap, so the fragment gets its own instance rather than the result of
        // toWarehousesMap.
        return WarehouseListHostFragment.createInstance(
            data,
            false,
            organisation = organisation,
            needHide = needHide,
            withOnlyUsedWarehouses = withOnlyUsed,
            toSideIsLast = toSideIsLast,
            isMultiSelection = true,
            warehousesMap = HashMap(warehouses.toWarehousesMap()),
            displayFilterByOurOrganisations = displayFilter
        )
    }

    // Мультивыбор
    override fun createMultiSelectionFragment(
        data: WarehouseData?,
        organisation: WarehouseFeature.OurOrganisation?,
        withOnlyUsed: Boolean,
        toSideIsLast: Boolean,
        warehousesIds: Set<Long>,
        displayFilter: Boolean,
        needHide: Boolean
    ): Fragment {
        // Same as the overload above, except that the ids are copied into a new HashSet and
        // warehousesMap is not passed.
        return WarehouseListHostFragment.createInstance(
            data,
            false,
            organisation = organisation,
            needHide = needHide,
            withOnlyUsedWarehouses = withOnlyUsed,
            toSideIsLast = toSideIsLast,
            isMultiSelection = true,
            warehousesIds = HashSet(warehousesIds),
            displayFilterByOurOrganisations = displayFilter
        )
    }

    // Одиночный выбор
    override fun createSingleSelectionFragment(
        data: WarehouseData?,
        choiceAll: Boolean,
        selectedWarehouseId: Long?,
        organisation: WarehouseFeature.OurOrganisation?,
        withOnlyUsed: Boolean,
        toSideIsLast: Boolean,
        displayFilter: Boolean,
        needHide: Boolean
    ): Fragment {
        // selectedWarehouseId is passed positionally third. Neither warehousesIds nor
        // warehousesMap is set for single selection.
        return WarehouseListHostFragment.createInstance(
            data,
            choiceAll,
            selectedWarehouseId,
            organisation = organisation,
            needHide = needHide,
            withOnlyUsedWarehouses = withOnlyUsed,
            toSideIsLast = toSideIsLast,
            isMultiSelection = false,
            displayFilterByOurOrganisations = displayFilter
        )
    }

}
