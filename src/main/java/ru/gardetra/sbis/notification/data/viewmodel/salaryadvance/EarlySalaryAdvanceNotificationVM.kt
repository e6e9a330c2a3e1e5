/*
 * Early salary advance notification model with main text, details and an icon string, registered
 * under BR.EarlySalaryAdvanceVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.salaryadvance

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью модель уведомления о досрочном авансе.
 */
class EarlySalaryAdvanceNotificationVM(id: String) : BaseNotificationVM(id) {

    var mainText: String? = null
    var details: String? = null
    var icon: String? = null

    /**
     * A single entry, rebuilt on every call.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.EarlySalaryAdvanceVM, this@EarlySalaryAdvanceNotificationVM)
    }
}
