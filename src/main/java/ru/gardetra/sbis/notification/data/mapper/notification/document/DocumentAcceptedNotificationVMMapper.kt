/*
 * Maps notifications about an approved document. The context, sync settings and attachment mapper
 * pass through unchanged to BaseDocumentNotificationVMMapper, and this subclass fixes a green
 * status and the DocumentAcceptedNotificationVM type.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentAcceptedNotificationVM

/**
 * Маппер уведомления о согласованном документе.
 */
class DocumentAcceptedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSynchronizationEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseDocumentNotificationVMMapper<DocumentAcceptedNotificationVM>(
    context = context,
    syncType = syncType,
    isSynchronizationEnabled = isSynchronizationEnabled,
    attachmentMapper = attachmentMapper
) {

    /**
     * The status does not depend on the JSON. It is always the accepted-document title in green
     * with no icon, where the rejected mapper passes smi_Negative.
     */
    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus =
        generateStatusVM(R.string.notification_status_title_accepted_document, R.color.notification_green_color, null)

    /**
     * Returns a new DocumentAcceptedNotificationVM built from the uuid only.
     */
    override fun createBlank(uuid: String) = DocumentAcceptedNotificationVM(uuid)
}
