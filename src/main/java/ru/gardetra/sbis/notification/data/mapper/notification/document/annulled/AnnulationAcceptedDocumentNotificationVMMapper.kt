package ru.gardetra.sbis.notification.data.mapper.notification.document.annulled

import android.content.Context

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.document.BaseDocumentNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.annulled.AnnulationAcceptedDocumentNotificationVM

/**
 * Маппер уведомление об уведомление об аннулировании документа.
 *
 * @param context                           Контекст.
 * @param syncType                          Тип синхронизационного пула.
 * @param isSynchronizationEnabled          Возможность синхронизации с пулом по этому типу.
 * @param attachmentMapper                  маппер вложений документа
 *
 *
 * @constructor создание маппера с указанием синхронизационного пула
 * @param context Контекст.
 * @param syncType Тип синхронизационного пула.
 * @param isSynchronizationEnabled Возможность синхронизации с пулом по этому типу.
 * @param attachmentMapper Маппер вложений документа
 *
 */
internal class AnnulationAcceptedDocumentNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSynchronizationEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
) : BaseDocumentNotificationVMMapper<AnnulationAcceptedDocumentNotificationVM>(
    context = context,
    syncType = syncType,
    isSynchronizationEnabled = isSynchronizationEnabled,
    attachmentMapper = attachmentMapper,
) {

    /**
     * The status is fixed and ignores the json. It uses the same title, red colour and negative
     * icon as the ACCEPTED branch of the requested-annulation mapper, so both notifications look
     * alike.
     */
    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            R.string.notification_status_title_annulation_document_accepted,
            R.color.notification_red_color,
            SbisMobileIcon.Icon.smi_Negative
        )
    }

    /**
     * Tints the comment red to match the status, instead of the base text_color_black_2.
     */
    override fun getCommentColor(jsonViewModel: JsonViewModel): Int {
        return ContextCompat.getColor(mContext, R.color.notification_red_color)
    }

    /**
     * Only creates the empty view model for this uuid; mapViewModel fills it.
     */
    override fun createBlank(uuid: String): AnnulationAcceptedDocumentNotificationVM {
        return AnnulationAcceptedDocumentNotificationVM(uuid)
    }
}
