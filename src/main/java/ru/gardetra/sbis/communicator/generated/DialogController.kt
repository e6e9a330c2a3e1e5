package ru.gardetra.sbis.communicator.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/** Контроллер для обновления информации о беседах в локальном хранилище. */
abstract class DialogController {


    /**
     * instance() is bound to a native function with no Kotlin body. It throws UnsatisfiedLinkError
     * if the native library has not been loaded yet.
     */
    companion object {
        /**
         * Создать реализацию протокола.
         *
         * @return Интерфейс доступа к методам.
         */
        @JvmStatic
        external fun instance(): DialogController
    }


    /**
     * Получить список участников переписки для ответа на сообщение.
     *
     * @param themeId Идентификатор темы беседы.
     *
     * @return Список участников переписки для ответа на сообщение
     */
    abstract fun getRelevantMessageReceiversProfiles(themeId: UUID): ArrayList<EmployeeProfile>
    
    /**
     * Получить беседу по идентификатору документа.
     *
     * @param documentId Идентификатор документа.
     *
     * @return Результат поиска беседы.
     */
    abstract fun getDocumentDialogIfExists(documentId: UUID): UuidOptionalResult
    
    /**
     * Привязать беседу к документу.
     *
     * @param dialogUuid Идентификатор беседы.
     * @param document Документ.
     *
     * @return Результат выполнения команды.
     */
    abstract fun linkDialogToDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus
    
    /**
     * Уведомить переписку о документе.
     *
     * @param dialogUuid Идентификатор беседы.
     * @param document Документ.
     *
     * @return Результат выполнения команды.
     */
    abstract fun notifyDialogAboutDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus
    
    /**
     * Убрать признак непрочитанности беседы.
     *
     * @param dialogUuid Дочитываемый диалог.
     *
     * @return Результат выполнения команды.
     */
    abstract fun markDialogAsViewed(dialogUuid: UUID): CommandStatus
    
    /**
     * Пометить все реестры диалогов как дочитанный.
     *
     * @return Результат выполнения команды.
     */
    abstract fun markDialogRegistryAsViewed(): CommandStatus
    
    /**
     * Получить беседу по идентификатору документа.
     *
     * @param docUuid Идентификатор документа.
     *
     * @return Результат поиска беседы.
     */
    abstract fun getDialogByDocumentUuid(docUuid: UUID): DialogResult
    
    /**
     * Создать черновик беседы по переданному набору участников.
     *
     * @param dialogUuid Идентификатор беседы.
     * @param themeUuid Идентификатор темы беседы.
     * @param messageUuid Идентификатор сообщения.
     * @param syncDocumentUuid Идентификатор документа для синхронизации.
     * @param participantUuids Список идентификаторов участников переписки.
     */
    abstract fun createDraftDialog(
            dialogUuid: UUID?,
            themeUuid: UUID?,
            messageUuid: UUID?,
            syncDocumentUuid: UUID?,
            participantUuids: ArrayList<UUID>
    ): DialogResult
    
    /**
     * Обновить беседу по идентификатору диалога и списку участников переписки.
     *
     * @param dialogUuid Идентификатор беседы.
     * @param participantUuidList Список идентификаторов участников.
     *
     * @return Результат выполнения команды.
     */
    abstract fun updateDialog(dialogUuid: UUID, participantUuidList: ArrayList<UUID>): CommandStatus
    
    /**
     * Проверить, относится ли беседа к документу.
     *
     * @param dialogUuid Идентификатор диалога.
     *
     * @return Информация о диалоге, к которому может быть привязан документ.
     */
    abstract fun checkIsDialogByDocument(
            dialogUuid: UUID
    ): DialogDocumentStatus
    
    /**
     * Удалить черновик беседы.
     *
     * @param dialogUuid Идентификатор беседы.
     *
     * @return True, если удачно.
     */
    abstract fun deleteDraft(dialogUuid: UUID): Boolean
    
    /**
     * Получить данные диалога по идентификатору.
     *
     * @param dialogUuid Идентификатор беседы.
     *
     * @return Данные диалога.
     */
    abstract fun getConversationData(
            dialogUuid: UUID?,
            lastSyncConfId: Int?,
            messageTimestamp: Long?,
            messageUuid: UUID?,
            latestMessage: Boolean
    ): ConversationResult
    
