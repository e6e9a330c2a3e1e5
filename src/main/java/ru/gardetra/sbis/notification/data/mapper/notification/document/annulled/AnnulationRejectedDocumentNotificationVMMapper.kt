package ru.gardetra.sbis.notification.data.mapper.notification.document.annulled

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.document.BaseDocumentNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.annulled.AnnulationRejectedDocumentNotificationVM
import ru.gardetra.sbis.design.R as DesignR

/**
 * Маппер уведомление об уведомление об отказе от аннулирования документа.
 *
 * @param context                           Контекст.
 * @param syncType                          Тип синхронизационного пула.
 * @param isSynchronizationEnabled          Возможность синхронизации с пулом по этому типу.
 * @param attachmentMapper                  маппер вложений документа
 *
 * @constructor создание маппера с указанием синхронизационного пула
 * @param context Контекст.
 * @param syncType Тип синхронизационного пула.
 * @param isSynchronizationEnabled Возможность синхронизации с пулом по этому типу.
 * @param attachmentMapper Маппер вложений документа
 *
 */
internal class AnnulationRejectedDocumentNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSynchronizationEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
) : BaseDocumentNotificationVMMapper<AnnulationRejectedDocumentNotificationVM>(
    context = context,
    syncType = syncType,
    isSynchronizationEnabled = isSynchronizationEnabled,
    attachmentMapper = attachmentMapper,
) {

    /**
     * The status is fixed and has no icon, matching the REJECTED branch of the
     * requested-annulation mapper. The comment keeps the base colour, which is the same
     * text_color_black_2 resource.
     */
    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            R.string.notification_status_title_annulation_document_rejected,
            DesignR.color.text_color_black_2,
            null
        )
    }

    /**
     * Only creates the empty view model for this uuid; mapViewModel fills it.
     */
    override fun createBlank(uuid: String): AnnulationRejectedDocumentNotificationVM {
        return AnnulationRejectedDocumentNotificationVM(uuid)
    }
}
