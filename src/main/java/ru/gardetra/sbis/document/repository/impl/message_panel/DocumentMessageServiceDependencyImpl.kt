/*
 * Builds the document-aware message panel parts by wrapping each communicator counterpart: the
 * service wrapper, the result and draft helpers, and the attachments and recipients interactors.
 * All of them read the current panel mode through a provider on each call instead of keeping a
 * copy, so changing messagePanelMode here switches their behaviour at once. The attachments
 * catalog id is read lazily through catalogIdProvider, so the wrapper and draft helper always see
 * the catalog the attachments interactor currently holds. The class is abstract, and docExtId
 * lives in the service wrapper, which uses it when sending for approval.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessagePanelAttachmentsInteractor
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo

/** См. [DocumentMessageServiceDependency]. */
internal abstract class DocumentMessageServiceDependencyImpl(
        communicatorMessageServiceDependency: CommunicatorMessageServiceDependency,
        communicatorRecipientsInteractor: MessagePanelRecipientsInteractor,
        documentRepository: DocumentRepository,
        facesRepository: FacesRepository,
        communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
        addAttachmentsUseCase: AddAttachmentsUseCase,
        deleteAttachmentsUseCase: DeleteAttachmentsUseCase
) : DocumentMessageServiceDependency {

    /** Провайдер для получения текущего режима работы панели сообщений. */
    private val messagePanelModeProvider: () -> MessagePanelMode = ::messagePanelMode

    /** Провайдер для получения идентификатора каталога вложений. */
    val catalogIdProvider: () -> UUID = { attachmentsInteractor.catalogId }

    /** Обертка для сервиса панели сообщений с поддержкой документов. */
    override val serviceWrapper: DocumentMessageServiceWrapper = DocumentMessageServiceWrapper(
        communicatorMessageServiceDependency.serviceWrapper,
        documentRepository,
        messagePanelModeProvider,
        catalogIdProvider
    )

    /** Обработчик результатов панели сообщений с поддержкой документов. */
    override val messageResultHelper = DocumentMessageResultHelper(
        communicatorMessageServiceDependency.messageResultHelper,
        messagePanelModeProvider
    )

    /** Обработчик результатов черновиков с поддержкой документов. */
    override val draftResultHelper = DocumentDraftResultHelper(
        communicatorMessageServiceDependency.draftResultHelper,
        messagePanelModeProvider,
        catalogIdProvider
    )

    /** Режим работы панели сообщений. Если режим изменился, сбрасываем каталог вложений. */
    override var messagePanelMode: MessagePanelMode = MessagePanelMode.SEND_MESSAGE
        set(value) {
            // The old value is kept so that the catalog is replaced only on a real change;
            // assigning the same mode again leaves the attachments untouched.
            val oldValue = field
            field = value

            // This is the first access to attachmentsInteractor if the mode changes before
            // anything else uses it, so the lazy interactor is created here.
            if (oldValue != value) {
                // Запрашиваем новый catalogId, что будто бы очистит вложения при переключении режима работы.
                attachmentsInteractor.catalogId = UUID.randomUUID()
            }
        }

    /** См. [DocumentMessageServiceDependency.docUuid]. */
    override var docUuid: UUID = UUIDUtils.NIL_UUID

    /**
     * Delegates to the service wrapper's field, so the value set here is exactly the one send()
     * checks and puts into the approval request.
     */
    override var docExtId: String
        get() = serviceWrapper.docExtId
        set(value) { serviceWrapper.docExtId = value }

    /** Помощник вложений для панели сообщений с поддержкой документов. */
    private val attachmentsInteractorLazy = lazy {
        // Created on first access to attachmentsInteractor; it receives a reference to
        // messagePanelMode, so it sees later mode changes.
        DocumentMessagePanelAttachmentsInteractorImpl(
            communicatorMessageAttachmentsInteractor,
            addAttachmentsUseCase,
            deleteAttachmentsUseCase,
            ::messagePanelMode
        )
    }

    /** Помощник выбора получателей для панели сообщений с поддержкой документов. */
    private val recipientsInteractorLazy = lazy {
        // Created on first access to messagePanelRecipientsInteractor, with the same mode provider
        // as the service wrapper.
        DocumentMessagePanelRecipientsInteractor(
            communicatorRecipientsInteractor,
            facesRepository,
            messagePanelModeProvider
        )
    }

    /** См. [MessageServiceDependency.createCoreConversationInfo]. */
    override fun createCoreConversationInfo(): CoreConversationInfo = if (messagePanelMode == MessagePanelMode.SEND_MESSAGE) {
        // Ordinary message mode: recipients are cleared after sending and no recipient limit is
        // set.
        CoreConversationInfo(
            conversationType = ConversationType.DOCUMENT_CONVERSATION,
            isDocument = true,
            recipientSelectionEnabled = true,
            clearRecipientsOnSend = true,
            docUuid = docUuid
        )
    } else {
        // Any other mode is a document operation limited to one recipient, which matches send() in
        // the wrapper reading only the first recipient.
        CoreConversationInfo(
            conversationType = ConversationType.DOCUMENT_CONVERSATION,
            isDocument = true,
            recipientSelectionEnabled = true,
            recipientsLimit = 1,
            docUuid = docUuid,
            isDocumentOperation = true
        )
    }

    override val attachmentsInteractor: DocumentMessagePanelAttachmentsInteractor by attachmentsInteractorLazy

    override val messagePanelRecipientsInteractor: MessagePanelRecipientsInteractor by recipientsInteractorLazy
}
