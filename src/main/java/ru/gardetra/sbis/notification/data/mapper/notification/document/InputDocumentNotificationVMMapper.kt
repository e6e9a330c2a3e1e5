/*
 * Maps incoming-document notifications, where the document state decides what is shown. A final
 * state becomes a green or red status, and a state that still allows posting becomes an action
 * button. DocumentState.fromViewModel is evaluated separately in createStatus and in mapViewModel,
 * both from the same JSON. Unlike the accepted and rejected mappers, this one also passes an
 * intent action factory to the base.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentState
import ru.gardetra.sbis.notification.data.viewmodel.document.InputDocumentNotificationVM

/**
 * Маппер уведомления о входящем документе: по состоянию документа статус или кнопка согласования.
 */
class InputDocumentNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSynchronizationEnabled: Boolean,
    notificationIntentActionFactory: NotificationIntentActionFactory,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseDocumentNotificationVMMapper<InputDocumentNotificationVM>(
    context = context,
    syncType = syncType,
    isSynchronizationEnabled = isSynchronizationEnabled,
    attachmentMapper = attachmentMapper,
    intentActionFactory = notificationIntentActionFactory
) {

    /**
     * POSTED and ACCEPTED share the green accepted status, and REJECTED gets red with
     * smi_Negative. Any other state, CAN_POSTED included, yields null; CAN_POSTED is handled by
     * the button in mapViewModel instead.
     */
    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus? =
        when (DocumentState.fromViewModel(jsonViewModel)) {
            DocumentState.POSTED, DocumentState.ACCEPTED ->
                generateStatusVM(R.string.notification_status_title_accepted_document, R.color.notification_green_color, null)
            DocumentState.REJECTED ->
                generateStatusVM(R.string.notification_status_title_rejected_document, R.color.notification_red_color, SbisMobileIcon.Icon.smi_Negative)
            else -> null
        }

    override fun createBlank(uuid: String) = InputDocumentNotificationVM(uuid)

    override fun mapViewModel(vm: InputDocumentNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // The button is added only when the state is CAN_POSTED and hasIdentifiers accepts vm.
        // This check runs after super, so it sees vm as already mapped. For any other state, or a
        // failed check, this method does not touch button.
        if (DocumentState.fromViewModel(jsonViewModel) == DocumentState.CAN_POSTED && hasIdentifiers(vm)) {
            vm.button = generateButtonVM(vm, mContext.getString(R.string.notification_list_item_input_document_posted_btn))
        }
    }
}
