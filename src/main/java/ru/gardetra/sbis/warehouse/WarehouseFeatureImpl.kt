/*
 * Implements WarehouseFeature purely by delegation. The data service comes from the module's
 * singleton component for the given context. The selection activity intent and host fragment come
 * from static factories. The list and change-warehouse screens come from two module objects
 * created once per feature instance. No other state is kept, and each method forwards its
 * arguments unchanged and in order.
 */
package ru.gardetra.sbis.warehouse

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature.OurOrganisation
import ru.gardetra.sbis.warehouse.presentation.module.host.view.activity.WarehouseHostActivity
import ru.gardetra.sbis.warehouse.presentation.module.host.view.fragment.WarehousesSingleSelectionHostFragment
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.WarehouseListHostInputModule
import ru.gardetra.sbis.warehouse.presentation.module.warehouse.ChangeWarehouseModule

/**
 * Реализация фича-интерфейса [WarehouseFeature].
 */
internal class WarehouseFeatureImpl : WarehouseFeature {

    /**
     * One instance serves every single- and multi-selection list request made through this feature
     * object.
     */
    private val listHostInputModule: WarehouseListHostInputModule = WarehouseListHostInputModule()

    private val changeWarehouseModule: ChangeWarehouseModule = ChangeWarehouseModule()

    override fun getWarehouseDataService(appContext: Context): WarehouseDataService {
        // The service is resolved through the component provider on every call instead of being
        // stored in a field.
        return WarehouseSingletonComponentProvider.get(appContext).warehouseDataService()
    }

    override fun createIntentWarehouseSingleSelectionActivity(
        context: Context,
        isSelectSource: Boolean,
        isSourceRequired: Boolean,
        isChooseAllVisible: Boolean,
        isNeedSaveContractorId: Boolean
    ): Intent {
        // All five flags are Booleans passed by position, so a mismatch in order on either side
        // would swap flags without a compile error.
        return WarehouseHostActivity.createIntent(
            context,
            isSelectSource,
            isSourceRequired,
            isChooseAllVisible,
            isNeedSaveContractorId
        )
    }

    override fun createSingleSelectionWarehousesFragment(
        infinityListStatePresenterEnabled: Boolean,
        isNeedUpdateDefaultValueInMetaInfo: Boolean,
        isSourceRequired: Boolean,
        isChooseAllVisible: Boolean
    ): Fragment =
        WarehousesSingleSelectionHostFragment.createInstance(
            infinityListStatePresenterEnabled,
            isNeedUpdateDefaultValueInMetaInfo,
            isSourceRequired,
            isChooseAllVisible
        )

    override fun createSingleSelectionWarehouseListFragment(
        warehouseData: WarehouseData?,
        isCurrentAvailabilityProcessed: Boolean,
        warehouseId: Long?,
        ourOrganisation: OurOrganisation?,
        isOnly: Boolean,
        isPartnerWarehouseDataServiceEnabled: Boolean,
        isCurrentAvailabilityEnabled: Boolean,
        isShowAllInUnavailable: Boolean
    ): Fragment {
        // Eight arguments with several adjacent Booleans are forwarded by position, so their order
        // must match createSingleSelectionFragment exactly.
        return listHostInputModule.createSingleSelectionFragment(
            warehouseData,
            isCurrentAvailabilityProcessed,
            warehouseId,
            ourOrganisation,
            isOnly,
            isPartnerWarehouseDataServiceEnabled,
            isCurrentAvailabilityEnabled,
            isShowAllInUnavailable
        )
    }

    override fun createMultiSelectionWarehouseListFragment(
        warehouseData: WarehouseData?,
        ourOrganisation: OurOrganisation?,
        isOnly: Boolean,
        isPartnerWarehouseDataServiceEnabled: Boolean,
        warehouses: Iterable<WarehouseData>,
        isCurrentAvailabilityEnabled: Boolean,
        isShowAllInUnavailable: Boolean
    ): Fragment {
        // The two multi-selection overloads differ only in how preselected warehouses are given:
        // as WarehouseData objects here, or as a Set of ids below. The static argument type picks
        // the matching module overload.
        return listHostInputModule.createMultiSelectionFragment(
            warehouseData,
            ourOrganisation,
            isOnly,
            isPartnerWarehouseDataServiceEnabled,
            warehouses,
            isCurrentAvailabilityEnabled,
            isShowAllInUnavailable
        )
    }

    override fun createMultiSelectionWarehouseListFragment(
        warehouseData: WarehouseData?,
        ourOrganisation: OurOrganisation?,
        isOnly: Boolean,
        isPartnerWarehouseDataServiceEnabled: Boolean,
        warehouseIds: Set<Long>,
        isCurrentAvailabilityEnabled: Boolean,
        isShowAllInUnavailable: Boolean
    ): Fragment {
        // Same forwarding as the overload above, with preselection given by warehouse ids.
        return listHostInputModule.createMultiSelectionFragment(
            warehouseData,
            ourOrganisation,
            isOnly,
            isPartnerWarehouseDataServiceEnabled,
            warehouseIds,
            isCurrentAvailabilityEnabled,
            isShowAllInUnavailable
        )
    }

    override fun createSelectionWindowContent(
        warehouseId: Long?,
        changeOurOrganisation: OurOrganisation?,
        shouldIncludeHeader: Boolean,
        canChangeOur: Boolean,
        isShowAllInUnavailable: Boolean
    ): DialogFragment {
        // Returns a DialogFragment, so the caller shows it as a window. changeOurOrganisation
        // fills the module's organisation parameter.
        return changeWarehouseModule.createFragment(
            warehouseId,
            changeOurOrganisation,
            shouldIncludeHeader,
            canChangeOur,
            isShowAllInUnavailable
        )
    }
}
