/*
 * Payment notification model with sender, document name, amount and currency as nullable strings,
 * registered with its layout under BR.PaymentVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.payment

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью модель уведомления об оплате.
 */
class PaymentNotificationVM(id: String) : BaseNotificationVM(id) {

    var senderName: String? = null
    var documentName: String? = null
    var money: String? = null
    var currency: String? = null

    /**
     * Builds a fresh one-entry map on each call.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.PaymentVM, this@PaymentNotificationVM)
    }
}
