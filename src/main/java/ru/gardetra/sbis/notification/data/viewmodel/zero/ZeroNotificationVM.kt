/*
 * Carries the organization name and text of a zero reporting notification, both null until set. It
 * exposes the instance to data binding under BR.ZeroReportVM through a one-entry map.
 */
package ru.gardetra.sbis.notification.data.viewmodel.zero

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью модель уведомления о нулевой отчётности: организация и текст.
 */
class ZeroNotificationVM(id: String) : BaseNotificationVM(id) {

    var organizationName: String? = null
    var text: String? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ZeroReportVM, this@ZeroNotificationVM)
    }
}
