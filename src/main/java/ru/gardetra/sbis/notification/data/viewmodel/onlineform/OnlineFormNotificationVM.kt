/*
 * Online form notification model with company, text, amount and an optional NotificationStatus,
 * registered under BR.OnlineFormNotificationVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.onlineform

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus

/**
 * Вью модель уведомления об онлайн-форме.
 */
class OnlineFormNotificationVM(id: String) : BaseNotificationVM(id) {

    var companyName: String? = null
    var mainText: String? = null
    var money: String? = null
    var currency: String? = null
    /**
     * Null by default, so an item whose status is never assigned keeps null.
     */
    var status: NotificationStatus? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.OnlineFormNotificationVM, this@OnlineFormNotificationVM)
    }
}
