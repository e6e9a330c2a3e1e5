/*
 * Maps notifications about a rejected document. It forwards its arguments to
 * BaseDocumentNotificationVMMapper and overrides the status and the comment colour, so both show
 * in red, plus the blank view model type.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document

import android.content.Context
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentRejectedNotificationVM

/**
 * Маппер уведомления об отклонённом документе: статус и комментарий красные.
 */
class DocumentRejectedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSynchronizationEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseDocumentNotificationVMMapper<DocumentRejectedNotificationVM>(
    context = context,
    syncType = syncType,
    isSynchronizationEnabled = isSynchronizationEnabled,
    attachmentMapper = attachmentMapper
) {

    /**
     * Always the rejected-document title in red with the smi_Negative icon, whatever the JSON
     * holds.
     */
    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus =
        generateStatusVM(R.string.notification_status_title_rejected_document, R.color.notification_red_color, SbisMobileIcon.Icon.smi_Negative)

    /**
     * Forces the comment colour to red for every notification of this type. The colour is resolved
     * through mContext, and the JSON argument is not read.
     */
    override fun getCommentColor(jsonViewModel: JsonViewModel): Int = ContextCompat.getColor(mContext, R.color.notification_red_color)

    /**
     * Returns a new DocumentRejectedNotificationVM built from the uuid alone.
     */
    override fun createBlank(uuid: String) = DocumentRejectedNotificationVM(uuid)
}
