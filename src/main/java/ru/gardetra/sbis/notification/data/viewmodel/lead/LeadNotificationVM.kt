/*
 * Lead notification model holding contractor, theme, nomenclature and amount fields as plain
 * nullable strings, registered under BR.LeadNotificationVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.lead

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью модель уведомления о лиде (обращении клиента).
 */
class LeadNotificationVM(id: String) : BaseNotificationVM(id) {

    var iconUrl: String? = null
    var contractorName: String? = null
    var theme: String? = null
    var nomenclatureDetails: String? = null
    /**
     * Amount and currency are separate strings, so formatting and joining them is left to whatever
     * displays them.
     */
    var money: String? = null
    var currency: String? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.LeadNotificationVM, this@LeadNotificationVM)
    }
}
