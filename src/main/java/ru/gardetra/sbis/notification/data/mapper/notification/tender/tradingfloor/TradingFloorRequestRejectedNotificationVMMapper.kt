/*
 * Completes the trading-floor request mapper for rejected requests. createStatus returns a red
 * status with the rejected title and null as its third argument. In single mode, getHeaderColorRes
 * switches the header to the error color. Since the base assigns the status only outside single
 * mode, the status covers list display and the header color covers single mode.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.TradingFloorRequestRejectedNotificationVM

/**
 * Маппер приходящей полезной нагрузки в модель не пейджированного уведомления-ответа на запрос к торговой площадке,
 * но с отклонением.
 *
 */
internal class TradingFloorRequestRejectedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseTradingFloorRequestNotificationVMMapper<TradingFloorRequestRejectedNotificationVM>(context, syncType, singleMode) {

    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus {
        // jsonViewModel is not read, so every rejected notification gets the same status.
        return generateStatusVM(R.string.notification_status_title_trading_floor_request_rejected,
                R.color.notification_red_color, null)
    }

    override fun createBlank(uuid: String): TradingFloorRequestRejectedNotificationVM {
        return TradingFloorRequestRejectedNotificationVM(uuid)
    }

    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: TradingFloorRequestRejectedNotificationVM): Int {
        // For example, with mSingleMode true the result is the error color; with false, the
        // superclass decides from jsonViewModel and vm.
        return if (mSingleMode) {
            R.color.notification_title_view_error_color
        } else super.getHeaderColorRes(jsonViewModel, vm)
    }

}
