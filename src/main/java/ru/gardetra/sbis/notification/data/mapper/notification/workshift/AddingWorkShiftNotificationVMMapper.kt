/*
 * Maps work-shift "adding" notifications on top of the base work-shift mapper, which receives the
 * context, sync settings, day view pool and pool config unchanged. createBlank makes an empty VM
 * for a uuid. getHeaderTitle picks the fixed adding status string and passes it with the JSON and
 * the VM to the base configureHeader, which gives the header text.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.AddingWorkShiftNotificationVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/** Маппер для преобразования [AddingWorkShiftNotificationVM]. */
internal class AddingWorkShiftNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    withSync: Boolean,
    dayViewPool: WorkShiftDayViewPool,
    dayViewPoolConfig: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<AddingWorkShiftNotificationVM>(
    context, syncType, withSync, dayViewPool, dayViewPoolConfig
) {

    override fun createBlank(uuid: String): AddingWorkShiftNotificationVM {
        return AddingWorkShiftNotificationVM(uuid)
    }

    /**
     * The title resource is always the same, so any per-notification variation in the header comes
     * from configureHeader.
     */
    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: AddingWorkShiftNotificationVM
    ): CharSequence {
        val title = mContext
            .getString(R.string.notification_status_title_work_shift_adding)
        return configureHeader(jsonViewModel, title, vm)
    }
}
