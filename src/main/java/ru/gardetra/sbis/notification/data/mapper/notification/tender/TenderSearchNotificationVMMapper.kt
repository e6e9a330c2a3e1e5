/*
 * Maps a tender-search notification into a TenderSearchNotificationVM: base tender fields first,
 * then, when not in single mode, a neutral "tender search" status.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R

import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.tender.TenderSearchNotificationVM

/**
 * Маппер уведомления о найденных по поиску тендерах.
 */
internal class TenderSearchNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    withParticipants: Boolean
) : BaseTenderNotificationVMMapper<TenderSearchNotificationVM>(context, syncType, singleMode, withParticipants) {

    /**
     * Blank view model for the uuid; the factory creates this mapper only for TENDER_SEARCH.
     */
    override fun createBlank(uuid: String) = TenderSearchNotificationVM(uuid)

    override fun mapViewModel(vm: TenderSearchNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        if (!mSingleMode) {
            // The third argument of generateStatusVM is null here, as in the sibling tender
            // mappers.
            vm.status = generateStatusVM(R.string.notification_status_title_tender_search, R.color.notification_status_view_neutral_color, null)
        }
    }
}
