package ru.gardetra.sbis.document.decl.message_panel

import java.util.UUID
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт зависимостей сервиса панели сообщений.
 */
interface DocumentMessageServiceDependency : MessageServiceDependency<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>,
    Feature {

    /**
     * Подготовка данных для нового диалога.
     */
    fun createCoreConversationInfo(): CoreConversationInfo

    /**
     * Идентификатор документа
     */
    var docUuid: UUID

    /**
     * Внешний идентификатор документа
     */
    var docExtId: String

    /**
     * Режим работы панели сообщений.
     */
    var messagePanelMode: ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode

    /**
     * Вложения.
     */
    val attachmentsInteractor: DocumentMessagePanelAttachmentsInteractor

    /**
     * Получатели.
     */
    val messagePanelRecipientsInteractor: MessagePanelRecipientsInteractor

}
