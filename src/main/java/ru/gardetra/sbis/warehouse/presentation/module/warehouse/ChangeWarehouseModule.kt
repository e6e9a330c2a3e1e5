/*
 * Builds the change-warehouse window as an instant, cancelable bottom sheet. Its content is a
 * ChangeWarehouseHostFragment.Creator holding the given options, and that Creator later builds the
 * host fragment from them.
 */
package ru.gardetra.sbis.warehouse.presentation.module.warehouse

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet

class ChangeWarehouseModule : ChangeWarehouseModuleContract {

    override fun createFragment(warehouseId: Long?, ourOrganisation: WarehouseFeature.OurOrganisation?, withOnlyUsed: Boolean, displayFilterByOurOrganisation: Boolean, needHideOnScrollSearchPanel: Boolean): DialogFragment {
        // Each option passes unchanged into the Creator, which is Parcelable, so the sheet can
        // keep it as its content creator.
        return ContainerBottomSheet()
                .instant(true)
                .cancelable(true)
                .setContentCreator(
                        ChangeWarehouseHostFragment.Creator(
                                warehouseId = warehouseId,
                                ourOrganisation = ourOrganisation,
                                withOnlyUsed = withOnlyUsed,
                                displayFilterByOurOrganisation = displayFilterByOurOrganisation,
                                needHideOnScrollSearchPanel = needHideOnScrollSearchPanel
                        )
                )
    }

}
