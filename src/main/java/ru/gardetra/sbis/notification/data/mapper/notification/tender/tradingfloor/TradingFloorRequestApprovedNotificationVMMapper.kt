/*
 * Completes the trading-floor request mapper for approved requests. createStatus returns a green
 * status with the approved title and null as its third argument. In single mode, getHeaderColorRes
 * switches the header to the success color. Since the base assigns the status only outside single
 * mode, the status covers list display and the header color covers single mode.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.TradingFloorRequestApprovedNotificationVM

/**
 * Маппер приходящей полезной нагрузки в модель не пейджированного уведомления-ответа на запрос к торговой площадке,
 * с одобрением.
 *
 */
internal class TradingFloorRequestApprovedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseTradingFloorRequestNotificationVMMapper<TradingFloorRequestApprovedNotificationVM>(context, syncType, singleMode) {

    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus {
        // jsonViewModel is not read, so every approved notification gets the same status.
        return generateStatusVM(R.string.notification_status_title_trading_floor_request_approved,
                R.color.notification_green_color, null)
    }

    override fun createBlank(uuid: String): TradingFloorRequestApprovedNotificationVM {
        return TradingFloorRequestApprovedNotificationVM(uuid)
    }

    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: TradingFloorRequestApprovedNotificationVM): Int {
        // For example, with mSingleMode true the result is the success color; with false, the
        // superclass decides from jsonViewModel and vm.
        return if (mSingleMode) {
            R.color.notification_title_view_success_color
        } else super.getHeaderColorRes(jsonViewModel, vm)
    }
}
