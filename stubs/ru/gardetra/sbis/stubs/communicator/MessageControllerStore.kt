/*
 * Заглушка: стоит вместо контроллера сообщений (communicator.generated.MessageController) нативной
 * библиотеки libsbis-app-controller и его сервера. Сообщения, беседы и черновики хранятся в памяти:
 * их создаёт отправка из панели сообщений (отправляется черновик беседы: файлы, прикреплённые к нему в
 * контроллере вложений, становятся вложениями сообщения), правка меняет текст. Автор сообщения - вошедший
 * пользователь; сообщения беседы документа сервер показывает в ленте документа (DocflowTimelineStore). Методы,
 * которых приложение не вызывает, сообщают, что заглушка их не обслуживает.
 */
package ru.gardetra.sbis.stubs.communicator

import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerEvent
import ru.gardetra.sbis.communicator.generated.DocumentAccessType
import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.communicator.generated.ListResultOfBinaryMapOfStringString
import ru.gardetra.sbis.communicator.generated.MarkMessagesResult
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageAttachment
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.generated.MessageListResult
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.PlainMessageContentResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.communicator.generated.SignActions
import ru.gardetra.sbis.messages_events_wrapper.MessagesEvents
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.stubs.edo.DocflowTimelineStore
import ru.gardetra.sbis.stubs.login.AuthServiceStore

/** Сообщения, беседы и черновики в памяти. */
object MessageControllerStore : MessageController() {

    /**
     * Сообщение в памяти.
     *
     * @property dialogUuid беседа сообщения
     * @property recipients получатели
     * @property answeredMessageUuid сообщение, на которое отвечают (цитата)
     * @property attachments вложения: файлы черновика, из которого отправлено сообщение
     * @property author лицо, отправившее сообщение (вошедший пользователь)
     */
    class StoredMessage(
        val uuid: UUID,
        val dialogUuid: UUID,
        val text: String,
        val recipients: List<UUID>,
        val answeredMessageUuid: UUID?,
        val edited: Boolean = false,
        val attachments: List<FileInfo> = emptyList(),
        val author: UUID? = null,
        val date: Date = Date()
    )

    private class StoredDraft(val themeUuid: UUID, val draft: DraftMessage)

    private val messages = NativeTable<UUID, StoredMessage> { it.uuid }
    private val drafts = NativeTable<UUID, StoredDraft> { it.themeUuid }
    private val refreshed = NativeEvent<DataRefreshedMessageControllerCallback>()

    /** Сообщения беседы [dialogUuid] в порядке отправки. */
    fun messages(dialogUuid: UUID): List<StoredMessage> = messages.list { it.dialogUuid == dialogUuid }

    /** Все сообщения в порядке отправки. */
    fun messages(): List<StoredMessage> = messages.list()

    /** Участники беседы: получатели её сообщений. */
    fun dialogMembers(dialogUuid: UUID): Set<UUID> = messages(dialogUuid).flatMapTo(LinkedHashSet()) { it.recipients }

    override fun enqueueMessage(
        dialogUuid: UUID?, parentUuid: UUID?, text: String?, answeredMessageUuid: UUID?,
        recipientUuids: ArrayList<UUID>?, attachments: ArrayList<MessageAttachment>?,
        signActions: SignActions?, draftUuid: UUID?, localUuid: UUID?, signText: String?
    ): SendMessageResult {
        val dialog = dialogUuid ?: UUID.randomUUID()
        // Отправляется черновик: названный или черновик беседы.
        val draft = drafts.list { it.draft.uuid == draftUuid }.firstOrNull() ?: dialogUuid?.let { drafts.read(it) }
        val files = draft?.let { Attachment.instance().list(AttachmentFilter(catalogIds = arrayListOf(it.draft.uuid))).result }
        val message = StoredMessage(
            localUuid ?: UUID.randomUUID(), dialog, text.orEmpty(), recipientUuids.orEmpty(), answeredMessageUuid,
            attachments = files.orEmpty(), author = AuthServiceStore.lastAuthUser
        )
        messages.create(message)
        DocflowTimelineStore.refresh(dialog)
        refreshed.emit { it.onEvent(hashMapOf(MessagesEvents.EVENT_KEY_MESSAGE_ID to message.uuid.toString())) }
        draft?.let { drafts.delete(it.themeUuid) }
        return SendMessageResult(message.uuid, dialog, CommandStatus())
    }

    override fun editMessage(uuid: UUID?, newText: String): MessageResult {
        val stored = uuid?.let { messages.read(it) } ?: return notFound(uuid)
        val edited = StoredMessage(
            stored.uuid, stored.dialogUuid, newText, stored.recipients, stored.answeredMessageUuid, true, stored.attachments, stored.author, stored.date
        )
        messages.update(edited)
        DocflowTimelineStore.refresh(edited.dialogUuid)
        refreshed.emit { it.onEvent(hashMapOf(MessagesEvents.EVENT_KEY_MESSAGE_ID to edited.uuid.toString())) }
        return MessageResult(edited.toMessage(), CommandStatus())
    }

    override fun getMessageText(messageUuid: UUID, dialogUuid: UUID): String =
        messages.read(messageUuid)?.text.orEmpty()

