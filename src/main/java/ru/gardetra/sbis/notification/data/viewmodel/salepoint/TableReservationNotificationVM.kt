/*
 * Table reservation model that adds a details string to the sale point fields, registered under
 * BR.TableReservationVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.salepoint

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR

/** Уведомление о бронировании стола. */
internal class TableReservationNotificationVM(uuid: String) : BaseSalePointNotificationVM(uuid) {

    var details: String? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.TableReservationVM, this@TableReservationNotificationVM)
    }
}
