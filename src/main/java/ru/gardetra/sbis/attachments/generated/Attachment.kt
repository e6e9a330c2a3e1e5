/*
 * Abstract attachment controller whose calls CppProxy forwards to JNI functions, passing a stored
 * native handle. The companion's external instance() supplies the object to use. Reads are offered
 * by local id, from cache or waiting on the server, and by disk UUID, each with an optional
 * redaction id, and return a nullable FileInfo. The proxy owns its native handle: destroy releases
 * it at most once, and finalize calls destroy when the proxy is collected without it.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер вложений
 */
@Suppress("KotlinJniMissingFunction")
abstract class Attachment {

    /** Список вложений */
    abstract fun list(filter: AttachmentFilter): ListResultOfFileInfoMapOfStringString

    /** Обновить список вложений */
    abstract fun refresh(filter: AttachmentFilter): ListResultOfFileInfoMapOfStringString

    /** Событие обновления списка вложений */
    abstract fun dataRefreshed(): DataRefreshedAttachmentEvent

    /** События вложений (переименование, удаление, подписание, ...) */
    abstract fun attachmentEvent(): AttachmentEvent

    /** Прикрепить файлы к документу (каталогу) */
    abstract fun bindAttachments(objectName: String, catalogId: UUID, files: ArrayList<FileInfo>, linkDisk: Boolean)

    /** Прочитать вложение */
    abstract fun readById(id: Long, redId: Long?): FileInfo?

    /** Прочитать вложение, дождавшись сервера */
    abstract fun readByIdAsync(id: Long, redId: Long?): FileInfo?

    /** Прочитать вложение из кэша */
    abstract fun readByIdFromCache(id: Long, redId: Long?): FileInfo?

    /** Прочитать вложение по идентификатору диска из кэша */
    abstract fun readByUuid(uuid: UUID, redUuid: UUID?): FileInfo?

    /** Прочитать вложение по идентификатору диска */
    abstract fun readByDiskUuidAsync(uuid: UUID, redUuid: String?): FileInfo?

    /** Переименовать вложение; false - вложения нет */
    abstract fun rename(objectName: String, id: Long, newName: String): Boolean

    /** Удалить вложение */
    abstract fun delete(objectName: String, id: Long)

    /** Удалить локальные вложения */
    abstract fun deleteByIds(ids: ArrayList<Long>)

    /**
     * Wraps a handle to a native object; the handle must stay valid until destroy().
     */
    class CppProxy(private val nativeRef: Long) : Attachment() {
        // Guards nativeDestroy so the native object is released only once, even if destroy and
        // finalize both run or two threads call destroy together.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every forwarded call receives a
            // nonzero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // releases the handle; later calls do nothing. The handle has to stay valid until this
            // point, so other methods must not be called afterwards.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            // Releases the native object when the proxy is garbage-collected without an explicit
            // destroy. When that happens depends on the collector.
            destroy()
        }

        // Each override passes nativeRef first and then its own arguments unchanged to the
        // matching external function; no checks are made on this side.
        override fun list(filter: AttachmentFilter): ListResultOfFileInfoMapOfStringString = native_list(nativeRef, filter)

        override fun refresh(filter: AttachmentFilter): ListResultOfFileInfoMapOfStringString = native_refresh(nativeRef, filter)

        override fun dataRefreshed(): DataRefreshedAttachmentEvent = native_dataRefreshed(nativeRef)

        override fun attachmentEvent(): AttachmentEvent = native_attachmentEvent(nativeRef)

        override fun bindAttachments(objectName: String, catalogId: UUID, files: ArrayList<FileInfo>, linkDisk: Boolean) = native_bindAttachments(nativeRef, objectName, catalogId, files, linkDisk)

        // A null redId is passed through as is. A null result lets the native side report that no
        // attachment was found.
        override fun readById(id: Long, redId: Long?): FileInfo? = native_readById(nativeRef, id, redId)

        override fun readByIdAsync(id: Long, redId: Long?): FileInfo? = native_readByIdAsync(nativeRef, id, redId)

        override fun readByIdFromCache(id: Long, redId: Long?): FileInfo? = native_readByIdFromCache(nativeRef, id, redId)

        override fun readByUuid(uuid: UUID, redUuid: UUID?): FileInfo? = native_readByUuid(nativeRef, uuid, redUuid)

        // Unlike readByUuid, the redaction id here is a String rather than a UUID, and it is
        // passed through unconverted.
        override fun readByDiskUuidAsync(uuid: UUID, redUuid: String?): FileInfo? = native_readByDiskUuidAsync(nativeRef, uuid, redUuid)

        // The Boolean comes straight from native code; per the abstract method's doc, false means
        // the attachment does not exist.
        override fun rename(objectName: String, id: Long, newName: String): Boolean = native_rename(nativeRef, objectName, id, newName)

        override fun delete(objectName: String, id: Long) = native_delete(nativeRef, objectName, id)

        override fun deleteByIds(ids: ArrayList<Long>) = native_deleteByIds(nativeRef, ids)

        // Implemented in native code, which receives the handle to free; it is called only from
        // destroy.
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_list(_nativeRef: Long, filter: AttachmentFilter): ListResultOfFileInfoMapOfStringString

        private external fun native_refresh(_nativeRef: Long, filter: AttachmentFilter): ListResultOfFileInfoMapOfStringString

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedAttachmentEvent

        private external fun native_attachmentEvent(_nativeRef: Long): AttachmentEvent

        private external fun native_bindAttachments(_nativeRef: Long, objectName: String, catalogId: UUID, files: ArrayList<FileInfo>, linkDisk: Boolean)

        // Each external function takes the handle as its first argument, so the native side can
        // find the object that this proxy wraps.
        private external fun native_readById(_nativeRef: Long, id: Long, redId: Long?): FileInfo?

        private external fun native_readByIdAsync(_nativeRef: Long, id: Long, redId: Long?): FileInfo?

        private external fun native_readByIdFromCache(_nativeRef: Long, id: Long, redId: Long?): FileInfo?

        private external fun native_readByUuid(_nativeRef: Long, uuid: UUID, redUuid: UUID?): FileInfo?

        private external fun native_readByDiskUuidAsync(_nativeRef: Long, uuid: UUID, redUuid: String?): FileInfo?

        private external fun native_rename(_nativeRef: Long, objectName: String, id: Long, newName: String): Boolean

        // Returns nothing, so any failure on the native side can only reach Kotlin as an exception
        // thrown through JNI.
        private external fun native_delete(_nativeRef: Long, objectName: String, id: Long)

        // Passes the whole ids list in one call rather than deleting one id at a time.
        private external fun native_deleteByIds(_nativeRef: Long, ids: ArrayList<Long>)
    }

    companion object {
        /**
         * JvmStatic puts instance on Attachment itself, so Java callers can call
         * Attachment.instance() without going through Companion.
         */
        @JvmStatic
        external fun instance(): Attachment
    }
}
