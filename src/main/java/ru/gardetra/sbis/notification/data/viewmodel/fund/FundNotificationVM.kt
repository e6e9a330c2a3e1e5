/*
 * List model for fund movement notifications; it registers itself with its layout under the single
 * key BR.FundVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.fund

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью модель уведомления о движении денежных средств.
 */
class FundNotificationVM(id: String) : BaseNotificationVM(id) {

    var mainText: String? = null
    var currency: String? = null
    var currencyUrl: String? = null
    var details: String? = null
    /**
     * A CharSequence, unlike the String fields, so the amount can carry styled text.
     */
    var money: CharSequence? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.FundVM, this@FundNotificationVM)
    }
}
