package ru.gardetra.sbis.message_panel.contract

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHintConfig
import ru.gardetra.sbis.persons.IContactVM

/**
 * Управление панелью сообщений со стороны экрана, который её показывает.
 */
interface MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> :
    MessagePanelBindingDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    /** Вью-модель панели. */
    val viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>

    /**
     * Задать получателей по идентификаторам.
     *
     * @param updateFaces получателей выбрал пользователь: показать их в панели как выбранные
     */
    fun setRecipients(recipients: List<UUID>, updateFaces: Boolean)

    /** Открыть выбор получателей. */
    fun requestRecipientsSelection()

    /** Задать беседу панели. */
    fun setConversationInfo(info: CoreConversationInfo)

    /** Разрешения, выданные экрану (запись звука и т. п.). */
    fun onPermissionsGranted(permissions: List<String>)

    fun updateHintConfig(config: MessagePanelHintConfig)

    fun setOnRecipientsChanged(listener: ((List<IContactVM>, Boolean) -> Unit)?)

    fun setCustomRecipientListener(listener: MessageCustomRecipientListener?)

    fun setOnMessageSending(listener: (() -> Unit)?)

    fun setOnMessageSent(listener: ((MESSAGE_SENT_RESULT) -> Unit)?)

    fun setOnAttachmentListChanged(listener: ((List<FileInfo>) -> Unit)?)
}
