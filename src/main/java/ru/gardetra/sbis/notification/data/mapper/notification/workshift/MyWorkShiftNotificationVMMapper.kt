/*
 * Maps the user's own work-shift notifications, relying on the base mapper for the day list, the
 * state button or status, and the day-title colors. It adds only the blank VM factory and a header
 * title. Because it keeps the default getHeaderColorRes, the interval appended to the header uses
 * the base accent color.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.MyWorkShiftNotificationVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/**
 * Преобразование обычной смены.
 */
internal class MyWorkShiftNotificationVMMapper constructor(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    dayViewPool: WorkShiftDayViewPool,
    dayViewPoolConfig: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<MyWorkShiftNotificationVM>(
    context,
    syncType,
    isSyncEnabled,
    dayViewPool,
    dayViewPoolConfig
) {

    override fun createBlank(uuid: String): MyWorkShiftNotificationVM {
        return MyWorkShiftNotificationVM(uuid)
    }

    /**
     * The interval from "workShifts" is appended only when it is present and non-empty; otherwise
     * the plain title is returned.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: MyWorkShiftNotificationVM): CharSequence {
        val headerTitle = mContext.getString(R.string.notification_status_title_work_shift_my)
        return configureHeader(jsonViewModel, headerTitle, vm)
    }
}
