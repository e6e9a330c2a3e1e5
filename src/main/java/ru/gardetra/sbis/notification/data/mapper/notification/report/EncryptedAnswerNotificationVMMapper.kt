/*
 * Maps notifications about an encrypted answer to a report. The report base does the shared
 * mapping, and this class adds a neutral status and copies in the comment built by createComment.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.EncryptedAnswerNotificationVM

/**
 * VM маппер уведомления о зашифрованном ответе по отчёту.
 */
internal class EncryptedAnswerNotificationVMMapper internal constructor(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseReportNotificationVMMapper<EncryptedAnswerNotificationVM>(context, syncType, singleMode) {

    /**
     * Takes no JSON, so the status is constant: the encrypted-report title, the neutral status
     * colour and no icon.
     */
    override fun createStatus(): NotificationStatus =
        generateStatusVM(R.string.notification_status_title_encrypted_report, R.color.notification_status_view_neutral_color, null)

    override fun createBlank(uuid: String) = EncryptedAnswerNotificationVM(uuid)

    /**
     * comment is assigned after super, so any comment the base may have set is replaced by the
     * createComment result.
     */
    override fun mapViewModel(vm: EncryptedAnswerNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.comment = createComment(jsonViewModel)
    }
}
