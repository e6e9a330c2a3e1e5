/*
 * Builds the warehouse list fragments for single-selection mode by passing the stored flags,
 * including showArchived, to the list module. The first fragment starts from the constructor's
 * warehouse and organisation, and each next fragment starts from the ones the caller gives. Both
 * calls pass false in the seventh position, where the multi-selection provider passes true.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.view.provider

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.warehouse.presentation.module.list.WarehouseListInputModuleContract
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListFragmentProvider

/** @SelfDocumented */
internal class SingleSelectionFragmentProvider(
    private val warehouseData: WarehouseData?,
    private val showAll: Boolean,
    private val organisation: WarehouseFeature.OurOrganisation?,
    private val showCounters: Boolean,
    private val showHidden: Boolean,
    private val showArchived: Boolean,
    private val warehouseListModule: WarehouseListInputModuleContract,
    private val showEmpty: Boolean
) : WarehouseListFragmentProvider {

    /**
     * showAll goes second here, the position the multi-selection provider fills with the constant
     * false.
     */
    override fun createInitialFragment(): Fragment {
        return warehouseListModule.createWarehouseListFragment(
            warehouseData,
            showAll,
            organisation,
            showCounters,
            showHidden,
            showArchived,
            false,
            showEmpty
        )
    }

    /**
     * The parameter names shadow the fields, so the caller's non-null warehouse replaces the
     * possibly null initial one.
     */
    override fun createNextFragment(
        warehouseData: WarehouseData,
        organisation: WarehouseFeature.OurOrganisation?
    ): Fragment {
        return warehouseListModule.createWarehouseListFragment(
            warehouseData,
            showAll,
            organisation,
            showCounters,
            showHidden,
            showArchived,
            false,
            showEmpty
        )
    }
}
