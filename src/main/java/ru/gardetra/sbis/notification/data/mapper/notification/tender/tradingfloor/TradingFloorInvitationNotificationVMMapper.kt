/*
 * Maps trading-floor invitation notifications on top of the change-tender mapper. It repeats the
 * toolbar override of the request mappers, so the card toolbar gets the bird drawable URI instead
 * of the incoming icon URL. When not in single mode, it also sets the same drawable as the list
 * icon. createBlank supplies the empty model for a given uuid.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor

import android.content.Context

import com.facebook.common.util.UriUtil

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.tender.change.BaseChangeTenderNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.TradingFloorInvitationNotificationVM

/**
 * Маппер приходящей полезной нагрузки в модель не пейджированного уведомления-приглашения на торговую площадку.
 *
 */
internal class TradingFloorInvitationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseChangeTenderNotificationVMMapper<TradingFloorInvitationNotificationVM>(context, syncType, singleMode) {

    override fun getCardToolbarVM(
            internalType: String?,
            externalType: String?,
            iconUrl: String?
    ): NotificationCardToolbarVM {
        // Переданная иконка игнорируется, всегда используется иконка СБИС
        val toolbarIconUrl = UriUtil.getUriForResourceId(R.drawable.notification_content_sbis_bird).toString()
        // Only the icon argument is swapped; the internal and external types are handed to the
        // superclass unchanged.
        return super.getCardToolbarVM(internalType, externalType, toolbarIconUrl)
    }

    override fun createBlank(uuid: String): TradingFloorInvitationNotificationVM {
        return TradingFloorInvitationNotificationVM(uuid)
    }

    override fun mapViewModel(vm: TradingFloorInvitationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        // In single mode, iconDrawable is not touched here and keeps whatever the base mapping or
        // the blank model left in it.
        if (!mSingleMode) {
            vm.iconDrawable = R.drawable.notification_content_sbis_bird
        }
    }
}
