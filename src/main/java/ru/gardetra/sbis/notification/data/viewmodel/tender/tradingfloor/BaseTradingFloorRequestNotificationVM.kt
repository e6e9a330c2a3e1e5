/*
 * Keeps all tender fields and only swaps the binding key to
 * BR.BaseTradingFloorRequestNotificationVM. TradingFloorRequestApprovedNotificationVM and
 * TradingFloorRequestRejectedNotificationVM add nothing, so both bind under this key.
 */
package ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM

/**
 * Базовая вью модель уведомления о решении по заявке на торговой площадке.
 */
abstract class BaseTradingFloorRequestNotificationVM(uuid: String) : BaseTenderNotificationVM(uuid) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BaseTradingFloorRequestNotificationVM, this@BaseTradingFloorRequestNotificationVM)
    }
}
