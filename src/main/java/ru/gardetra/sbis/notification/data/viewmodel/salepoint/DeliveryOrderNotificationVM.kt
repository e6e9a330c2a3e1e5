/*
 * Delivery order model that adds an order title to the sale point fields, registered under
 * BR.DeliveryOrderVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.salepoint

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR

/** Уведомление о заказе доставки. */
internal class DeliveryOrderNotificationVM(uuid: String) : BaseSalePointNotificationVM(uuid) {

    /**
     * A CharSequence, so the title may carry styled text.
     */
    var orderTitle: CharSequence? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.DeliveryOrderVM, this@DeliveryOrderNotificationVM)
    }
}
