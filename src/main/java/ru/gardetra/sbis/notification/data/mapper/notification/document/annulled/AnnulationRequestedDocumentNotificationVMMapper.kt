/*
 * Maps notifications about a request to annul a document, where status, comment colour and button
 * all depend on the DocumentState read from the JSON. ACCEPTED and REJECTED produce a status line.
 * Only CAN_POSTED, and only when both document identifiers are present, adds an action button. The
 * intent action factory is a required, non-null constructor argument here, so generateButtonVM
 * always has a factory to build the action from.
 */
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
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentState
import ru.gardetra.sbis.notification.data.viewmodel.document.annulled.AnnulationRequestedDocumentNotificationVM
import ru.gardetra.sbis.design.R as DesignR

/**
 * Маппер уведомление об уведомление об запросе на аннулирование документа.
 *
 * @param context                           Контекст.
 * @param syncType                          Тип синхронизационного пула.
 * @param isSynchronizationEnabled          Возможность синхронизации с пулом по этому типу.
 * @param attachmentMapper                  маппер вложений документа
 * @param notificationIntentActionFactory   фабрика действий, показываемых в кнопке уведомления
 *
 * @constructor создание маппера с указанием синхронизационного пула
 * @param context Контекст.
 * @param syncType Тип синхронизационного пула.
 * @param isSynchronizationEnabled Возможность синхронизации с пулом по этому типу.
 * @param attachmentMapper Маппер вложений документа
 * @param notificationIntentActionFactory Фабрика действий, показываемых в кнопке уведомления
 *
 */
internal class AnnulationRequestedDocumentNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSynchronizationEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
    notificationIntentActionFactory: NotificationIntentActionFactory,
) : BaseDocumentNotificationVMMapper<AnnulationRequestedDocumentNotificationVM>(
    context = context,
    syncType = syncType,
    isSynchronizationEnabled = isSynchronizationEnabled,
    attachmentMapper = attachmentMapper,
    intentActionFactory = notificationIntentActionFactory
) {

    /**
     * ACCEPTED gives a red title with the negative icon, and REJECTED gives a grey title with no
     * icon. Any other state, CAN_POSTED included, returns null, so the base mapper stores a null
     * status.
     */
    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus? {
        val state = DocumentState.fromViewModel(jsonViewModel)
        return when (state) {
            DocumentState.ACCEPTED -> generateStatusVM(
                R.string.notification_status_title_annulation_document_accepted,
                R.color.notification_red_color,
                SbisMobileIcon.Icon.smi_Negative
            )
            DocumentState.REJECTED -> generateStatusVM(
                R.string.notification_status_title_annulation_document_rejected,
                DesignR.color.text_color_black_2,
                null
            )
            else -> null
        }
    }

    /**
     * The state is parsed again here because this method receives only the JSON. The rule mirrors
     * the status: grey only for REJECTED, and red for every other state, even those that get no
     * status line.
     */
    override fun getCommentColor(jsonViewModel: JsonViewModel): Int {
        val documentState = DocumentState.fromViewModel(jsonViewModel)
        return if (documentState == DocumentState.REJECTED) {
            ContextCompat.getColor(mContext, DesignR.color.text_color_black_2)
        } else {
            ContextCompat.getColor(mContext, R.color.notification_red_color)
        }
    }

    override fun createBlank(uuid: String): AnnulationRequestedDocumentNotificationVM {
        return AnnulationRequestedDocumentNotificationVM(uuid)
    }

    /**
     * super.mapViewModel has to run first because it fills documentId and documentUuid.
     * hasIdentifiers reads those fields, so running the check earlier would find them unset and no
     * button would ever be added.
     */
    override fun mapViewModel(vm: AnnulationRequestedDocumentNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        val state: DocumentState = DocumentState.fromViewModel(jsonViewModel)

        // Both conditions must hold. For example, if the state is CAN_POSTED and docUid set
        // documentUuid, but documentId is still null or empty, then hasIdentifiers returns false
        // and the view model gets no button.
        val canPosted: Boolean = state == DocumentState.CAN_POSTED && hasIdentifiers(vm)
        if (canPosted) {
            // The button reuses the "annulation requested" status title as its label.
            // generateButtonVM attaches the document stage action built by the factory passed to
            // the constructor.
            val buttonText: String = mContext.getString(R.string.notification_status_title_annulation_document_requested)
            vm.button = generateButtonVM(vm, buttonText)
        }
    }
}
