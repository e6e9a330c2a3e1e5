/*
 * Declares the shift feature contract: factory methods return fragments and dialogs for shift,
 * device and filter screens, and shiftActions publishes ShiftAction values through RxJava for a
 * subscriber to handle. Actions without data are declared as classes rather than objects, so each
 * emission is a distinct instance and two emissions compare equal only by identity.
 */
package ru.gardetra.sbis.retail_decl.shift

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface ShiftFeature : Feature {

    /**
     * Subscribers receive ShiftAction instances here; because ShiftAction is sealed, a when over
     * them can be exhaustive.
     */
    val shiftActions: Observable<ShiftAction>

    //region сменя
    //контейнер смены
    fun shiftHostFragment(): Fragment

    //контейнер смены
    fun shiftHostFragment(
        key: UUID,
        showSale: Boolean,
        showShiftClose: Boolean
    ): Fragment

    //список смен
    fun shiftFilterListFragment(): Fragment

    //открыть смену
    fun openShiftFragment(): Fragment

    //закрыть смену
    fun closeShiftFragment(): Fragment
    //endregion

    //region устройства
    fun deviceListFragment(): Fragment
    //endregion

    //region фильтр
    fun shiftFilterSaleFragment(): Fragment
    //endregion

    fun shiftExpiredErrorDialog(): DialogFragment

    fun showSendInvoiceSuccessDialog(): DialogFragment

    /**
     * Unlike the other dialog factories, this one takes the title and message to show from the
     * caller.
     */
    fun showPaymentEventSuccessDialog(title: String, message: String): DialogFragment
    /**
     * This is the only member here that returns neither a fragment nor a dialog.
     */
    fun closeShiftAction()
    fun shiftChooseFragment(): Fragment
    fun shiftRegisterFragment(): Fragment

    sealed class ShiftAction {
        class ShowShiftChoose : ShiftAction()
        class ShiftFilterSale : ShiftAction()
        class ShowSalesList(val isKkmRemote: Boolean, val isShiftOpened: Boolean) : ShiftAction()
        class ShowShiftActive(val date: Date) : ShiftAction()
        /**
         * timeZone is nullable, so a handler must also cover the case where no zone is given.
         */
        class ShowTimeZones(val timeZone: String?) : ShiftAction()
        class ShowOpenShiftAmount : ShiftAction()
        class OnBackPressed : ShiftAction()
        class OnShiftOpenCancelled : ShiftAction()
        class OpenShift : ShiftAction()
        class CloseShift : ShiftAction()
        class OnShiftCloseCancelled : ShiftAction()
        class ShowShift(val shiftKey: UUID, val shiftDate: Date, val shiftIsOpened: Boolean, val hasShiftOpened: Boolean) : ShiftAction()
        class ShowShifts : ShiftAction()
        class ShowError(val title: String) : ShiftAction()
        class ShowShiftExpiredError : ShiftAction()
        class ShowSaleWithShiftBefore(val date: Date) : ShiftAction()
        class ShowSale : ShiftAction()
        class ShowSaleForRemoteKkm : ShiftAction()
        class ShiftFilterList : ShiftAction()
        class ShowClientDetails(val clientId: UUID) : ShiftAction()
        class ShowReceiptInSideFrame(val key: UUID) : ShiftAction()
    }
}
