package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Базовая бизнес логика для документов
 *
 */
abstract class Document {
    /**
     * Одобрить документ
     *
     * @param docId [KitOfIds] идентификаторы одобряемого документа
     * @param executorId [KitOfIds] идентификатор ответственного лица
     * @param comment текст комментария
     * @param files [ArrayList]<[FileInfo]> список файлов
     */
    abstract fun addApproval(
            docId: KitOfIds,
            executorId: KitOfIds,
            comment: String,
            files: ArrayList<FileInfo>)

    /**
     * Закрепить документ в ленте
     *
     * @param docId идентификатор документа
     * @param phaseId идентификатор фазы
     * @return true - если операция успешно завершена
     */
    abstract fun fix(docId: Long, phaseId: Long): Boolean

    /**
     * Получить сообщение об ошибке при этапе исполнения документа (при попытке вызова активных действий) с указанным id
     *
     * @param docId идентификатор документа
     * @return сообщение об ошибке
     */
    abstract fun getActivePhaseError(docId: Long): String

    /**
     * Получить сообщение об ошибке при этапе исполнения документа (при попытке вызова активных действий) с указанным uuid
     *
     * @param docUuid uuid документа
     * @return сообщение об ошибке
     */
    abstract fun getActivePhaseErrorByUuid(docUuid: String): String

    /**
     * Для указанного документа получить ответственных лиц по документу
     *
     * @param docUuid UUID документа
     * @return ответственные лица
     */
    abstract fun getParticipants(docUuid: UUID): ArrayList<DocFace>

    /**
     * Получить адрес для открытия данного документа
     *
     * @param docUuid идентификатор документа
     * @return адрес документа
     */
    abstract fun getUrlByUuid(docUuid: String): String

    /**
     * Функция проверяет находится ли документ на контроле
     *
     * @param docId идентификатор документа
     * @return true - документ на контроле, false - нет
     */
    abstract fun isDocOnControl(docId: Long): Boolean

    /**
     * Функция которая проверяет поле документа на значимость
     *
     * @param docType тип документа
     * @param fieldName имя поля документа
     * @return true если поле значимое, иначе false
     */
    abstract fun isSignificantField(docType: String, fieldName: String): Boolean

    /**
     * Посавить документ на контроль
     *
     * @param docId идентификатор документа
     * @return true - если выполнено успешно
     */
    abstract fun putOnControl(docId: Long): Boolean

    /**
     * Снять документ с контроля
     *
     * @param docId идентификатор документа
     * @return true - если выполнено успешно
     */
    abstract fun removeFromControl(docId: Long): Boolean

    /**
     * Установить сообщение об ошибке при выполнении действий с документом
     *
     * @param docUuid uuid документа
     * @param errorMsg сообщение ошибки
     */
    abstract fun setActivePhaseError(docUuid: String, errorMsg: String)

    /**
     * Установить значения для выделения полей на документе
     *
     * @param docId Идентификатор документа
     * @param marks Состояние выставленных значений
     * @return true - если все установлены, false - если какие-то произошли ошибки при установке
     */
    abstract fun setMarks(docId: Long, marks: ArrayList<Boolean>): Boolean

    /**
     * Прекратить прослушивать изменения выполнения фаз таймлайна документа
     */
    abstract fun stopListenForTimeline()

    /**
     * Получить таймлайн документа (котнекст документа)
     *
     * @param docId идентификатор документа
     * @param listener интерфейс слушателя для передачи результатов
     */
    abstract fun timeLine(docId: Long, listener: TimelineListener?)

    /**
     * Получить таймлайн документа (котнекст документа) по уникальному идентификатору
     *
     * @param docUuid уникальный uuid документа
     * @param listener интерфейс слушателя для передачи результатов
     */
    abstract fun timeLineByUuid(docUuid: String, listener: TimelineListener?)

    /**
     * Открепить документ в ленте
     *
     * @param docID идентификатор документа
     * @param phaseID идентификатор фазы
     * @return true - если операция успешно завершена
     */
    abstract fun undoFix(docID: Long, phaseID: Long): Boolean

    /**
     * Kotlin face of a native object. It owns the handle in nativeRef and releases it through
     * destroy, which is called explicitly or from finalize.
     */
    class CppProxy(private val nativeRef: Long) : Document() {
        /**
         * Shared by destroy and every method check. It is atomic because destroy may run on the
         * finalizer thread while other threads still hold the proxy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            val destroyed = this.destroyed
            // getAndSet(true) lets exactly one caller see false, so nativeDestroy runs at most
            // once even when destroy and finalize race or destroy is called twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Backstop for when destroy is never called. After an explicit destroy it does nothing,
         * because the flag is already set.
         */
        fun finalize() {
            destroy()
        }

        override fun addApproval(
                docId: KitOfIds,
                executorId: KitOfIds,
                comment: String,
                files: ArrayList<FileInfo>
        ) {
            // The check runs only when JVM assertions are enabled. The proxy must not be used
            // after destroy, whether or not the check runs. The same check opens every method
            // below.
            assert(!destroyed.get()) { "Method call on destroyed object" }
            // The handle goes first in every native call, so the native side acts on the object
            // this proxy owns. The arguments are passed through unchanged.
            native_addApproval(
                    nativeRef,
                    docId,
                    executorId,
                    comment,
                    files
            )
        }

