/*
 * Adapts the panel view model to the controller contract. Recipient, conversation and hint calls
 * go straight to the view model, its live data or its state machine. Listener setters only store
 * callbacks in private fields, and the matching read-only properties hand those fields back.
 * Nothing in this class calls the stored listeners; whoever reads onMessageSent,
 * onRecipientsChanged and the rest decides when to call them. onMessageEdit and
 * onMessageEditCanceled are fixed at null and have no setter, while onTextChanged is a public var
 * that is assigned directly.
 */
package ru.gardetra.sbis.message_panel.view

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.message_panel.contract.MessageCustomRecipientListener
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.contract.MessagePanelSignDelegate
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHintConfig
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventRecipients
import ru.gardetra.sbis.persons.IContactVM

/**
 * Реализация [MessagePanelController] над вью-моделью панели [viewModel].
 */
internal class MessagePanelControllerImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    override val viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    override val attachmentsDelegate: AttachmentsDelegate,
    override val signDelegate: MessagePanelSignDelegate? = null,
    override val onFocusChanged: ((Boolean) -> Unit)? = null
) : MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    /**
     * Each listener field starts null and is replaced, not added to, by its setter below, so
     * passing null removes the listener.
     */
    private var recipientsListener: ((List<IContactVM>, Boolean) -> Unit)? = null
    private var customRecipients: MessageCustomRecipientListener? = null
    private var sendingListener: (() -> Unit)? = null
    private var sentListener: ((MESSAGE_SENT_RESULT) -> Unit)? = null
    private var attachmentsListener: ((List<FileInfo>) -> Unit)? = null

    /**
     * These getters read the field on every access, so a later setter call is seen by callers that
     * read the property again, but not by one that kept the earlier value.
     */
    override val customRecipientListener get() = customRecipients
    override val onMessageSending get() = sendingListener
    override val onMessageSent get() = sentListener
    override val onMessageEdit: ((MESSAGE_RESULT) -> Unit)? = null
    override val onMessageEditCanceled: (() -> Unit)? = null
    override val onRecipientsChanged get() = recipientsListener
    override var onTextChanged: ((String) -> Unit)? = null
    override val onAttachmentListChanged get() = attachmentsListener

    /** Получатели идут через машину состояний: выбор пользователя показывается в панели. */
    override fun setRecipients(recipients: List<UUID>, updateFaces: Boolean) =
        viewModel.stateMachine.fire(EventRecipients(recipients, updateFaces))

    /**
     * Live data decides between asking for a custom recipient and opening the selection screen,
     * depending on whether the conversation is a document operation.
     */
    override fun requestRecipientsSelection() = viewModel.liveData.onRecipientButtonClick()

    /**
     * The view model stores the info and then fires a disable event and an enable-with-draft event
     * for the new conversation.
     */
    override fun setConversationInfo(info: CoreConversationInfo) = viewModel.setConversationInfo(info)

    /** Записи на панели нет: разрешениям применения нет. */
    override fun onPermissionsGranted(permissions: List<String>) = Unit

    /**
     * Live data stores the config and immediately re-applies the enabled or disabled hint from it.
     */
    override fun updateHintConfig(config: MessagePanelHintConfig) = viewModel.liveData.updateHintConfig(config)

    override fun setOnRecipientsChanged(listener: ((List<IContactVM>, Boolean) -> Unit)?) {
        recipientsListener = listener
    }

    override fun setCustomRecipientListener(listener: MessageCustomRecipientListener?) {
        customRecipients = listener
    }

    override fun setOnMessageSending(listener: (() -> Unit)?) {
        sendingListener = listener
    }

    override fun setOnMessageSent(listener: ((MESSAGE_SENT_RESULT) -> Unit)?) {
        sentListener = listener
    }

    override fun setOnAttachmentListChanged(listener: ((List<FileInfo>) -> Unit)?) {
        attachmentsListener = listener
    }
}
