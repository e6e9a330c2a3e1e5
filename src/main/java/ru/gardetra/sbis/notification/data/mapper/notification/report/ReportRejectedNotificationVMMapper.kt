/*
 * Maps notifications about a rejected report. It uses the report base plus a constant red status
 * with the negative icon, and a comment built by createComment.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.ReportRejectedNotificationVM

/**
 * VM маппер уведомления об отклонённом отчёте.
 */
internal class ReportRejectedNotificationVMMapper internal constructor(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseReportNotificationVMMapper<ReportRejectedNotificationVM>(context, syncType, singleMode) {

    /**
     * No JSON is available here, so every rejected report gets the same red status and the
     * smi_Negative icon.
     */
    override fun createStatus(): NotificationStatus =
        generateStatusVM(R.string.notification_status_title_rejected_report, R.color.notification_red_color, SbisMobileIcon.Icon.smi_Negative)

    override fun createBlank(uuid: String) = ReportRejectedNotificationVM(uuid)

    /**
     * super runs before the comment assignment, so the comment from createComment is the final
     * value on vm.
     */
    override fun mapViewModel(vm: ReportRejectedNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.comment = createComment(jsonViewModel)
    }
}
