/*
 * Maps state-authority letter notifications with attachments. It forwards the attachment mapper to
 * the state-letter base, where the encrypted variant passes null, and otherwise only creates the
 * blank StateLetterNotificationVM.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.stateletter

import android.content.Context
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.stateletter.StateLetterNotificationVM

/**
 * Маппер уведомления о письме госоргана, с вложениями.
 */
class StateLetterNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseStateLetterNotificationVMMapper<StateLetterNotificationVM>(context, syncType, singleMode, attachmentMapper) {

    /**
     * Returns a new StateLetterNotificationVM built from the uuid alone.
     */
    override fun createBlank(uuid: String) = StateLetterNotificationVM(uuid)
}
