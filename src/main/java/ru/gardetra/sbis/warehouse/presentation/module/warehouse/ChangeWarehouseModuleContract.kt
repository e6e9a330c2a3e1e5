/*
 * Factory for the change-warehouse window: callers pass an optional warehouse id, organisation and
 * display flags and receive a DialogFragment.
 */
package ru.gardetra.sbis.warehouse.presentation.module.warehouse

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature

interface ChangeWarehouseModuleContract {
    fun createFragment(
            warehouseId: Long?,
            ourOrganisation: WarehouseFeature.OurOrganisation?,
            withOnlyUsed: Boolean,
            displayFilterByOurOrganisation: Boolean,
            needHideOnScrollSearchPanel: Boolean
    ): DialogFragment
}
