/*
 * Routes message panel calls either to the communicator's message service or to document approval,
 * depending on the panel mode read at the moment of each call. In SEND_MESSAGE mode, each
 * communicator result is wrapped into a document result type whose data holds the original object.
 * In other modes, drafts are neither saved nor loaded, edit, read and readText fall back to the
 * base class, and send submits the document for approval. Approval failures come back as a
 * successful Single whose result carries an OTHER_ERROR status rather than as an error signal.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.docface.generated.IDocFace
import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments
import ru.gardetra.sbis.message_panel.decl.SimpleMessageServiceWrapper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис для взаимодействия со слоем данных в рамках отправки сообщения/документа.
 *
 * @property communicatorMessageServiceWrapper Обертка сервиса сообщений коммуникатора.
 * @property documentRepository Модуль отвечающий за согласование документов.
 * @property provideMessagePanelMode Провайдер для получения текущего режима работы панели сообщений.
 * @property provideCatalogId Провайдер для получения идентификатора каталога вложений.
 */
internal class DocumentMessageServiceWrapper(
        private val communicatorMessageServiceWrapper: MessageServiceWrapper<MessageResult,
                SendMessageResult, CommunicatorDraftMessage>,
        private val documentRepository: DocumentRepository,
        private val provideMessagePanelMode: () -> MessagePanelMode,
        private val provideCatalogId: () -> UUID
) : SimpleMessageServiceWrapper<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>(), Feature {

    /** Маппер лиц документа. */
    private val faceMapper = FaceMapper()

    /** Внешний номер документа для согласования. */
    var docExtId: String = ""

    /** См. [MessageServiceWrapper.saveDraft]. */
    override fun saveDraft(draft: DraftArguments): Completable = if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
        // The mode is checked each time the method is called, not at construction.
        communicatorMessageServiceWrapper.saveDraft(draft)
    } else {
        // Игнорируем сохранение черновика сообщения в режиме согласования.
        Completable.complete()
    }

    /** См. [MessageServiceWrapper.edit]. */
    override fun edit(arguments: EditArguments): Single<out DocumentMessageResult> {
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            // The communicator result is kept unchanged as the data of the document result.
            communicatorMessageServiceWrapper.edit(arguments).map { it.toEditResult() }
        } else {
            // Outside SEND_MESSAGE the base class implementation handles editing.
            super.edit(arguments)
        }
    }

    /** См. [MessageServiceWrapper.read]. */
    override fun read(
            messageUuid: UUID,
            conversationUuid: UUID,
            visibleMessageUuid: UUID?
    ): Single<out DocumentMessageResult> {
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            // Same wrapping as in edit: the MessageResult becomes the data of a
            // DocumentMessageResultImpl.
            communicatorMessageServiceWrapper.read(messageUuid, conversationUuid, visibleMessageUuid).map { it.toReadResult() }
        } else {
            // Outside SEND_MESSAGE the base class implementation handles reading.
            super.read(messageUuid, conversationUuid, visibleMessageUuid)
        }
    }

    /** См. [MessageServiceWrapper.readText]. */
    override fun readText(messageUuid: UUID, conversation: UUID): Single<String> {
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            // Text needs no wrapping, so the communicator's Single is returned as is.
            communicatorMessageServiceWrapper.readText(messageUuid, conversation)
        } else {
            // Outside SEND_MESSAGE the base class implementation handles readText.
            super.readText(messageUuid, conversation)
        }
    }

    /** См. [MessageServiceWrapper.send]. */
    override fun send(arguments: SendArguments): Single<out DocumentSendMessageResult> {
        if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            // In message mode the approval path below, including the docExtId check, is skipped.
            return communicatorMessageServiceWrapper.send(arguments).map { it.toSendResult() }
        }

        // An empty external id fails fast with a status result instead of calling the repository,
        // so the caller must set docExtId before sending in approval mode.
        if (docExtId.isEmpty()) return failedSendResult("Need to set docExtId property")

        // Only the first recipient is used, matching the one-recipient limit in approval mode; if
        // no face is found or the mapping gives null, a failure result is returned.
        val face = IDocFace.instance().read(arguments.recipientUuidList.first())
            ?.let { faceMapper(it) }
            ?: return failedSendResult("Cannot find face")

        // A null text is sent as an empty string, and the catalog id is read now, so the current
        // attachments go with the request; onErrorReturn turns any repository error into a status
        // result.
        return documentRepository.sendForApproval(DocumentRepository.ApprovalInfo(
            docExtId,
            face,
            arguments.text ?: "",
            provideCatalogId()
        ))
            .map { it.successSendResult() }
            .onErrorReturn { it.errorSendResult() }
    }

    /** См. [MessageServiceWrapper.loadDraft]. */
    override fun loadDraft(
            themeUuid: UUID,
            optionalMessageUuid: UUID?,
            isForwardOperation: Boolean
    ): Single<out DocumentDraftMessage> {
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            // The communicator draft becomes the data of a DocumentDraftMessageImpl.
            communicatorMessageServiceWrapper.loadDraft(themeUuid, optionalMessageUuid, isForwardOperation).map { it.toDraftMessage() }
        } else {
            // Outside message mode an empty draft is returned instead of loading one.
            Single.just(DocumentDraftMessageImpl())
        }
    }

    /**
     * Every result here stores its source object in data; successSendResult ignores the Boolean
     * value and builds a default SendMessageResult, errorSendResult uses the throwable's message
     * or, if that is null, its localizedMessage.
     */
    private companion object {

        /**
         * Преобразование результата редактирования/чтения сообщения в стандартный результат,
         * применяемый в сервисе панели сообщений.
         */
        fun MessageResult.toEditResult(): DocumentMessageResultImpl = DocumentMessageResultImpl(data = this)

        /**
         * Преобразование результата редактирования/чтения сообщения в стандартный результат,
         * применяемый в сервисе панели сообщений.
         */
        fun MessageResult.toReadResult(): DocumentMessageResultImpl = DocumentMessageResultImpl(data = this)

        /**
         * Преобразование черновика в стандартный объект, применяемый в сервисе панели сообщений.
         */
        fun CommunicatorDraftMessage.toDraftMessage(): DocumentDraftMessageImpl = DocumentDraftMessageImpl(data = this)

        /**
         * Преобразование результата отправки сообщения в стандартный объект, применяемый в сервисе панели сообщений.
         */
        fun SendMessageResult.toSendResult(): DocumentSendMessageResultImpl = DocumentSendMessageResultImpl(data = this)

        /**
         * Преобразование успешного результата отправки на согласование.
         */
        fun Boolean.successSendResult(): DocumentSendMessageResultImpl = DocumentSendMessageResultImpl(
                data = SendMessageResult()
        )

        /**
         * Преобразование ошибки отправки на согласование.
         */
        fun Throwable.errorSendResult(): DocumentSendMessageResultImpl = DocumentSendMessageResultImpl(
                data = SendMessageResult(null, null, CommandStatus(ErrorCode.OTHER_ERROR, message ?: localizedMessage))
        )

        /** Результат неудачной отправки с указанным текстом ошибки. */
        fun failedSendResult(text: String): Single<DocumentSendMessageResultImpl> = Single.just(DocumentSendMessageResultImpl(
                data = SendMessageResult(null, null, CommandStatus(ErrorCode.OTHER_ERROR, text))
        ))
    }
}
