/*
 * Beauty salon booking model that adds the visit date and employee data to the sale point fields
 * and registers under BR.BeautySalonRecordingVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.salepoint

import android.util.SparseArray
import java.util.Date
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.view.employee.EmployeeVM

/** Уведомление о записи в салон красоты. */
internal class BeautySalonRecordingNotificationVM(uuid: String) : BaseSalePointNotificationVM(uuid) {

    /**
     * Kept as a Date rather than preformatted text.
     */
    var dateOfVisit: Date? = null
    var employeeData: EmployeeVM? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BeautySalonRecordingVM, this@BeautySalonRecordingNotificationVM)
    }
}
