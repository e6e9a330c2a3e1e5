/*
 * Maps a tender-changed notification into a TenderChangeNotificationVM: the change-base parent
 * reads the change text into details and turns participants off, and outside single mode an orange
 * "tender changed" status is attached.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.tender.change.BaseChangeTenderNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.tender.TenderChangeNotificationVM

/**
 * Маппер уведомления об изменении тендера.
 */
internal class TenderChangeNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseChangeTenderNotificationVMMapper<TenderChangeNotificationVM>(context, syncType, singleMode) {

    /**
     * Blank view model for the given uuid, to be filled by mapViewModel.
     */
    override fun createBlank(uuid: String) = TenderChangeNotificationVM(uuid)

    override fun mapViewModel(vm: TenderChangeNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        if (!mSingleMode) {
            // Orange color, unlike the neutral color used by the new, result and search tender
            // mappers.
            vm.status = generateStatusVM(R.string.notification_status_title_tender_changed, R.color.notification_orange_color, null)
        }
    }
}