    /**
     * Получить данные диалога по идентификатору, при этом создать если не существует.
     *
     * @param dialogUuid Идентификатор беседы.
     *
     * @return Данные диалога.
     */
    abstract fun getConversationDataOrCreateNew(
            dialogUuid: UUID,
            messageUuid: UUID?,
            participantUuids: ArrayList<UUID>
    ): ConversationResult
    
    /**
     * Установить заголовок беседы.
     *
     * @param dialogUuid Идентификатор беседы.
     * @param newTitle Заголовок.
     *
     * @return Результат выполнения команды.
     */
    abstract fun setDialogTitle(dialogUuid: UUID, newTitle: String): CommandStatus
    
    /**
     * Получить данные диалога по идентификатору сообщения.
     *
     * @param dialogUuid Идентификатор беседы.
     * @param messageUuid Идентификатор сообщения.
     * @param unreadMessageId id сообщения.
     *
     * @return Данные диалога.
     */
    abstract fun getConversationDataByMessageUuid(
            dialogUuid: UUID?,
            messageUuid: UUID?,
            unreadMessageId: Int?
    ): ConversationResult
    
    /**
     * Проверить существование беседы по документу.
     *
     * @param documentId Идентификатор документа.
     *
     * @return Результат поиска беседы.
     */
    abstract fun checkDocumentDialogForExistence(documentId: UUID): UuidOptionalResult
    
    /**
     * Переместить список диалогов в папку.
     *
     * @param dialogUuidList Список идентификаторов диалога для перемещения в папку.
     * @param folderUuid Идентификатор папки.
     *
     * @return Список id диалогов, которые успешно перемещены в папку.
     */
    abstract fun moveToFolder(dialogUuidList: ArrayList<UUID>, folderUuid: UUID?): DialogListResult
    
    /**
     * Получить беседу по идентификатору.
     *
     * @param dialogUuid Идентификатор беседы.
     *
     * @return Результат поиска беседы.
     */
    abstract fun getDialogByUuid(dialogUuid: UUID): DialogResult
    
    /**
     * Удалить список диалогов.
     *
     * @param dialogUuidList Идентификатор диалога.
     * @param markAsDeleted Признак пометки на удаление.
     *
     * @return Список id диалогов, которые успешно удалены.
     */
    abstract fun delete(dialogUuidList: ArrayList<UUID>, markAsDeleted: Boolean): DialogListResult
    
    /**
     * Событие открытия переписки.
     *
     * @param dialogUuid Идентификатор беседы.
     */
    abstract fun onOpenDialog(dialogUuid: UUID)
    
    /**
     * Пометить переписку как прочитанную\непрочитанную.
     *
     * @param dialogUuidList Идентификатор диалога.
     * @param markAsUnread Признак пометки на непрочтенность.
     *
     * @return Список id диалогов, которые успешно прочитаны.
     */
    abstract fun mark(dialogUuidList: ArrayList<UUID>, markAsUnread: Boolean): DialogListResult
    
    /**
     * Восстановить диалоги.
     *
     * @param dialogUuidList Идентификатор диалога.
     *
     * @return Список id диалогов, которые успешно восстановлены.
     */
    abstract fun undelete(dialogUuidList: ArrayList<UUID>): DialogListResult
    
    /**
     * Удалить переписку с сообщениями.
     *
     * @param dialogUuid Идентификатор диалога.
     * @param markAsDeleted Признак пометки на удаление.
     *
     * @return Результат выполнения команды.
     */
    abstract fun deleteWithMessages(dialogUuid: UUID, markAsDeleted: Boolean): CommandStatus
    
    /**
     * Удаления сокцет диалога по пуш сообщению.
     *
     * @param dialogUuid Идентификатор диалога.
     *
     * @return Результат выполнения команды.
     */
    abstract fun deleteSocnetDialogOnPushNotification(dialogUuid: UUID): CommandStatus

