/*
 * Declares the message operations of a messaging service as an abstract class, and supplies
 * CppProxy, which implements every one of them by passing a stored native handle plus the caller's
 * arguments to a matching external function. A caller gets an implementation through the static
 * native instance() and then calls its methods; every result, including read's nullable one, comes
 * back from native code without being changed on the Kotlin side. CppProxy's methods share one
 * piece of state, an atomic destroyed flag. destroy, whether called directly or through
 * finalization, releases the native object once, and any later method call fails its assertion
 * when JVM assertions are enabled. So all use must come before destroy, and the handle must never
 * be zero.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Контроллер сообщений.
 */
abstract class MessageController {

    /**
     * Holds the only entry point for getting a controller. instance() has no Kotlin body, so
     * native code decides which object it returns.
     */
    companion object {

        @JvmStatic
        external fun instance(): MessageController
    }

    /**
     * Удалить сообщения для всех участников диалога.
     */
    abstract fun deleteMessagesForEveryone(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult

    /**
     * Удалить сообщения только для себя.
     */
    abstract fun deleteMessagesForMeOnly(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult

    /**
     * Обновить данные о сообщении.
     * Метод будет возвращать данные изменённого сообщения.
     */
    abstract fun editMessage(uuid: UUID?, newText: String): MessageResult

    /**
     * Установить эмоцию по сообщению.
     */
    abstract fun editMessageEmotion(messageId: UUID, emotion: Int): CommandStatus

    /**
     * Получить черновик сообщения.
     */
    abstract fun getDraft(themeUuid: UUID): DraftMessage

    /**
     * Есть ли ещё сообщения в указанном направлении от целевого сообщения.
     */
    abstract fun getHasMore(themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean

    /**
     * Получить вложения сообщения.
     */
    abstract fun getMessageAttachments(messageId: UUID): ArrayList<MessageAttachment>

    /**
     * Получить полный текст сообщения
     */
    abstract fun getMessageText(messageUuid: UUID, dialogUuid: UUID): String

    /**
     * get list of answered people of the message
     */
    abstract fun getMessageWithPersonList(messageUuid: UUID, personLimit: Int): MessageResult

    /**
     * Получить черновик сообщения, не привязанного к диалогу.
     */
    abstract fun getNewMessageDraft(recipientUuid: UUID): DraftMessage

    /**
     * Получить полное содержимое простого текстового сообщения (без вложений).
     */
    abstract fun getPlainMessageContent(messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult

    /**
     * Получить содержимое служебного сообщения.
     */
    abstract fun getServiceGroupContent(group: UUID): ArrayList<ByteArray>

    /**
     * Существуют ли исходящие сообщения, находящиеся в процессе отправки или повторно ожидающие отправки.
     */
    abstract fun hasOutgoingMessages(): Boolean

    /**
     * Проверить пустое ли сообщение
     */
    abstract fun isDraftEmpty(msg: DraftMessage): Boolean

    /**
     * проверить существует ли сообщение в локальной базе.
     */
    abstract fun isExists(messageId: UUID): Boolean

    /**
     * Получить список сообщений.
     */
    abstract fun list(filter: MessageFilter): ListResultOfBinaryMapOfStringString

    /**
     * Отметить все сообщения диалога как прочитанные/непрочитанные
     */
    abstract fun markAllMessages(dialogUuid: UUID, isRead: Boolean): CommandStatus

    /**
     * Отметить группу сообщений как прочитанные по первому сообщению группы.
     */
    abstract fun markMessageGroupAsRead(dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus

    /**
     * Отметить сообщения как прочитанные/непрочитанные.
     */
    abstract fun markMessages(messageUuidList: ArrayList<UUID>, isRead: Boolean): MarkMessagesResult

    /**
     * Отметить сообщение прочитанным по push-уведомлению.
     */
    abstract fun markReadOnPushNotification(dialogUuid: UUID, messageId: UUID): CommandStatus

    /**
     * обработчик индикации печати сообщения (для отправки индикации печати на сервер)
     */
    abstract fun onTypingMessage(themeUuid: UUID)

    /**
     * быстрый ответ на сообщение диалога по ид диалога (для отправки из уведомления)
     */
    abstract fun quickReply(dialogUuid: UUID, text: String, recipientUuid: UUID, answeredMessageUuid: UUID): CommandStatus

    /**
     * Сохранить черновик сообщения.
     */
    abstract fun saveDraft(themeUuid: UUID, draft: DraftMessage)

    /**
     * Сохранить черновик сообщения, не привязанного к диалогу.
     */
    abstract fun saveNewMessageDraft(draft: DraftMessage)

    /**
     * Проверить связь сообщения с диалогом.
     */
    abstract fun checkRelativeMessage(dialogUuid: UUID, messageUuid: UUID): Boolean

    /**
     * очистить черновик.
     */
    abstract fun clearDraft(themeUuid: UUID): DraftMessage

    /**
     * запросить доступ к файлу
     */
    abstract fun sendAccessRequest(fileId: String): CommandStatus

    /**
     * Перезагрузка сущности. По завершении перезагрузки пытаемся загрузить список и оповещаем подписчиков
     * класса об обновлении данных. Для обновления списка необходимо использовать этот метод.
     */
    abstract fun refresh(filter: MessageFilter): ListResultOfBinaryMapOfStringString

    /**
     * Повторно отправить сообщение.
     */
    abstract fun resendMessage(messageUuid: UUID): MessageResult

    /**
     * Принять запрос на подпись сообщения.
     */
    abstract fun acceptMessageSignRequest(messageUuid: UUID): CommandStatus

    /**
     * Отклонить запрос на подпись сообщения.
     */
    abstract fun declineMessageSignRequest(messageUuid: UUID): CommandStatus

    /**
     * подтверждение запроса доступа к файлу
     */
    abstract fun acceptAccessRequest(messageUuid: UUID, accessType: DocumentAccessType): CommandStatus

    /**
     * Отклонить запрос доступа к файлу.
     */
    abstract fun declineAccessRequest(messageUuid: UUID): CommandStatus

    /**
     * Распаковать и десериализовать сообщение вместе со вложениями
     */
    abstract fun deserializeFromBinaryToMessage(message: ByteArray): MessageResult

    /**
     * Отменить все асинхронные запросы.
     */
    abstract fun cancellAllAsyncRequests()

    /**
     * Отправить сообщение.
     * @param dialogUuid          Идентификатор диалога. [nullable]
     * @param parentUuid          Идентификатор родителя. [nullable]
     * @param text                Текст. [nullable]
     * @param answeredMessageUuid Идентификатор сообщения, на которое отвечаем. [nullable]
     * @param recipientUuids      Список получателей. [nullable]
     * @param attachments         Вложения. [nullable]
     * @param signActions         Действия для подписания. [nullable]
     * @param draftUuid           Идентификатор черновика. [nullable]
     * @param localUuid           Локальный идентификатор сообщения. [nullable]
     * @param signText            Текст подписи. [nullable]
     */
    abstract fun enqueueMessage(dialogUuid: UUID?, parentUuid: UUID?, text: String?, answeredMessageUuid: UUID?,
                                recipientUuids: ArrayList<UUID>?, attachments: ArrayList<MessageAttachment>?,
                                signActions: SignActions?, draftUuid: UUID?, localUuid: UUID?,
                                signText: String?): SendMessageResult

    /**
     * Event возвращающий данные изменённой сущности.
     */
    abstract fun dataRefreshed(): DataRefreshedMessageControllerEvent

    /**
     * Has no doc of its own. It takes only a theme id and returns nothing, and CppProxy forwards
     * it to native_dispatchUpdateEvent without touching it.
     */
    abstract fun dispatchUpdateEvent(themeUuid: UUID)

    /**
     * Input and output are raw byte arrays, and targetRate is a plain Int. Nothing on the Kotlin
     * side checks the rate or the byte contents, so zero or negative rates reach native code as
     * given.
     */
    abstract fun downsampleAudioData(data: ByteArray, targetRate: Int): ByteArray

    /**
     * Takes a file path string instead of bytes, plus an isMono flag. The path is not checked or
     * resolved here, so an empty or missing path is passed along like any other.
     */
    abstract fun downsampleAudioDataFromFile(dataFile: String, targetRate: Int, isMono: Boolean): ByteArray

    /**
     * pointCount is forwarded without a bounds check, so a zero or negative count reaches native
     * code unchanged.
     */
    abstract fun downsampleOscillogram(data: ByteArray, pointCount: Int): ByteArray

    /**
     * Создание сущности.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): ByteArray

    /**
     * Удаление сущности.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Чтение сущности.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): ByteArray?

    /**
     * Обновление сущности.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(data: ByteArray): ByteArray

    /**
     * Wraps a native object identified by nativeRef and keeps no other data except the destroyed
     * flag. Every override follows the same two steps: assert that the object is not destroyed,
     * then call the matching native_ function with the handle first.
     */
    class CppProxy(private var nativeRef: Long) : MessageController() {

        /**
         * Shared by destroy and every method. It starts false and only ever moves to true, so once
         * set the proxy stays unusable.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle at construction, so every proxy that exists carries a non-zero
         * nativeRef. No later method checks the handle again; they all rely on this.
         */
        init {
            if (nativeRef == 0L) {
                // Thrown from init, so a proxy with a zero handle is never returned to its
                // creator.
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Matches the JVM Object.finalize signature, so the garbage collector can call it. This
         * releases the native object when the proxy was never destroyed explicitly.
         */
        fun finalize() {
            // Goes through destroy instead of nativeDestroy directly, so an earlier explicit
            // destroy plus this finalizer still releases the native object only once.
            destroy()
        }

        /**
         * After this call the handle must not be used again. It may be called any number of times,
         * from any thread, without releasing twice.
         */
        fun destroy() {
            // getAndSet reads the old value and stores true in one atomic step. If an explicit
            // call and the finalizer race, exactly one of them sees false.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                // Runs only for the caller that flipped the flag. nativeRef keeps its value
                // afterwards, so the flag is the only record that the native object is gone.
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Forwards the dialog id and the list object itself. The Kotlin layer neither copies nor
         * filters the list, so an empty list or duplicate ids reach native code exactly as given.
         */
        override fun deleteMessagesForEveryone(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult {
            // Kotlin assert is checked only when JVM assertions are enabled, for example with -ea.
            // Without them, a call after destroy goes straight to native code with the released
            // handle. With them, it throws AssertionError, and the message lambda runs only on
            // failure.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Reads nativeRef on every call instead of caching it; this is the value that init
            // verified as non-zero.
            return native_deleteMessagesForEveryone(this.nativeRef, dialogUuid, messageUuidList)
        }

        /**
         * Same shape as deleteMessagesForEveryone, with the same argument order and result type.
         * Only the native entry differs, so any difference in effect lies in native code.
         */
        override fun deleteMessagesForMeOnly(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteMessagesForMeOnly(this.nativeRef, dialogUuid, messageUuidList)
        }

        /**
         * uuid is the only nullable parameter here, while newText is not. A null uuid is passed
         * through untouched, and its meaning is decided natively.
         */
        override fun editMessage(uuid: UUID?, newText: String): MessageResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_editMessage(this.nativeRef, uuid, newText)
        }

        /**
         * emotion is an Int forwarded without any range check; the outcome is reported through the
         * returned CommandStatus.
         */
        override fun editMessageEmotion(messageId: UUID, emotion: Int): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_editMessageEmotion(this.nativeRef, messageId, emotion)
        }

        /**
         * Pairs with saveDraft and clearDraft, which use the same themeUuid key. The proxy keeps
         * no draft state of its own, so each call asks native code again.
         */
        override fun getDraft(themeUuid: UUID): DraftMessage {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDraft(this.nativeRef, themeUuid)
        }

        /**
         * direction is passed as the QueryDirection object itself, together with both ids in
         * declared order: theme first, then target message.
         */
        override fun getHasMore(themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getHasMore(this.nativeRef, themeId, targetMsg, direction)
        }

        /**
         * Returns the ArrayList produced by native_getMessageAttachments without wrapping it, so
         * the caller gets a mutable list.
         */
        override fun getMessageAttachments(messageId: UUID): ArrayList<MessageAttachment> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getMessageAttachments(this.nativeRef, messageId)
        }

        /**
         * The argument order is messageUuid first, dialogUuid second, the reverse of the delete
         * methods. getPlainMessageContent and both native counterparts keep the same order, and
         * since both are UUIDs, swapping them would still compile.
         */
        override fun getMessageText(messageUuid: UUID, dialogUuid: UUID): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getMessageText(this.nativeRef, messageUuid, dialogUuid)
        }

        /**
         * personLimit is an unchecked Int forwarded as given. A zero or negative value is not
         * rejected on this side.
         */
        override fun getMessageWithPersonList(messageUuid: UUID, personLimit: Int): MessageResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getMessageWithPersonList(this.nativeRef, messageUuid, personLimit)
        }

        /**
         * Keyed by recipient, not by theme as getDraft is. The matching writer,
         * saveNewMessageDraft, takes only the draft with no key.
         */
        override fun getNewMessageDraft(recipientUuid: UUID): DraftMessage {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getNewMessageDraft(this.nativeRef, recipientUuid)
        }

        /**
         * Same message-then-dialog argument order as getMessageText. The returned result object
         * comes from native code without any Kotlin-side processing.
         */
        override fun getPlainMessageContent(messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getPlainMessageContent(this.nativeRef, messageUuid, dialogUuid)
        }

        /**
         * Each ByteArray in the returned list is opaque to this layer; the proxy neither parses
         * nor validates them.
         */
        override fun getServiceGroupContent(group: UUID): ArrayList<ByteArray> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getServiceGroupContent(this.nativeRef, group)
        }

        /**
         * Passes nothing but the handle, so the answer depends only on state held by the native
         * object.
         */
        override fun hasOutgoingMessages(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasOutgoingMessages(this.nativeRef)
        }

        /**
         * The draft is passed to native code for the decision, and the Kotlin side does not
         * inspect any of its fields.
         */
        override fun isDraftEmpty(msg: DraftMessage): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isDraftEmpty(this.nativeRef, msg)
        }

        /**
         * A plain Boolean query forwarded with the message id; no lookup or caching happens in the
         * proxy.
         */
        override fun isExists(messageId: UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isExists(this.nativeRef, messageId)
        }

        /**
         * list and refresh take the same MessageFilter and return the same result type, and they
         * are forwarded the same way. Whatever sets them apart happens inside their separate
         * native entries.
         */
        override fun list(filter: MessageFilter): ListResultOfBinaryMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, filter)
        }

        /**
         * isRead picks the direction of the change for the whole dialog. Both values go through
         * the same native call.
         */
        override fun markAllMessages(dialogUuid: UUID, isRead: Boolean): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_markAllMessages(this.nativeRef, dialogUuid, isRead)
        }

