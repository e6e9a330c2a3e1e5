/*
 * Shared reconciliation notification model that implements ReportingIconHolder with its icon,
 * colour and sender logo fields. The budget and VAT subclasses do not override
 * createBindingVariables, so every reconciliation item binds under BR.BaseReconciliationVM, and
 * items differ only by view type.
 */
package ru.gardetra.sbis.notification.data.viewmodel.reconciliation

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.ReportingIconHolder

/**
 * Базовая вью модель уведомления о сверке.
 */
abstract class BaseReconciliationNotificationVM(uuid: String) : BaseNotificationVM(uuid), ReportingIconHolder {

    override var icon: String? = null
    override var iconColor: Int = 0
    override var senderIconUrl: String? = null
    var organizationName: String? = null
    var message: String? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BaseReconciliationVM, this@BaseReconciliationNotificationVM)
    }
}
