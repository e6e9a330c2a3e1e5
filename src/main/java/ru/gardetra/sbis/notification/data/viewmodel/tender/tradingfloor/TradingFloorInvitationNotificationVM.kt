/*
 * Extends the tender base directly rather than the trading floor request base. It therefore skips
 * that class's key and binds under BR.TradingFloorInvitationVM with the plain tender fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM

/**
 * Вью модель приглашения на торговую площадку.
 */
class TradingFloorInvitationNotificationVM(uuid: String) : BaseTenderNotificationVM(uuid) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.TradingFloorInvitationVM, this@TradingFloorInvitationNotificationVM)
    }
}
