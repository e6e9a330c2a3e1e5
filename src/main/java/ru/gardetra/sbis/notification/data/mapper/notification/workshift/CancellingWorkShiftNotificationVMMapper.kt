/*
 * Maps shift-cancellation notifications through the base work-shift mapping, creating
 * CancellingWorkShiftNotificationVM blanks and a cancellation header title. The header title gets
 * the shift interval appended when one exists. Day titles and the header interval share one accent
 * color, whatever the day's holiday flag says.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.CancellingWorkShiftNotificationVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig
import ru.gardetra.sbis.design.R as RDesign

/**
 * Преобразование отмены смены.
 */
internal class CancellingWorkShiftNotificationVMMapper constructor(
        context: Context,
        syncType: NotificationSyncType,
        isSyncEnabled: Boolean,
        dayViewPool: WorkShiftDayViewPool,
        dayViewPoolConfig: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<CancellingWorkShiftNotificationVM>(context, syncType, isSyncEnabled, dayViewPool, dayViewPoolConfig) {

    /**
     * Every day title gets this color, so the base holiday check never applies to cancellations.
     */
    override fun getDayTitleColorRes(jsonViewModel: JsonViewModel): Int {
        return RDesign.color.text_color_accent_4
    }

    override fun createBlank(uuid: String): CancellingWorkShiftNotificationVM {
        return CancellingWorkShiftNotificationVM(uuid)
    }

    /**
     * The cancellation string is passed through configureHeader, which appends the interval from
     * "workShifts" when it is present and non-empty.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: CancellingWorkShiftNotificationVM): CharSequence {
        val headerTitle = mContext.getString(R.string.notification_status_title_work_shift_cancelling)
        return configureHeader(jsonViewModel, headerTitle, vm)
    }

    /**
     * Reached through configureHeader, so the interval in the header uses the same accent as the
     * day titles.
     */
    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: CancellingWorkShiftNotificationVM): Int {
        return RDesign.color.text_color_accent_4
    }
}
