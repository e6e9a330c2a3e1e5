/*
 * Turns a pooled notification about a document deleted by the contractor into its view model. The
 * base mapper still parses the document fields, comment and attachments. This subclass only
 * supplies a fixed status and an empty view model to fill. It passes no intent action factory, so
 * the base mapper's intentActionFactory stays at its default of null.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.DeletedByContractorDocumentNotificationVM
import ru.gardetra.sbis.design.R as DesignR

/**
 * Маппер уведомление об уведомление об удалении документа контрагентом.
 *
 * @param context                           Контекст.
 * @param syncType                          Тип синхронизационного пула.
 * @param isSynchronizationEnabled          Возможность синхронизации с пулом по этому типу.
 * @param attachmentMapper                  маппер вложений документа
 *
 */
class DeletedByContractorDocumentNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSynchronizationEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseDocumentNotificationVMMapper<DeletedByContractorDocumentNotificationVM>(
    context = context,
    syncType = syncType,
    isSynchronizationEnabled = isSynchronizationEnabled,
    attachmentMapper = attachmentMapper
) {

    /**
     * The status does not depend on the JSON at all. Every notification of this kind gets the same
     * title and the grey black_2 text colour, with null where other mappers pass an icon.
     */
    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            R.string.notification_status_title_deleted_by_contractor_document,
            DesignR.color.text_color_black_2,
            null
        )
    }

    /**
     * Returns a fresh view model that carries only the given uuid. All other fields are set later
     * by mapViewModel.
     */
    override fun createBlank(uuid: String): DeletedByContractorDocumentNotificationVM {
        return DeletedByContractorDocumentNotificationVM(uuid)
    }
}
