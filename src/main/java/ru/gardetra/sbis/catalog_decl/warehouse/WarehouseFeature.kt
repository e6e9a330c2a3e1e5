/*
 * Declares the warehouse plugin feature, which hands out the warehouse data service and builds the
 * warehouse selection screens. These screens are an Intent for a single-choice activity, fragments
 * for single and multiple choice, and a dialog for the selection window. Most flags default to
 * false and most nullable arguments to null, so Kotlin callers pass only what differs. Java
 * callers see no defaults on these interface methods and must pass every argument. Being
 * Parcelable, OurOrganisation can be put into a Bundle or Intent extras.
 */
package ru.gardetra.sbis.catalog_decl.warehouse

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Склады: данные и экраны выбора складов.
 */
interface WarehouseFeature : Feature {

    /**
     * Needs a Context to build the service; callers get the service from here rather than
     * constructing it.
     */
    fun getWarehouseDataService(appContext: Context): WarehouseDataService

    /**
     * Returns an Intent rather than a fragment, so the caller starts the activity itself.
     */
    fun createIntentWarehouseSingleSelectionActivity(
        context: Context,
        isSelectSource: Boolean = false,
        isSourceRequired: Boolean = false,
        isChooseAllVisible: Boolean = false,
        isNeedSaveContractorId: Boolean = false
    ): Intent

    fun createSingleSelectionWarehousesFragment(
        infinityListStatePresenterEnabled: Boolean = false,
        isNeedUpdateDefaultValueInMetaInfo: Boolean = false,
        isSourceRequired: Boolean = false,
        isChooseAllVisible: Boolean = false
    ): Fragment

    /**
     * Only warehouseData has no default and must always be given, possibly as null.
     */
    fun createSingleSelectionWarehouseListFragment(
        warehouseData: WarehouseData?,
        isCurrentAvailabilityProcessed: Boolean = false,
        warehouseId: Long? = null,
        ourOrganisation: OurOrganisation? = null,
        isOnly: Boolean = false,
        isPartnerWarehouseDataServiceEnabled: Boolean = false,
        isCurrentAvailabilityEnabled: Boolean = false,
        isShowAllInUnavailable: Boolean = false
    ): Fragment

    /**
     * This overload takes the preselection as WarehouseData objects; the next takes it as ids.
     * Neither overload has defaults for its first five parameters.
     */
    fun createMultiSelectionWarehouseListFragment(
        warehouseData: WarehouseData?,
        ourOrganisation: OurOrganisation?,
        isOnly: Boolean,
        isPartnerWarehouseDataServiceEnabled: Boolean,
        warehouses: Iterable<WarehouseData>,
        isCurrentAvailabilityEnabled: Boolean = false,
        isShowAllInUnavailable: Boolean = false
    ): Fragment

    /**
     * Id-based variant of the overload above; as a Set, warehouseIds cannot hold the same id
     * twice.
     */
    fun createMultiSelectionWarehouseListFragment(
        warehouseData: WarehouseData?,
        ourOrganisation: OurOrganisation?,
        isOnly: Boolean,
        isPartnerWarehouseDataServiceEnabled: Boolean,
        warehouseIds: Set<Long>,
        isCurrentAvailabilityEnabled: Boolean = false,
        isShowAllInUnavailable: Boolean = false
    ): Fragment

    /**
     * Unlike the other screen builders, this returns a DialogFragment; warehouseId has no default
     * and must be passed, possibly null.
     */
    fun createSelectionWindowContent(
        warehouseId: Long?,
        changeOurOrganisation: OurOrganisation? = null,
        shouldIncludeHeader: Boolean = false,
        canChangeOur: Boolean = false,
        isShowAllInUnavailable: Boolean = false
    ): DialogFragment

    /**
     * Наша организация, по которой отбирают склады.
     *
     * @property originalId идентификатор организации
     * @property name название
     */
    @Parcelize
    data class OurOrganisation(
        val originalId: Int,
        val name: String?
    ) : Parcelable
}
