/*
 * Maps a new-tender notification into a NewTenderNotificationVM: the base tender mapper fills the
 * common fields, then a neutral "new tender" status is added unless the mapper runs in single
 * mode.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R

import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.tender.NewTenderNotificationVM

/**
 * Маппер уведомления о новом тендере.
 */
internal class NewTenderNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    withParticipants: Boolean
) : BaseTenderNotificationVMMapper<NewTenderNotificationVM>(context, syncType, singleMode, withParticipants) {

    /**
     * Empty view model keyed by the notification uuid, filled later by mapViewModel.
     */
    override fun createBlank(uuid: String) = NewTenderNotificationVM(uuid)

    override fun mapViewModel(vm: NewTenderNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // In single mode no status is assigned here.
        if (!mSingleMode) {
            vm.status = generateStatusVM(R.string.notification_status_title_new_tender, R.color.notification_status_view_neutral_color, null)
        }
    }
}