    /**
     * Proxy over a native object. Each override checks the destroyed flag and then passes
     * nativeRef as the first argument to a matching private external function. Native code uses
     * that value to find its object. The object is released at most once, through destroy() or
     * finalize().
     */
    class CppProxy(private val nativeRef: Long) : DialogController() {

        /**
         * Shared by all forwarding methods. Once it is true it stays true, so a destroyed proxy is
         * never revived.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The JVM calls this when the proxy is collected, which releases the native object for
         * callers that never call destroy(). Because destroy() ignores repeat calls, an earlier
         * explicit destroy() makes this a no-op. Finalization timing is not guaranteed, so prompt
         * release needs an explicit destroy().
         */
        fun finalize() {
            destroy()
        }

        override fun getRelevantMessageReceiversProfiles(themeId: UUID): ArrayList<EmployeeProfile> { 
            // Kotlin's assert only runs when JVM assertions are enabled, and then a call after
            // destroy() fails with AssertionError. Every forwarding method below starts with the
            // same check.
            assert(!this.destroyed.get())
            return native_getRelevantMessageReceiversProfiles(this.nativeRef, themeId)
        }
        /**
         * Each external declaration takes nativeRef explicitly because it is the only link native
         * code has to its object. The remaining parameters mirror the public method one to one.
         */
        private external fun native_getRelevantMessageReceiversProfiles(nativeRef: Long, themeId: UUID): ArrayList<EmployeeProfile>
            
        override fun getDocumentDialogIfExists(documentId: UUID): UuidOptionalResult { 
            assert(!this.destroyed.get())
            return native_getDocumentDialogIfExists(this.nativeRef, documentId)
        }
        private external fun native_getDocumentDialogIfExists(nativeRef: Long, documentId: UUID): UuidOptionalResult
            
        /**
         * linkDialogToDocument and notifyDialogAboutDocument take identical arguments and differ
         * only in which native function receives them.
         */
        override fun linkDialogToDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus { 
            assert(!this.destroyed.get())
            return native_linkDialogToDocument(this.nativeRef, dialogUuid, document)
        }
        private external fun native_linkDialogToDocument(nativeRef: Long, dialogUuid: UUID, document: DialogDocument): CommandStatus
            
        override fun notifyDialogAboutDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus { 
            assert(!this.destroyed.get())
            return native_notifyDialogAboutDocument(this.nativeRef, dialogUuid, document)
        }
        private external fun native_notifyDialogAboutDocument(nativeRef: Long, dialogUuid: UUID, document: DialogDocument): CommandStatus
            
        override fun markDialogAsViewed(dialogUuid: UUID): CommandStatus { 
            assert(!this.destroyed.get())
            return native_markDialogAsViewed(this.nativeRef, dialogUuid)
        }
        private external fun native_markDialogAsViewed(nativeRef: Long, dialogUuid: UUID): CommandStatus
            
        override fun markDialogRegistryAsViewed(): CommandStatus { 
            assert(!this.destroyed.get())
            return native_markDialogRegistryAsViewed(this.nativeRef)
        }
        private external fun native_markDialogRegistryAsViewed(nativeRef: Long): CommandStatus
            
        override fun getDialogByDocumentUuid(docUuid: UUID): DialogResult { 
            assert(!this.destroyed.get())
            return native_getDialogByDocumentUuid(this.nativeRef, docUuid)
        }
        private external fun native_getDialogByDocumentUuid(nativeRef: Long, docUuid: UUID): DialogResult
            
        override fun createDraftDialog(
                dialogUuid: UUID?,
                themeUuid: UUID?,
                messageUuid: UUID?,
                syncDocumentUuid: UUID?,
                participantUuids: ArrayList<UUID>
        ): DialogResult { 
            assert(!this.destroyed.get())
            // All four identifiers are nullable and are forwarded unchanged, so an absent one
            // reaches native code as a null reference. Only participantUuids is required.
            return native_createDraftDialog(
                this.nativeRef,
                dialogUuid,
                themeUuid,
                messageUuid,
                syncDocumentUuid,
                participantUuids
            )
        }
        private external fun native_createDraftDialog(
                nativeRef: Long,
                dialogUuid: UUID?,
                themeUuid: UUID?,
                messageUuid: UUID?,
                syncDocumentUuid: UUID?,
                participantUuids: ArrayList<UUID>
        ): DialogResult
            