        private external fun native_addApproval(
                nativeRef: Long,
                docId: KitOfIds,
                executorId: KitOfIds,
                comment: String,
                files: ArrayList<FileInfo>
        )

        override fun fix(docId: Long, phaseId: Long): Boolean {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_fix(
                    nativeRef,
                    docId, phaseId
            )
        }

        // native methods
        private external fun native_fix(nativeRef: Long, docId: Long, phaseId: Long): Boolean

        override fun getActivePhaseError(docId: Long): String {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_getActivePhaseError(
                    nativeRef,
                    docId
            )
        }

        private external fun native_getActivePhaseError(nativeRef: Long, docId: Long): String

        /**
         * Same result as getActivePhaseError, but the document is named by its uuid string instead
         * of its numeric id.
         */
        override fun getActivePhaseErrorByUuid(docUuid: String): String {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_getActivePhaseErrorByUuid(
                    nativeRef,
                    docUuid
            )
        }

        private external fun native_getActivePhaseErrorByUuid(nativeRef: Long, docUuid: String): String

        /**
         * Unlike the other uuid methods, this one takes a java.util.UUID rather than a string, and
         * it returns the native list as is.
         */
        override fun getParticipants(docUuid: UUID): ArrayList<DocFace> {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_getParticipants(
                    nativeRef,
                    docUuid
            )
        }

        private external fun native_getParticipants(
                nativeRef: Long,
                docUuid: UUID
        ): ArrayList<DocFace>

        override fun getUrlByUuid(docUuid: String): String {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_getUrlByUuid(
                    nativeRef,
                    docUuid
            )
        }

        private external fun native_getUrlByUuid(nativeRef: Long, docUuid: String): String

        override fun isDocOnControl(docId: Long): Boolean {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_isDocOnControl(
                    nativeRef,
                    docId
            )
        }

        private external fun native_isDocOnControl(nativeRef: Long, docId: Long): Boolean

        override fun isSignificantField(docType: String, fieldName: String): Boolean {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_isSignificantField(
                    nativeRef,
                    docType,
                    fieldName
            )
        }

        private external fun native_isSignificantField(
                nativeRef: Long,
                docType: String,
                fieldName: String
        ): Boolean

        override fun putOnControl(docId: Long): Boolean {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_putOnControl(
                    nativeRef,
                    docId
            )
        }

        private external fun native_putOnControl(nativeRef: Long, docId: Long): Boolean

        override fun removeFromControl(docId: Long): Boolean {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_removeFromControl(
                    nativeRef,
                    docId
            )
        }

        private external fun native_removeFromControl(nativeRef: Long, docId: Long): Boolean

        /**
         * Stores the message against the uuid. getActivePhaseErrorByUuid reads messages by the
         * same uuid key.
         */
        override fun setActivePhaseError(docUuid: String, errorMsg: String) {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            native_setActivePhaseError(
                    nativeRef,
                    docUuid,
                    errorMsg
            )
        }

        private external fun native_setActivePhaseError(
                nativeRef: Long,
                docUuid: String,
                errorMsg: String
        )

        /**
         * The marks list is handed over whole. A false result means some marks were not set, not
         * that none were.
         */
        override fun setMarks(docId: Long, marks: ArrayList<Boolean>): Boolean {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_setMarks(
                    nativeRef,
                    docId, marks
            )
        }

        private external fun native_setMarks(
                nativeRef: Long,
                docId: Long,
                marks: ArrayList<Boolean>
        ): Boolean

        /**
         * Ends the listening begun by timeLine or timeLineByUuid for this object. The listener
         * given there stops receiving results.
         */
        override fun stopListenForTimeline() {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            native_stopListenForTimeline(nativeRef)
        }

        /**
         * Nothing is returned. Results reach the caller only through the listener, and the
         * signature also accepts null for it.
         */
        override fun timeLine(docId: Long, listener: TimelineListener?) {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            native_timeLine(
                    nativeRef,
                    docId, listener
            )
        }

        /**
         * Same delivery as timeLine, keyed by the uuid string instead of the numeric id.
         */
        override fun timeLineByUuid(docUuid: String, listener: TimelineListener?) {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            native_timeLineByUuid(
                    nativeRef,
                    docUuid, listener
            )
        }

        /**
         * Reverses fix for the same document and phase pair, and returns true on success.
         */
        override fun undoFix(docID: Long, phaseID: Long): Boolean {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_undoFix(
                    nativeRef,
                    docID, phaseID
            )
        }

        private external fun native_undoFix(nativeRef: Long, docID: Long, phaseID: Long): Boolean

        private external fun native_stopListenForTimeline(nativeRef: Long)

        private external fun native_timeLineByUuid(
                nativeRef: Long,
                docUuid: String,
                listener: TimelineListener?
        )

        private external fun native_timeLine(
                nativeRef: Long,
                docId: Long,
                listener: TimelineListener?
        )
    }

    /**
     * Implemented on the native side. There is no Kotlin construction logic behind it.
     */
    companion object {
        /**
         * Функция создает экземпляр Document
         */
        @JvmStatic
        external fun instance(): Document
    }
}
