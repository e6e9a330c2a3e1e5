/*
 * Carries the title, details, person name, comment and amount of a taxes and penalties
 * notification, each null until set. It exposes itself to data binding under
 * BR.TaxesAndPenaltiesVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.taxespenalties

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment

/**
 * Вью модель уведомления о налогах и штрафах.
 */
class TaxesAndPenaltiesNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    var title: String? = null
    var details: String? = null
    var personName: String? = null
    var comment: NotificationComment? = null
    /**
     * Typed as CharSequence rather than String, so a styled amount can be kept as it is.
     */
    var money: CharSequence? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.TaxesAndPenaltiesVM, this@TaxesAndPenaltiesNotificationVM)
    }
}
