package ru.gardetra.sbis.warehouse.presentation.module.list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListFragment

/**
 * input модуль для выбора складов с возможностью одиночного, множественного выбора, а также выбора папок (подразделений)
 */
internal class WarehouseListInputModule: WarehouseListInputModuleContract {

    /**
     * Parameter names differ from the contract's (multiSelection, withChoiceAll), so named
     * arguments must use the contract's names when called through the interface. data becomes
     * parentFolder and organisation becomes ourOrganisation.
     */
    override fun createWarehouseListFragment(
        data: WarehouseData?,
        choiceAll: Boolean,
        organisation: WarehouseFeature.OurOrganisation?,
        withOnlyUsed: Boolean,
        toSideIsLast: Boolean,
        displayFilterByOurOrganisation: Boolean,
        isMultiSelection: Boolean,
        needHideOnScrollSearchPanel: Boolean
    ): Fragment = WarehouseListFragment.newInstance(
        parentFolder = data,
        isMultiSelection = isMultiSelection,
        ourOrganisation = organisation,
        choiceAll = choiceAll,
        needHideOnScrollSearchPanel = needHideOnScrollSearchPanel,
        withOnlyUsed = withOnlyUsed,
        toSideIsLast = toSideIsLast,
        displayFilterByOurOrganisation = displayFilterByOurOrganisation
    )
}
