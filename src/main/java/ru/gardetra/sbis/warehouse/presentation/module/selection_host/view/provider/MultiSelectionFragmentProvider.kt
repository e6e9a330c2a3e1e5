/*
 * Builds the warehouse list fragments for multi-selection mode by passing the stored display flags
 * to the list module. The first screen starts from the constructor's warehouse and organisation,
 * and each next screen starts from the ones the caller passes in. Both calls pass the constant
 * false second and true seventh.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.view.provider

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.warehouse.presentation.module.list.WarehouseListInputModuleContract
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListFragmentProvider

/** @SelfDocumented */
internal class MultiSelectionFragmentProvider(
    private val warehouseData: WarehouseData?,
    private val organisation: WarehouseFeature.OurOrganisation?,
    private val showAll: Boolean,
    private val showCounters: Boolean,
    private val showHidden: Boolean,
    private val warehouseListModule: WarehouseListInputModuleContract,
    private val showEmpty: Boolean
) : WarehouseListFragmentProvider {

    /**
     * Arguments are positional: organisation goes third, then showAll, showCounters and
     * showHidden.
     */
    override fun createInitialFragment(): Fragment {
        return warehouseListModule.createWarehouseListFragment(
            warehouseData,
            false,
            organisation,
            showAll,
            showCounters,
            showHidden,
            true,
            showEmpty
        )
    }

    /**
     * The parameters shadow the constructor fields with the same names, so the child warehouse
     * being opened and its organisation are used, not the initial ones.
     */
    override fun createNextFragment(
        warehouseData: WarehouseData,
        organisation: WarehouseFeature.OurOrganisation?
    ): Fragment {
        return warehouseListModule.createWarehouseListFragment(
            warehouseData,
            false,
            organisation,
            showAll,
            showCounters,
            showHidden,
            true,
            showEmpty
        )
    }
}