        override fun updateDialog(dialogUuid: UUID, participantUuidList: ArrayList<UUID>): CommandStatus { 
            assert(!this.destroyed.get())
            return native_updateDialog(this.nativeRef, dialogUuid, participantUuidList)
        }
        private external fun native_updateDialog(nativeRef: Long, dialogUuid: UUID, participantUuidList: ArrayList<UUID>): CommandStatus
            
        override fun checkIsDialogByDocument(
                dialogUuid: UUID
        ): DialogDocumentStatus { 
            assert(!this.destroyed.get())
            return native_checkIsDialogByDocument(this.nativeRef, dialogUuid)
        }
        private external fun native_checkIsDialogByDocument(
            nativeRef: Long,
            dialogUuid: UUID
        ): DialogDocumentStatus
            
        /**
         * Returns a plain Boolean rather than CommandStatus, so no detail beyond success or
         * failure comes back from this call.
         */
        override fun deleteDraft(dialogUuid: UUID): Boolean { 
            assert(!this.destroyed.get())
            return native_deleteDraft(this.nativeRef, dialogUuid)
        }
        private external fun native_deleteDraft(nativeRef: Long, dialogUuid: UUID): Boolean
            
        override fun getConversationData(
                dialogUuid: UUID?,
                lastSyncConfId: Int?,
                messageTimestamp: Long?,
                messageUuid: UUID?,
                latestMessage: Boolean
        ): ConversationResult { 
            assert(!this.destroyed.get())
            // The Int? and Long? parameters cross JNI as boxed java.lang.Integer and
            // java.lang.Long. Native code therefore receives null, not 0, when a value is absent.
            // latestMessage is a primitive boolean and always carries a value.
            return native_getConversationData(
                this.nativeRef,
                dialogUuid,
                lastSyncConfId,
                messageTimestamp,
                messageUuid,
                latestMessage
            )
        }
        private external fun native_getConversationData(
                nativeRef: Long,
                dialogUuid: UUID?,
                lastSyncConfId: Int?,
                messageTimestamp: Long?,
                messageUuid: UUID?,
                latestMessage: Boolean
        ): ConversationResult
            
        /**
         * Unlike getConversationData, dialogUuid must be non-null here. Only messageUuid may be
         * null.
         */
        override fun getConversationDataOrCreateNew(
                dialogUuid: UUID,
                messageUuid: UUID?,
                participantUuids: ArrayList<UUID>
        ): ConversationResult { 
            assert(!this.destroyed.get())
            return native_getConversationDataOrCreateNew(
                this.nativeRef,
                dialogUuid,
                messageUuid,
                participantUuids
            )
        }
        private external fun native_getConversationDataOrCreateNew(
                nativeRef: Long,
                dialogUuid: UUID,
                messageUuid: UUID?,
                participantUuids: ArrayList<UUID>
        ): ConversationResult
            
        override fun setDialogTitle(dialogUuid: UUID, newTitle: String): CommandStatus { 
            assert(!this.destroyed.get())
            return native_setDialogTitle(this.nativeRef, dialogUuid, newTitle)
        }
        private external fun native_setDialogTitle(nativeRef: Long, dialogUuid: UUID, newTitle: String): CommandStatus
            
        override fun getConversationDataByMessageUuid(
                dialogUuid: UUID?,
                messageUuid: UUID?,
                unreadMessageId: Int?
        ): ConversationResult { 
            assert(!this.destroyed.get())
            // unreadMessageId is boxed the same way as lastSyncConfId in getConversationData, so
            // null and 0 arrive as distinct values.
            return native_getConversationDataByMessageUuid(
                this.nativeRef,
                dialogUuid,
                messageUuid,
                unreadMessageId
            )
        }
        private external fun native_getConversationDataByMessageUuid(
                nativeRef: Long,
                dialogUuid: UUID?,
                messageUuid: UUID?,
                unreadMessageId: Int?
        ): ConversationResult
            