    override fun getMessageWithPersonList(messageUuid: UUID, personLimit: Int): MessageResult =
        messages.read(messageUuid)?.let { MessageResult(it.toMessage(), CommandStatus()) } ?: notFound(messageUuid)

    /** Черновик беседы: сохранённый или новый пустой. */
    override fun getDraft(themeUuid: UUID): DraftMessage =
        drafts.read(themeUuid)?.draft
            ?: drafts.create(StoredDraft(themeUuid, DraftMessage(UUID.randomUUID(), "", ArrayList(), null))).draft

    override fun saveDraft(themeUuid: UUID, draft: DraftMessage) {
        val stored = StoredDraft(themeUuid, draft)
        if (drafts.read(themeUuid) == null) drafts.create(stored) else drafts.update(stored)
    }

    private fun notFound(uuid: UUID?) = MessageResult(null, CommandStatus(ErrorCode.OTHER_ERROR, "Сообщение $uuid не найдено"))

    private fun StoredMessage.toMessage() = Message(uuid).also { message ->
        message.outgoing = true
        message.edited = edited
        message.attachmentCount = attachments.size
        message.content = arrayListOf(MessageContentItem().also { it.text = text })
    }

    private fun unsupported(): Nothing = throw UnsupportedOperationException("Заглушка контроллера сообщений этого не обслуживает")

    override fun deleteMessagesForEveryone(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult = unsupported()
    override fun deleteMessagesForMeOnly(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult = unsupported()
    override fun editMessageEmotion(messageId: UUID, emotion: Int): CommandStatus = unsupported()
    override fun getHasMore(themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean = unsupported()
    override fun getMessageAttachments(messageId: UUID): ArrayList<MessageAttachment> = unsupported()
    override fun getNewMessageDraft(recipientUuid: UUID): DraftMessage = unsupported()
    override fun getPlainMessageContent(messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult = unsupported()
    override fun getServiceGroupContent(group: UUID): ArrayList<ByteArray> = unsupported()
    override fun hasOutgoingMessages(): Boolean = unsupported()
    override fun isDraftEmpty(msg: DraftMessage): Boolean = unsupported()
    override fun isExists(messageId: UUID): Boolean = unsupported()
    override fun list(filter: MessageFilter): ListResultOfBinaryMapOfStringString = unsupported()
    override fun markAllMessages(dialogUuid: UUID, isRead: Boolean): CommandStatus = unsupported()
    override fun markMessageGroupAsRead(dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus = unsupported()
    override fun markMessages(messageUuidList: ArrayList<UUID>, isRead: Boolean): MarkMessagesResult = unsupported()
    override fun markReadOnPushNotification(dialogUuid: UUID, messageId: UUID): CommandStatus = unsupported()
    override fun onTypingMessage(themeUuid: UUID) = unsupported()
    override fun quickReply(dialogUuid: UUID, text: String, recipientUuid: UUID, answeredMessageUuid: UUID): CommandStatus = unsupported()
    override fun saveNewMessageDraft(draft: DraftMessage) = unsupported()
    override fun checkRelativeMessage(dialogUuid: UUID, messageUuid: UUID): Boolean = unsupported()
    override fun clearDraft(themeUuid: UUID): DraftMessage = unsupported()
    override fun sendAccessRequest(fileId: String): CommandStatus = unsupported()
    override fun refresh(filter: MessageFilter): ListResultOfBinaryMapOfStringString = unsupported()
    override fun resendMessage(messageUuid: UUID): MessageResult = unsupported()
    override fun acceptMessageSignRequest(messageUuid: UUID): CommandStatus = unsupported()
    override fun declineMessageSignRequest(messageUuid: UUID): CommandStatus = unsupported()
    override fun acceptAccessRequest(messageUuid: UUID, accessType: DocumentAccessType): CommandStatus = unsupported()
    override fun declineAccessRequest(messageUuid: UUID): CommandStatus = unsupported()
    override fun deserializeFromBinaryToMessage(message: ByteArray): MessageResult = unsupported()
    override fun cancellAllAsyncRequests() = unsupported()
    /** Событие обновления: сообщение отправлено или изменено (его идентификатор - в параметрах). */
    override fun dataRefreshed(): DataRefreshedMessageControllerEvent = object : DataRefreshedMessageControllerEvent() {
        override fun subscribe(callback: DataRefreshedMessageControllerCallback): Subscription = refreshed.subscribe(callback)
    }
    override fun dispatchUpdateEvent(themeUuid: UUID) = unsupported()
    override fun downsampleAudioData(data: ByteArray, targetRate: Int): ByteArray = unsupported()
    override fun downsampleAudioDataFromFile(dataFile: String, targetRate: Int, isMono: Boolean): ByteArray = unsupported()
    override fun downsampleOscillogram(data: ByteArray, pointCount: Int): ByteArray = unsupported()
    override fun create(): ByteArray = unsupported()
    override fun delete(id: UUID): Boolean = unsupported()
    override fun read(id: UUID): ByteArray? = unsupported()
    override fun update(data: ByteArray): ByteArray = unsupported()
}

/**
 * Robolectric swaps this companion's instance() in for the static MessageController.instance(), so
 * every caller in a sandboxed test gets the single in-memory MessageControllerStore object rather
 * than a controller from the native library.
 */
@Implements(MessageController::class)
class ShadowMessageController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): MessageController = MessageControllerStore
    }
}
