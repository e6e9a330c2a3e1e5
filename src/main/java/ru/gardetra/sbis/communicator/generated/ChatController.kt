package ru.gardetra.sbis.communicator.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * The class that handles chats: creating / deleting chats, adding / removing
 * administrative rights, etc.
 */
abstract class ChatController {

    companion object {

        /**
         * Get instance
         */
        @JvmStatic
        external fun instance() : ChatController
    }

    /**
     * Add chat administrator rights for select employees
     * @param chatUuid uuid chat
     * @param administratorsList UUIDList employees
     * @return checker operation retry
     */
    abstract fun addChatAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>): Boolean

    /**
     * To add participants in the chat
     * @param chatUuid uuid chat
     * @param participantList employees
     * @return checker operation retry
     */
    abstract fun addChatParticipants(chatUuid: UUID, participantList: ArrayList<UUID>): Boolean

    /**
     * Close chat
     * @param chatUuid UUID chat
     */
    abstract fun close(chatUuid: UUID): CommandStatus

    /**
     * Convert dialog to chat
     * @param chatUuid uuid dialog to convert
     * @param title title to new chat
     * @param options options chat to new chat
     * @param icon icon for new chat
     * @param iconName file name of icon with ext
     * @return bool
     */
    abstract fun convertDialogToChat(chatUuid: UUID, title: String?, options: ChatNotificationOptions?, icon: ByteArray?, iconName: String?): Boolean

    /**
     * Create chat
     * @param name Chat name
     * @param notificationType options of notifications
     * @param icon icon
     * @param iconName icon name
     * @return master create chat
     */
    abstract fun create(name: String, notificationType: ChatNotificationOptions, icon: ByteArray?, iconName: String?): ChatResult

    /**
     * Create chat
     * @param name Chat name
     * @param notificationType options of notifications
     * @param icon icon
     * @param iconName icon name
     * @param participants UUIDList participants
     * @return master create chat
     */
    abstract fun create(name: String, notificationType: ChatNotificationOptions, icon: ByteArray?, iconName: String?, participants: ArrayList<UUID>): ChatResult

    /**
     * Create chat for cWork operator
     * @param channelUuid UUID channel
     * @param name chat name
     * @param description chat description
     * @param model to send to the consultation chat
     * @param participantList UUID members
     * @return master answer
     */
    abstract fun createConsultationChat(channelUuid: UUID, name: String, description: String?, model: MessageModel?, participantList: ArrayList<UUID>): ChatResult

    /**
     * Make me chat
     * @param aboutMe optional UUID
     * @param personUuid UUID profile
     * @return master answer
     */
    abstract fun createPrivate(aboutMe: UUID?, personUuid: UUID): ChatResult

    /**
     * Create a chat for receiving support messages
     * @param groupUuid group UUID
     * @param name group name
     * @param address group address
     * @param groupDescription group description
     * @return return chat for cSay operator
     */
    abstract fun createSabygetChatIfNotExists(groupUuid: UUID, name: String, address: String, groupDescription: String?): ChatResult

    /**
     * Create a chat for receiving support messages
     * @param groupUuid group UUID
     */
    abstract fun createSabygetChatIfNotExists2(groupUuid: UUID)

    /**
     * Create a new chat if it doesn't already exist
     * @param channelUuid channel UUID
     * @param name chat name
     * @param description description to Consult Chat
     * @param greetingMsg to send to the consultation chat
     * @return chat result
     */
    abstract fun createSupportChatIfNotExists(channelUuid: UUID, name: String, description: String?, greetingMsg: MessageModel): ChatResult

    /**
     * Makes a request to create a support chat
     * @param channelUuid channel UUID
     * @param greetingMsg greeting message UUID
     */
    abstract fun createSupportChatIfNotExists2(channelUuid: UUID, greetingMsg: UUID)

    /**
     * Delete chats
     * @param chatUuidList UUIDs to delete
     * @return chat list
     */
    abstract fun delete(chatUuidList: ArrayList<UUID>): ChatListResult

    /**
     * Get all messages, including unread ones
     * @param chatUuid uuid to chat
     * @return количество входящих сообщений
     */
    abstract fun getAllUnreadCounter(chatUuid: UUID): Int?

    /**
     * Get chat administrators
     * @param chatUuid UUID chat
     * @return employees
     */
    abstract fun getChatAdministrators(chatUuid: UUID): ArrayList<EmployeeProfile>

    /**
     * Get chat by UUID
     * @param chatUuid UUID
     * @return Chat result
     */
    abstract fun getChatByUuid(chatUuid: UUID): ChatResult

    /**
     * Get uuid chat to document id
     * @param documentUuid document id to chat master
     * @return uuid chat
     */
    abstract fun getChatUuidByDocumentId(documentUuid: UUID): UUID?

    abstract fun getChatsUnreadCounter(uuidList: ArrayList<UUID>): UnreadCounterResult

    /**
     * The Kotlin type allows a null uuid, and CppProxy forwards it to native code unchanged. uuid2
     * is a Boolean despite its name.
     */
    abstract fun getConversationData(uuid: UUID?, uuid2: Boolean): ConversationResult

    /**
     * Get a list of chats
     * @param uuidList UUID to chat
     * @return List chat
     */
    abstract fun getListOfChats(uuidList: ArrayList<UUID>): ChatListResult

    /**
     * Get number of new chats
     */
    abstract fun getUnreadChatCount(): Int

    /**
     * Hide chats
     * @param chatUuid UUID ChatId
     * @return status of operation
     */
    abstract fun hide(chatUuid: UUID): CommandStatus

    /**
     * Start a chat with a service chat
     * @param chatUuid chat UUID
     * @param connectionUuid connection UUID
     * @param data chat data
     */
    abstract fun initConsultationChat(chatUuid: UUID, connectionUuid: UUID, isSupport: Boolean, data: String)

    /**
     * The whole list goes to native code in one call and one ChatListResult comes back. The remove
     * flag is forwarded as given.
     */
    abstract fun mark(chatUuidList: ArrayList<UUID>, remove: Boolean): ChatListResult

    /**
     * Mark chat / dialog as viewed
     * @param chatUuid UUID to chat
     * @return status  work
     */
    abstract fun markChatAsViewed(chatUuid: UUID): CommandStatus

    /**
     * Mark registry chat as viewed
     * @return result work
     */
    abstract fun markChatRegistryAsViewed(): CommandStatus

    /**
     * Open a chat for receiving support messages
     * @param channelUuid channel UUID
     * @param greetingMsg greeting message
     */
    abstract fun openSupportChatByChannel(channelUuid: UUID, greetingMsg: MessageModel)

    abstract fun pin(chatUuid: UUID): CommandStatus

    /**
     * Its counterpart unpinMessage takes only the chat UUID, so a pinned message is released by
     * chat rather than by message.
     */
    abstract fun pinMessage(chatUuid: UUID, messageUuid: UUID): CommandStatus

    /**
     * To quit the chat
     * @param chatUuid UUID chat
     * @return the status of the execution of the command
     */
    abstract fun quit(chatUuid: UUID): CommandStatus

    /**
     * To quit and hide the conversation [Chat]
     * @param chatUuid  Chat UUID
     * @return status of completion of removal or hiding requests
     */
    abstract fun quitAndHide(chatUuid: UUID): CommandStatus

    /**
     * Remove chat administrator rights from selected employees
     * @param chatUuid uuid of the chat
     * @param administratorsList UUIDList employees who are administrators
     * @return checker operation retry
     */
    abstract fun removeChatAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>): Boolean

    /**
     * Remove chat icon
     * @param chatUuid UUID chat
     * @return result remove icon
     */
    abstract fun removeChatIcon(chatUuid: UUID): CommandStatus

    /**
     * Delete participants from the chat
     * @param chatUuid   chat id
     * @param participantList participants to delete
     * @return bool
     */
    abstract fun removeChatParticipants(chatUuid: UUID, participantList: ArrayList<UUID>): Boolean

    /**
     * Restore chat
     * @param chatUuid chat id
     * @return result work
     */
    abstract fun restore(chatUuid: UUID): CommandStatus

    /**
     * Both flags are Booleans and are forwarded in the order given. Swapping uuid2 and uuid3 at a
     * call site still compiles, so check positions when calling.
     */
    abstract fun syncChatParticipants(chatUuid: UUID, uuid2: Boolean, uuid3: Boolean): Boolean

    /**
     * Synchronize a list of chats
     */
    abstract fun syncListOfChats(uuidList: ArrayList<UUID>)

    /**
     * Returns nothing, so neither completion nor failure reaches the caller through this call.
     */
    abstract fun syncListOfChatsWithoutMessages(uuidList: ArrayList<UUID>)

    /**
     * Show chats
     * @param chatUuid UUID ChatId
     * @return status of operation
     */
    abstract fun unhide(chatUuid: UUID): CommandStatus

    /**
     * Counterpart of pin(). Both return a CommandStatus, which the caller must inspect because no
     * exception is thrown here on failure.
     */
    abstract fun unpin(chatUuid: UUID): CommandStatus

    /**
     * Unlike pinMessage, this takes no message UUID. Only the chat is identified.
     */
    abstract fun unpinMessage(chatUuid: UUID): CommandStatus

    /**
     * Update chat
     * @param chatUuid  a UUID chat
     * @param title  Chat name
     * @param notificationOptions notification options
     * @param icon icon
     * @param iconName icon name
     * @return checker operation retry
     */
    abstract fun update(chatUuid: UUID, title: String?, notificationOptions: ChatNotificationOptions?, icon: ByteArray?, iconName: String?): Boolean

    /**
     * Forwards every call to the native object referenced by [nativeRef].
     */
    class CppProxy(private var nativeRef: Long) : ChatController() {

        init {
            // A zero handle is rejected at construction, before any method can pass it on. Every
            // call below forwards nativeRef unchanged, so a constructed proxy always holds a
            // non-zero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun addChatAdministrators(@Suppress("RedundantNullableReturnType") chatUuid: UUID, @Suppress("RedundantNullableReturnType") administratorsList: ArrayList<UUID>): Boolean {
            // Calls are allowed only before destroy(). This check runs only when JVM assertions
            // are enabled; with them off, the call is forwarded as is. The same guard precedes
            // every forwarded call in this class.
            assert(!destroyed.get())
            return native_addChatAdministrators(nativeRef, chatUuid, administratorsList)
        }
        /**
         * The handle is passed as an explicit argument on every call, so native code receives the
         * same value that was given to the constructor.
         */
        private external fun native_addChatAdministrators(nativeRef: Long, chatUuid: UUID, administratorsList: ArrayList<UUID>) : Boolean

        override fun addChatParticipants(@Suppress("RedundantNullableReturnType") chatUuid: UUID, @Suppress("RedundantNullableReturnType") participantList: ArrayList<UUID>): Boolean {
            assert(!destroyed.get())
            return native_addChatParticipants(nativeRef, chatUuid, participantList)
        }
        private external fun native_addChatParticipants(nativeRef: Long, chatUuid: UUID, participantList: ArrayList<UUID>) : Boolean

        override fun close(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_close(nativeRef, chatUuid)
        }
        private external fun native_close(nativeRef: Long, chatUuid: UUID) : CommandStatus

        /**
         * Every argument except chatUuid may be null and is forwarded as null. No defaults are
         * filled in on this side.
         */
        override fun convertDialogToChat(@Suppress("RedundantNullableReturnType") chatUuid: UUID, title: String?, options: ChatNotificationOptions?, icon: ByteArray?, iconName: String?): Boolean {
            assert(!destroyed.get())
            return native_convertDialogToChat(nativeRef, chatUuid, title, options, icon, iconName)
        }
        private external fun native_convertDialogToChat(nativeRef: Long, chatUuid: UUID, title: String?, options: ChatNotificationOptions?, icon: ByteArray?, iconName: String?) : Boolean

        override fun create(name: String, notificationType: ChatNotificationOptions, icon: ByteArray?, iconName: String?): ChatResult {
            assert(!destroyed.get())
            return native_create(nativeRef, name, notificationType, icon, iconName)
        }
        private external fun native_create(nativeRef: Long, name: String, notificationType: ChatNotificationOptions, icon: ByteArray?, iconName: String?) : ChatResult

        /**
         * This overload and the one above share the native name native_create. Under JNI,
         * overloaded natives are told apart by their argument signatures, so native code must bind
         * both signatures.
         */
        override fun create(name: String, notificationType: ChatNotificationOptions, icon: ByteArray?, iconName: String?, @Suppress("RedundantNullableReturnType") participants: ArrayList<UUID>): ChatResult {
            assert(!destroyed.get())
            return native_create(nativeRef, name, notificationType, icon, iconName, participants)
        }
        private external fun native_create(nativeRef: Long, name: String, notificationType: ChatNotificationOptions, icon: ByteArray?, iconName: String?, participants: ArrayList<UUID>) : ChatResult

        override fun createConsultationChat(@Suppress("RedundantNullableReturnType") channelUuid: UUID, name: String, description: String?, model: MessageModel?, @Suppress("RedundantNullableReturnType") participantList: ArrayList<UUID>): ChatResult {
            assert(!destroyed.get())
            return native_createConsultationChat(nativeRef, channelUuid, name, description, model, participantList)
        }
        private external fun native_createConsultationChat(nativeRef: Long, channelUuid: UUID, name: String, description: String?, model: MessageModel?, participantList: ArrayList<UUID>) : ChatResult

        /**
         * aboutMe may be null and is forwarded unchanged. personUuid is required.
         */
        override fun createPrivate(aboutMe: UUID?, personUuid: UUID): ChatResult {
            assert(!destroyed.get())
            return native_createPrivate(nativeRef, aboutMe, personUuid)
        }
        private external fun native_createPrivate(nativeRef: Long, aboutMe: UUID?, personUuid: UUID) : ChatResult

        override fun createSabygetChatIfNotExists(@Suppress("RedundantNullableReturnType") groupUuid: UUID, name: String, address: String, groupDescription: String?): ChatResult {
            assert(!destroyed.get())
            return native_createSabygetChatIfNotExists(nativeRef, groupUuid, name, address, groupDescription)
        }
        private external fun native_createSabygetChatIfNotExists(nativeRef: Long, groupUuid: UUID, name: String, address: String, groupDescription: String?) : ChatResult

        /**
         * Returns nothing, so the caller gets no status for this request.
         */
        override fun createSabygetChatIfNotExists2(@Suppress("RedundantNullableReturnType") groupUuid: UUID) {
            assert(!destroyed.get())
            native_createSabygetChatIfNotExists2(nativeRef, groupUuid)
        }
        private external fun native_createSabygetChatIfNotExists2(nativeRef: Long, groupUuid: UUID)

        override fun createSupportChatIfNotExists(@Suppress("RedundantNullableReturnType") channelUuid: UUID, name: String, description: String?, greetingMsg: MessageModel): ChatResult {
            assert(!destroyed.get())
            return native_createSupportChatIfNotExists(nativeRef, channelUuid, name, description, greetingMsg)
        }
        private external fun native_createSupportChatIfNotExists(nativeRef: Long, channelUuid: UUID, name: String, description: String?, greetingMsg: MessageModel) : ChatResult

        /**
         * Returns nothing, so the caller gets no status for this request. Both UUIDs are required.
         */
        override fun createSupportChatIfNotExists2(@Suppress("RedundantNullableReturnType") channelUuid: UUID, @Suppress("RedundantNullableReturnType") greetingMsg: UUID) {
            assert(!destroyed.get())
            native_createSupportChatIfNotExists2(nativeRef, channelUuid, greetingMsg)
        }
        private external fun native_createSupportChatIfNotExists2(nativeRef: Long, channelUuid: UUID, greetingMsg: UUID)

        override fun delete(chatUuidList: ArrayList<UUID>): ChatListResult {
            assert(!destroyed.get())
            return native_delete(nativeRef, chatUuidList)
        }
        private external fun native_delete(nativeRef: Long, chatUuidList: ArrayList<UUID>) : ChatListResult

        /**
         * Releases the native object now rather than when the proxy is collected. After this
         * returns, no other method of this proxy may be called.
         */
        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step. If destroy() runs twice,
            // whether from two threads or from destroy() and finalize(), exactly one caller sees
            // false and frees the native object. Every later call does nothing, so the object is
            // never freed twice.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * The JVM calls this before collecting the proxy, so a proxy that was never destroyed
         * still frees its native object. If destroy() already ran, the flag makes this call do
         * nothing. The collector decides when this runs, so prompt release needs an explicit
         * destroy().
         */
        fun finalize() {
            destroy()
        }

        /**
         * A null from native code is returned as null, so callers must handle a missing count.
         */
        override fun getAllUnreadCounter(@Suppress("RedundantNullableReturnType") chatUuid: UUID): Int? {
            assert(!destroyed.get())
            return native_getAllUnreadCounter(nativeRef, chatUuid)
        }
        private external fun native_getAllUnreadCounter(nativeRef: Long, chatUuid: UUID) : Int?

        override fun getChatAdministrators(@Suppress("RedundantNullableReturnType") chatUuid: UUID): ArrayList<EmployeeProfile> {
            assert(!destroyed.get())
            return native_getChatAdministrators(nativeRef, chatUuid)
        }
        private external fun native_getChatAdministrators(nativeRef: Long, chatUuid: UUID) : ArrayList<EmployeeProfile>

        override fun getChatByUuid(@Suppress("RedundantNullableReturnType") chatUuid: UUID): ChatResult {
            assert(!destroyed.get())
            return native_getChatByUuid(nativeRef, chatUuid)
        }
        private external fun native_getChatByUuid(nativeRef: Long, chatUuid: UUID) : ChatResult

        /**
         * The result is not checked here. A null from native code reaches the caller as null.
         */
        override fun getChatUuidByDocumentId(@Suppress("RedundantNullableReturnType") documentUuid: UUID): UUID? {
            assert(!destroyed.get())
            return native_getChatUuidByDocumentId(nativeRef, documentUuid)
        }
        private external fun native_getChatUuidByDocumentId(nativeRef: Long, documentUuid: UUID) : UUID?

        override fun getChatsUnreadCounter(@Suppress("RedundantNullableReturnType") uuidList: ArrayList<UUID>): UnreadCounterResult {
            assert(!destroyed.get())
            return native_getChatsUnreadCounter(nativeRef, uuidList)
        }
        private external fun native_getChatsUnreadCounter(nativeRef: Long, uuidList: ArrayList<UUID>) : UnreadCounterResult

        override fun getConversationData(@Suppress("RedundantNullableReturnType") uuid: UUID?, uuid2: Boolean): ConversationResult {
            assert(!destroyed.get())
            return native_getConversationData(nativeRef, uuid, uuid2)
        }
        private external fun native_getConversationData(nativeRef: Long, uuid: UUID?, uuid2: Boolean) : ConversationResult

        override fun getListOfChats(@Suppress("RedundantNullableReturnType") uuidList: ArrayList<UUID>): ChatListResult {
            assert(!destroyed.get())
            return native_getListOfChats(nativeRef, uuidList)
        }
        private external fun native_getListOfChats(nativeRef: Long, uuidList: ArrayList<UUID>) : ChatListResult

        override fun getUnreadChatCount(): Int {
            assert(!destroyed.get())
            return native_getUnreadChatCount(nativeRef)
        }
        private external fun native_getUnreadChatCount(nativeRef: Long) : Int

        override fun hide(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_hide(nativeRef, chatUuid)
        }
        private external fun native_hide(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun initConsultationChat(@Suppress("RedundantNullableReturnType") chatUuid: UUID, @Suppress("RedundantNullableReturnType") connectionUuid: UUID, isSupport: Boolean, data: String) {
            assert(!destroyed.get())
            native_initConsultationChat(nativeRef, chatUuid, connectionUuid, isSupport, data)
        }
        private external fun native_initConsultationChat(nativeRef: Long, chatUuid: UUID, connectionUuid: UUID, isSupport: Boolean, data: String)

        override fun mark(@Suppress("RedundantNullableReturnType") chatUuidList: ArrayList<UUID>, remove: Boolean): ChatListResult {
            assert(!destroyed.get())
            return native_mark(nativeRef, chatUuidList, remove)
        }
        private external fun native_mark(nativeRef: Long, chatUuidList: ArrayList<UUID>, remove: Boolean) : ChatListResult

        override fun markChatAsViewed(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_markChatAsViewed(nativeRef, chatUuid)
        }
        private external fun native_markChatAsViewed(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun markChatRegistryAsViewed(): CommandStatus {
            assert(!destroyed.get())
            return native_markChatRegistryAsViewed(nativeRef)
        }
        private external fun native_markChatRegistryAsViewed(nativeRef: Long) : CommandStatus

        override fun openSupportChatByChannel(channelUuid: UUID, greetingMsg: MessageModel) {
            assert(!destroyed.get())
            native_openSupportChatByChannel(nativeRef, channelUuid, greetingMsg)
        }
        private external fun native_openSupportChatByChannel(nativeRef: Long, channelUuid: UUID, greetingMsg: MessageModel)

        override fun pin(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_pin(nativeRef, chatUuid)
        }
        private external fun native_pin(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun pinMessage(@Suppress("RedundantNullableReturnType") chatUuid: UUID, @Suppress("RedundantNullableReturnType") messageUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_pinMessage(nativeRef, chatUuid, messageUuid)
        }
        private external fun native_pinMessage(nativeRef: Long, chatUuid: UUID, messageUuid: UUID) : CommandStatus

        override fun quit(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_quit(nativeRef, chatUuid)
        }
        private external fun native_quit(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun quitAndHide(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_quitAndHide(nativeRef, chatUuid)
        }
        private external fun native_quitAndHide(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun removeChatAdministrators(@Suppress("RedundantNullableReturnType") chatUuid: UUID, @Suppress("RedundantNullableReturnType") administratorsList: ArrayList<UUID>): Boolean {
            assert(!destroyed.get())
            return native_removeChatAdministrators(nativeRef, chatUuid, administratorsList)
        }
        private external fun native_removeChatAdministrators(nativeRef: Long, chatUuid: UUID, administratorsList: ArrayList<UUID>) : Boolean

        override fun removeChatIcon(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_removeChatIcon(nativeRef, chatUuid)
        }
        private external fun native_removeChatIcon(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun removeChatParticipants(@Suppress("RedundantNullableReturnType") chatUuid: UUID, @Suppress("RedundantNullableReturnType") participantList: ArrayList<UUID>): Boolean {
            assert(!destroyed.get())
            return native_removeChatParticipants(nativeRef, chatUuid, participantList)
        }
        private external fun native_removeChatParticipants(nativeRef: Long, chatUuid: UUID, participantList: ArrayList<UUID>) : Boolean

        override fun restore(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_restore(nativeRef, chatUuid)
        }
        private external fun native_restore(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun syncChatParticipants(chatUuid: UUID, uuid2: Boolean, uuid3: Boolean): Boolean {
            assert(!destroyed.get())
            return native_syncChatParticipants(nativeRef, chatUuid, uuid2, uuid3)
        }
        private external fun native_syncChatParticipants(nativeRef: Long, chatUuid: UUID, uuid2: Boolean, uuid3: Boolean) : Boolean

        override fun syncListOfChats(@Suppress("RedundantNullableReturnType") uuidList: ArrayList<UUID>) {
            assert(!destroyed.get())
            native_syncListOfChats(nativeRef, uuidList)
        }
        private external fun native_syncListOfChats(nativeRef: Long, uuidList: ArrayList<UUID>)

        override fun syncListOfChatsWithoutMessages(@Suppress("RedundantNullableReturnType") uuidList: ArrayList<UUID>) {
            assert(!destroyed.get())
            native_syncListOfChatsWithoutMessages(nativeRef, uuidList)
        }
        private external fun native_syncListOfChatsWithoutMessages(nativeRef: Long, uuidList: ArrayList<UUID>)

        override fun unhide(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_unhide(nativeRef, chatUuid)
        }
        private external fun native_unhide(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun unpin(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_unpin(nativeRef, chatUuid)
        }
        private external fun native_unpin(nativeRef: Long, chatUuid: UUID) : CommandStatus

        override fun unpinMessage(@Suppress("RedundantNullableReturnType") chatUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_unpinMessage(nativeRef, chatUuid)
        }
        private external fun native_unpinMessage(nativeRef: Long, chatUuid: UUID) : CommandStatus

        /**
         * Here the parameter is named options, while the base declaration names it
         * notificationOptions. Kotlin named arguments follow the declaration the call resolves to.
         * A call through a ChatController reference must therefore use notificationOptions, and a
         * call through a CppProxy reference must use options.
         */
        override fun update(@Suppress("RedundantNullableReturnType") chatUuid: UUID, title: String?, options: ChatNotificationOptions?, icon: ByteArray?, iconName: String?): Boolean {
            assert(!destroyed.get())
            return native_update(nativeRef, chatUuid, title, options, icon, iconName)
        }
        private external fun native_update(nativeRef: Long, chatUuid: UUID, title: String?, options: ChatNotificationOptions?, icon: ByteArray?, iconName: String?) : Boolean

        /**
         * Starts false and is set only by destroy(), to true. Nothing resets it, so a destroyed
         * proxy stays unusable. It is initialized after the init block in declaration order, and
         * that block does not read it.
         */
        private var destroyed = AtomicBoolean(false)
    }
}