        override fun checkDocumentDialogForExistence(documentId: UUID): UuidOptionalResult { 
            assert(!this.destroyed.get())
            return native_checkDocumentDialogForExistence(this.nativeRef, documentId)
        }
        private external fun native_checkDocumentDialogForExistence(nativeRef: Long, documentId: UUID): UuidOptionalResult
            
        /**
         * A null folderUuid is passed through as null. The returned DialogListResult comes from
         * native code without further filtering here.
         */
        override fun moveToFolder(dialogUuidList: ArrayList<UUID>, folderUuid: UUID?): DialogListResult { 
            assert(!this.destroyed.get())
            return native_moveToFolder(this.nativeRef, dialogUuidList, folderUuid)
        }
        private external fun native_moveToFolder(
            nativeRef: Long,
            dialogUuidList: ArrayList<UUID>,
            folderUuid: UUID?
        ): DialogListResult
            
        override fun getDialogByUuid(dialogUuid: UUID): DialogResult { 
            assert(!this.destroyed.get())
            return native_getDialogByUuid(this.nativeRef, dialogUuid)
        }
        private external fun native_getDialogByUuid(nativeRef: Long, dialogUuid: UUID): DialogResult
            
        /**
         * Works on a list and returns DialogListResult. deleteWithMessages works on a single
         * dialog and returns CommandStatus instead.
         */
        override fun delete(dialogUuidList: ArrayList<UUID>, markAsDeleted: Boolean): DialogListResult { 
            assert(!this.destroyed.get())
            return native_delete(this.nativeRef, dialogUuidList, markAsDeleted)
        }
        private external fun native_delete(
                nativeRef: Long,
                dialogUuidList: ArrayList<UUID>,
                markAsDeleted: Boolean
        ): DialogListResult
            
        /**
         * Returns nothing, so the caller gets no status for this call and cannot detect a failure
         * here.
         */
        override fun onOpenDialog(dialogUuid: UUID) { 
            assert(!this.destroyed.get())
            native_onOpenDialog(this.nativeRef, dialogUuid)
        }
        private external fun native_onOpenDialog(nativeRef: Long, dialogUuid: UUID)
            
        /**
         * markAsUnread is forwarded unchanged, so true and false choose the direction of marking
         * in a single native call.
         */
        override fun mark(dialogUuidList: ArrayList<UUID>, markAsUnread: Boolean): DialogListResult { 
            assert(!this.destroyed.get())
            return native_mark(this.nativeRef, dialogUuidList, markAsUnread)
        }
        private external fun native_mark(
                nativeRef: Long,
                dialogUuidList: ArrayList<UUID>,
                markAsUnread: Boolean
        ): DialogListResult
            
        override fun undelete(dialogUuidList: ArrayList<UUID>): DialogListResult { 
            assert(!this.destroyed.get())
            return native_undelete(this.nativeRef, dialogUuidList)
        }
        private external fun native_undelete(nativeRef: Long, dialogUuidList: ArrayList<UUID>): DialogListResult
            
        /**
         * markAsDeleted is forwarded as is, matching the flag of the same name in delete.
         */
        override fun deleteWithMessages(dialogUuid: UUID, markAsDeleted: Boolean): CommandStatus { 
            assert(!this.destroyed.get())
            return native_deleteWithMessages(this.nativeRef, dialogUuid, markAsDeleted)
        }
        private external fun native_deleteWithMessages(
            nativeRef: Long,
            dialogUuid: UUID,
            markAsDeleted: Boolean
        ): CommandStatus
            
        override fun deleteSocnetDialogOnPushNotification(dialogUuid: UUID): CommandStatus { 
            assert(!this.destroyed.get())
            return native_deleteSocnetDialogOnPushNotification(this.nativeRef, dialogUuid)
        }
        private external fun native_deleteSocnetDialogOnPushNotification(nativeRef: Long, dialogUuid: UUID): CommandStatus
            
        /**
         * Repeat calls do nothing. After the first call, the forwarding methods must not be used,
         * because nativeRef no longer refers to a live object.
         */
        fun destroy() {
            // getAndSet returns the previous value. Only the first caller, whether explicit or
            // from finalize(), sees false and reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Must run at most once per nativeRef. The destroyed flag is what enforces that.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