        /**
         * Takes the dialog and the first message of the group, and forwards both unchanged to
         * native_markMessageGroupAsRead.
         */
        override fun markMessageGroupAsRead(dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_markMessageGroupAsRead(this.nativeRef, dialogUuid, firstGroupMsg)
        }

        /**
         * Unlike markAllMessages, it returns a MarkMessagesResult rather than a CommandStatus. The
         * list is forwarded as given, including when it is empty.
         */
        override fun markMessages(messageUuidList: ArrayList<UUID>, isRead: Boolean): MarkMessagesResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_markMessages(this.nativeRef, messageUuidList, isRead)
        }

        /**
         * Forwards the dialog id before the message id, the same order used by
         * native_markReadOnPushNotification.
         */
        override fun markReadOnPushNotification(dialogUuid: UUID, messageId: UUID): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_markReadOnPushNotification(this.nativeRef, dialogUuid, messageId)
        }

        /**
         * Returns nothing, so the caller learns nothing about whether the native call succeeded
         * except through an exception thrown from native code.
         */
        override fun onTypingMessage(themeUuid: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_onTypingMessage(this.nativeRef, themeUuid)
        }

        /**
         * All four parameters are non-null and forwarded in declared order. Three of them are
         * UUIDs, so mixing up recipientUuid and answeredMessageUuid would compile without error.
         */
        override fun quickReply(dialogUuid: UUID, text: String, recipientUuid: UUID, answeredMessageUuid: UUID): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_quickReply(this.nativeRef, dialogUuid, text, recipientUuid, answeredMessageUuid)
        }

        /**
         * Writes the draft under themeUuid. It returns nothing, so checking the outcome means
         * reading it back with getDraft.
         */
        override fun saveDraft(themeUuid: UUID, draft: DraftMessage) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_saveDraft(this.nativeRef, themeUuid, draft)
        }

        /**
         * Takes only the draft, so any key for it must be carried inside the DraftMessage or
         * decided natively.
         */
        override fun saveNewMessageDraft(draft: DraftMessage) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_saveNewMessageDraft(this.nativeRef, draft)
        }

        /**
         * The dialog id comes first here, unlike getMessageText, and the native call keeps that
         * order.
         */
        override fun checkRelativeMessage(dialogUuid: UUID, messageUuid: UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_checkRelativeMessage(this.nativeRef, dialogUuid, messageUuid)
        }

        /**
         * Unlike saveDraft, it returns a DraftMessage produced by native code after clearing.
         */
        override fun clearDraft(themeUuid: UUID): DraftMessage {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_clearDraft(this.nativeRef, themeUuid)
        }

        /**
         * The only access method keyed by a String fileId rather than a UUID. The string is passed
         * on without checks, including when it is empty.
         */
        override fun sendAccessRequest(fileId: String): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_sendAccessRequest(this.nativeRef, fileId)
        }

        /**
         * Forwarded exactly like list; the doc above describes the extra effects that the native
         * refresh is expected to have.
         */
        override fun refresh(filter: MessageFilter): ListResultOfBinaryMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, filter)
        }

        /**
         * Takes only the message id and returns the MessageResult built by native_resendMessage.
         */
        override fun resendMessage(messageUuid: UUID): MessageResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_resendMessage(this.nativeRef, messageUuid)
        }

        /**
         * Accept and decline for sign requests take the same single id, and each calls its own
         * native entry.
         */
        override fun acceptMessageSignRequest(messageUuid: UUID): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_acceptMessageSignRequest(this.nativeRef, messageUuid)
        }

        /**
         * Mirrors acceptMessageSignRequest with the same argument and result type.
         */
        override fun declineMessageSignRequest(messageUuid: UUID): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_declineMessageSignRequest(this.nativeRef, messageUuid)
        }

        /**
         * The only accept or decline method with a second argument: the DocumentAccessType chosen
         * by the caller is forwarded with the message id.
         */
        override fun acceptAccessRequest(messageUuid: UUID, accessType: DocumentAccessType): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_acceptAccessRequest(this.nativeRef, messageUuid, accessType)
        }

        /**
         * Takes no access type, unlike acceptAccessRequest.
         */
        override fun declineAccessRequest(messageUuid: UUID): CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_declineAccessRequest(this.nativeRef, messageUuid)
        }

        /**
         * The byte array is handed to native code whole. No length or format check happens here,
         * so an empty array reaches native_deserializeFromBinaryToMessage unchanged.
         */
        override fun deserializeFromBinaryToMessage(message: ByteArray): MessageResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deserializeFromBinaryToMessage(this.nativeRef, message)
        }

        /**
         * Still guarded by the destroyed assertion, so cancelling after destroy counts as misuse
         * like any other call. It does not release the native object; only destroy does.
         */
        override fun cancellAllAsyncRequests() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_cancellAllAsyncRequests(this.nativeRef)
        }

        /**
         * All ten parameters are nullable and forwarded in declared order. Several of them share
         * the types UUID? and String?, so any reordering between this call and
         * native_enqueueMessage would compile and silently mix up arguments.
         */
        override fun enqueueMessage(dialogUuid: UUID?, parentUuid: UUID?, text: String?, answeredMessageUuid: UUID?, recipientUuids: ArrayList<UUID>?, attachments: ArrayList<MessageAttachment>?, signActions: SignActions?, draftUuid: UUID?, localUuid: UUID?, signText: String?): SendMessageResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_enqueueMessage(this.nativeRef, dialogUuid, parentUuid, text, answeredMessageUuid, recipientUuids, attachments, signActions, draftUuid, localUuid, signText)
        }

        /**
         * Asks native code for the event object on each call. The proxy caches nothing, so
         * repeated calls may return different objects.
         */
        override fun dataRefreshed(): DataRefreshedMessageControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        /**
         * Forwards the theme id and returns Unit, so there is no direct result to inspect.
         */
        override fun dispatchUpdateEvent(themeUuid: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispatchUpdateEvent(this.nativeRef, themeUuid)
        }

        /**
         * The byte array and rate are forwarded as given, and the returned array comes from native
         * code.
         */
        override fun downsampleAudioData(data: ByteArray, targetRate: Int): ByteArray {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_downsampleAudioData(this.nativeRef, data, targetRate)
        }

        /**
         * The path string, rate and mono flag are forwarded in declared order, and the result is a
         * new byte array from native code.
         */
        override fun downsampleAudioDataFromFile(dataFile: String, targetRate: Int, isMono: Boolean): ByteArray {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_downsampleAudioDataFromFile(this.nativeRef, dataFile, targetRate, isMono)
        }

        /**
         * Same pattern as the audio methods: the data and point count are forwarded, and the
         * result bytes come from native code.
         */
        override fun downsampleOscillogram(data: ByteArray, pointCount: Int): ByteArray {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_downsampleOscillogram(this.nativeRef, data, pointCount)
        }

        override fun create(): ByteArray {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)
        }

        /**
         * Returns the Boolean from native_delete. Whether false or an exception signals failure is
         * decided by native code.
         */
        override fun delete(id: UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }

        /**
         * The only method with a nullable return. A null from native_read is passed straight to
         * the caller, who must handle it.
         */
        override fun read(id: UUID): ByteArray? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        /**
         * Takes the whole entity as bytes and returns the bytes produced natively, with no
         * comparison or merge on the Kotlin side.
         */
        override fun update(data: ByteArray): ByteArray {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, data)
        }

        /**
         * These are member externals, so JNI receives the proxy instance as well as the explicit
         * handle. The handle argument is what identifies the native object.
         */
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Each native_ function mirrors its override's parameters with the handle prepended. Names
         * and signatures must stay in step with the native library, because JNI binds these
         * functions by name.
         */
        private external fun native_deleteMessagesForEveryone(nativeRef: Long, dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult
        private external fun native_deleteMessagesForMeOnly(nativeRef: Long, dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult
        /**
         * Keeps uuid nullable to match editMessage; making it non-null here would reject the null
         * values that the override accepts.
         */
        private external fun native_editMessage(nativeRef: Long, uuid: UUID?, newText: String): MessageResult
        private external fun native_editMessageEmotion(nativeRef: Long, messageId: UUID, emotion: Int): CommandStatus
        private external fun native_getDraft(nativeRef: Long, themeUuid: UUID): DraftMessage
        /**
         * Receives the QueryDirection object itself, so native code reads the enum value through
         * JNI.
         */
        private external fun native_getHasMore(nativeRef: Long, themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean
        private external fun native_getMessageAttachments(nativeRef: Long, messageId: UUID): ArrayList<MessageAttachment>
        private external fun native_getMessageText(nativeRef: Long, messageUuid: UUID, dialogUuid: UUID): String
        private external fun native_getMessageWithPersonList(nativeRef: Long, messageUuid: UUID, personLimit: Int): MessageResult
        private external fun native_getNewMessageDraft(nativeRef: Long, recipientUuid: UUID): DraftMessage
        private external fun native_getPlainMessageContent(nativeRef: Long, messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult
        private external fun native_getServiceGroupContent(nativeRef: Long, group: UUID): ArrayList<ByteArray>
        private external fun native_hasOutgoingMessages(nativeRef: Long): Boolean
        private external fun native_isDraftEmpty(nativeRef: Long, msg: DraftMessage): Boolean
        private external fun native_isExists(nativeRef: Long, messageId: UUID): Boolean
        /**
         * Shares its parameter and return types with native_refresh; only the JNI name tells them
         * apart.
         */
        private external fun native_list(nativeRef: Long, filter: MessageFilter): ListResultOfBinaryMapOfStringString
        private external fun native_markAllMessages(nativeRef: Long, dialogUuid: UUID, isRead: Boolean): CommandStatus
        private external fun native_markMessageGroupAsRead(nativeRef: Long, dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus
        private external fun native_markMessages(nativeRef: Long, messageUuidList: ArrayList<UUID>, isRead: Boolean): MarkMessagesResult
        private external fun native_markReadOnPushNotification(nativeRef: Long, dialogUuid: UUID, messageId: UUID): CommandStatus
        private external fun native_onTypingMessage(nativeRef: Long, themeUuid: UUID)
        private external fun native_quickReply(nativeRef: Long, dialogUuid: UUID, text: String, recipientUuid: UUID, answeredMessageUuid: UUID): CommandStatus
        private external fun native_saveDraft(nativeRef: Long, themeUuid: UUID, draft: DraftMessage)
        private external fun native_saveNewMessageDraft(nativeRef: Long, draft: DraftMessage)
        private external fun native_checkRelativeMessage(nativeRef: Long, dialogUuid: UUID, messageUuid: UUID): Boolean
        private external fun native_clearDraft(nativeRef: Long, themeUuid: UUID): DraftMessage
        private external fun native_sendAccessRequest(nativeRef: Long, fileId: String): CommandStatus
        private external fun native_refresh(nativeRef: Long, filter: MessageFilter): ListResultOfBinaryMapOfStringString
        private external fun native_resendMessage(nativeRef: Long, messageUuid: UUID): MessageResult
        private external fun native_acceptMessageSignRequest(nativeRef: Long, messageUuid: UUID): CommandStatus
        private external fun native_declineMessageSignRequest(nativeRef: Long, messageUuid: UUID): CommandStatus
        private external fun native_acceptAccessRequest(nativeRef: Long, messageUuid: UUID, accessType: DocumentAccessType): CommandStatus
        private external fun native_declineAccessRequest(nativeRef: Long, messageUuid: UUID): CommandStatus
        private external fun native_deserializeFromBinaryToMessage(nativeRef: Long, message: ByteArray): MessageResult
        private external fun native_cancellAllAsyncRequests(nativeRef: Long)
        /**
         * The same ten nullable arguments as enqueueMessage, after the handle. Reordering this
         * declaration without changing native code would break the binding or shift arguments.
         */
        private external fun native_enqueueMessage(nativeRef: Long, dialogUuid: UUID?, parentUuid: UUID?, text: String?, answeredMessageUuid: UUID?, recipientUuids: ArrayList<UUID>?, attachments: ArrayList<MessageAttachment>?, signActions: SignActions?, draftUuid: UUID?, localUuid: UUID?, signText: String?): SendMessageResult
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedMessageControllerEvent
        private external fun native_dispatchUpdateEvent(nativeRef: Long, themeUuid: UUID)
        private external fun native_downsampleAudioData(nativeRef: Long, data: ByteArray, targetRate: Int): ByteArray
        private external fun native_downsampleAudioDataFromFile(nativeRef: Long, dataFile: String, targetRate: Int, isMono: Boolean): ByteArray
        private external fun native_downsampleOscillogram(nativeRef: Long, data: ByteArray, pointCount: Int): ByteArray
        /**
         * Takes only the handle and returns the bytes of the created entity.
         */
        private external fun native_create(nativeRef: Long): ByteArray
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        /**
         * Declared with a nullable return, the one nullable-return function in this group, which
         * lets read pass null through.
         */
        private external fun native_read(nativeRef: Long, id: UUID): ByteArray?
        private external fun native_update(nativeRef: Long, data: ByteArray): ByteArray
    }
}
