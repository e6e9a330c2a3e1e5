/*
 * Maps notifications about an accepted report. On top of the report base, it sets a constant green
 * status and fills the comment from the JSON through createComment.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.ReportAcceptedNotificationVM

/**
 * VM маппер уведомления о принятом отчёте.
 */
internal class ReportAcceptedNotificationVMMapper internal constructor(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseReportNotificationVMMapper<ReportAcceptedNotificationVM>(context, syncType, singleMode) {

    /**
     * The status is the same for every accepted report, because createStatus receives no JSON:
     * green, with no icon.
     */
    override fun createStatus(): NotificationStatus =
        generateStatusVM(R.string.notification_status_title_accepted_report, R.color.notification_green_color, null)

    override fun createBlank(uuid: String) = ReportAcceptedNotificationVM(uuid)

    /**
     * Base mapping first, then the comment; with the reverse order, a comment written by the base
     * would win.
     */
    override fun mapViewModel(vm: ReportAcceptedNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.comment = createComment(jsonViewModel)
    }
}
