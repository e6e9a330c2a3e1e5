package ru.gardetra.sbis.message_panel.model

import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationType

/**
 * Сведения о беседе, в которой работает панель сообщений.
 *
 * @property conversationUuid идентификатор беседы, null - новая беседа
 * @property documentUuid идентификатор документа беседы
 * @property conversationType тип беседы
 * @property isDocument беседа по документу
 * @property recipientSelectionEnabled доступен выбор получателей
 * @property clearRecipientsOnSend очищать получателей после отправки
 * @property recipientsLimit наибольшее число получателей, null - без ограничения
 * @property docUuid идентификатор документа (форма вызова карточки документа)
 * @property isDocumentOperation панель выполняет операцию над документом, а не отправляет сообщение
 * @property isChat беседа - чат
 */
data class CoreConversationInfo(
    val conversationUuid: UUID? = null,
    val documentUuid: UUID? = null,
    val conversationType: ConversationType = ConversationType.REGULAR,
    val isDocument: Boolean = false,
    val recipientSelectionEnabled: Boolean = false,
    val clearRecipientsOnSend: Boolean = false,
    val recipientsLimit: Int? = null,
    val docUuid: UUID? = null,
    val isDocumentOperation: Boolean = false,
    val isChat: Boolean = false
) {
    /** Документ беседы, под каким бы именем его ни передали. */
    val document: UUID?
        get() = documentUuid ?: docUuid
}
