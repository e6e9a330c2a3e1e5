/*
 * Exposes event and event-attachment operations through a native implementation. Callers get an
 * IEvent from the companion's external instance or instanceForSync, so native code supplies the
 * object, and CppProxy is its Kotlin side. Each CppProxy override checks the shared destroyed
 * flag, then passes its arguments to a matching private external function, with the stored native
 * handle as the first argument. destroy releases that handle once, whether it is called directly
 * or from finalize, and the forwarding methods expect it not to have run yet.
 */
package ru.gardetra.sbis.docflow.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Abstract with no state: the only implementation shown is the nested CppProxy, and callers code
 * against this type.
 */
abstract class IEvent()
{
    /**
     * Returns a Boolean flag from the native side, while attachList and attachListMass return
     * FileInfo collections for one UUID or for many.
     */
    abstract fun addAttachment(id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean
    abstract fun attachList(id: UUID, extId: String): ArrayList<FileInfo>
    /**
     * The mass form takes a list of UUIDs and one shared extId, and returns results keyed by UUID.
     */
    abstract fun attachListMass(ids: ArrayList<UUID>, extId: String): HashMap<UUID, ArrayList<FileInfo>>
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): EventRecord
    abstract fun create(filter: EventCreateFilter): EventRecord
    /**
     * This third overload takes a list of EventModel and reports a Boolean instead of returning a
     * record.
     */
    abstract fun create(filters: ArrayList<EventModel>): Boolean
    abstract fun createAttachEvents(id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean
    abstract fun dataRefreshed(): DataRefreshedIEventEvent
    /**
     * The list form of delete returns a HashSet of UUIDs, while the single-UUID form below returns
     * only a Boolean.
     */
    abstract fun delete(ids: ArrayList<UUID>): HashSet<UUID>
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean
    abstract fun deleteAttachEvents(eventUuids: ArrayList<UUID>)
    abstract fun deleteAttachment(id: UUID, extId: String, attachLocalIds: ArrayList<Long>): Boolean
    abstract fun deleteByIds(eventIds: ArrayList<Long>)
    /**
     * The result is nullable, so callers must handle a missing value.
     */
    abstract fun getCloudId(id: UUID): Long?
    abstract fun list(f: EventFilter): ListResultOfEventRecordMapOfStringString
    /**
     * read has three forms: a list of UUIDs returns a list, and a Long key or a single UUID
     * returns a nullable record.
     */
    abstract fun read(ids: ArrayList<UUID>): ArrayList<EventRecord>
    abstract fun read(id: Long): EventRecord?
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): EventRecord?
    abstract fun readLastPrevEndEvents(docExtIds: ArrayList<String>): ArrayList<EventRecord>
    abstract fun readModels(filter: EventFilter): ArrayList<EventModel>
    /**
     * refresh has the same filter argument and result type as list.
     */
    abstract fun refresh(f: EventFilter): ListResultOfEventRecordMapOfStringString
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: EventRecord): EventRecord

    companion object {
        @JvmStatic
        external fun instance(appName: String): IEvent
        @JvmStatic
        external fun instanceForSync(appName: String): IEvent
    }

    /**
     * nativeRef is a handle into native memory that this proxy owns and releases through
     * nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long) : IEvent()
    {
        /**
         * Shared by destroy and every forwarding method. It is false while the handle is live and
         * becomes true once the handle has been released.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Lets the garbage collector release the handle when the caller never calls destroy.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet swaps in true atomically and returns the old value. The first call sees
            // false and frees the handle, and any later or concurrent call sees true and skips it,
            // so nativeDestroy runs at most once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun addAttachment(id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean
        {
            // kotlin.assert is checked only when JVM assertions are enabled. It flags use after
            // destroy.
            assert(!destroyed.get())
            return native_addAttachment(nativeRef, id, extId, attachments)
        }
        /**
         * The argument order must match this native signature: the handle, then the UUID, the
         * string and the attachment list.
         */
        private external fun native_addAttachment(nativeRef: Long, docUuid: UUID, eventExtId: String, attach: ArrayList<AttachEvent>): Boolean

        override fun attachList(id: UUID, extId: String): ArrayList<FileInfo>
        {
            assert(!destroyed.get())
            return native_attachList(nativeRef, id, extId)
        }
        private external fun native_attachList(nativeRef: Long, docUuid: UUID, eventExtId: String): ArrayList<FileInfo>

        override fun attachListMass(ids: ArrayList<UUID>, extId: String): HashMap<UUID, ArrayList<FileInfo>>
        {
            assert(!destroyed.get())
            return native_attachListMass(nativeRef, ids, extId)
        }
        private external fun native_attachListMass(nativeRef: Long, docUuids: ArrayList<UUID>, eventExtId: String): HashMap<UUID, ArrayList<FileInfo>>

        /**
         * Kotlin picks the overload from the argument type, so each create variant reaches its own
         * native_create entry point.
         */
        override fun create(): EventRecord
        {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }
        private external fun native_create(nativeRef: Long): EventRecord

        override fun create(filter: EventCreateFilter): EventRecord
        {
            assert(!destroyed.get())
            // This resolves to the native_create overload that takes an EventCreateFilter.
            return native_create(nativeRef, filter)
        }
        private external fun native_create(nativeRef: Long, model: EventCreateFilter): EventRecord

        override fun create(filters: ArrayList<EventModel>): Boolean
        {
            assert(!destroyed.get())
            // This resolves to the list overload, whose result is a Boolean and not a record.
            return native_create(nativeRef, filters)
        }
        private external fun native_create(nativeRef: Long, model: ArrayList<EventModel>): Boolean

        override fun createAttachEvents(id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean
        {
            assert(!destroyed.get())
            return native_createAttachEvents(nativeRef, id, extId, attachments)
        }
        private external fun native_createAttachEvents(nativeRef: Long, docUuid: UUID, eventExtId: String, attach: ArrayList<AttachEvent>): Boolean

        override fun dataRefreshed(): DataRefreshedIEventEvent
        {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedIEventEvent

        override fun delete(ids: ArrayList<UUID>): HashSet<UUID>
        {
            assert(!destroyed.get())
            // native_delete is overloaded on ArrayList versus UUID, which keeps the batch and
            // single deletes apart.
            return native_delete(nativeRef, ids )
        }
        private external fun native_delete(nativeRef: Long, uuids: ArrayList<UUID>): HashSet<UUID>

        override fun delete(id: UUID): Boolean
        {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }
        private external fun native_delete(nativeRef: Long, uuid: UUID): Boolean

        override fun deleteAttachEvents(eventUuids: ArrayList<UUID>)
        {
            assert(!destroyed.get())
            // No result is returned, so the caller gets no Boolean or set back from
            // native_deleteAttachEvents.
            native_deleteAttachEvents(nativeRef, eventUuids)
        }
        private external fun native_deleteAttachEvents(nativeRef: Long, eventUuids: ArrayList<UUID>)

        override fun deleteAttachment(id: UUID, extId: String, attachLocalIds: ArrayList<Long>): Boolean
        {
            assert(!destroyed.get())
            return native_deleteAttachment(nativeRef, id, extId, attachLocalIds)
        }
        private external fun native_deleteAttachment(nativeRef: Long, docUuid: UUID, eventExtId: String, attachId: ArrayList<Long>): Boolean

        override fun deleteByIds(eventIds: ArrayList<Long>)
        {
            assert(!destroyed.get())
            native_deleteByIds(nativeRef, eventIds)
        }
        private external fun native_deleteByIds(nativeRef: Long, ids: ArrayList<Long>)

        override fun getCloudId(id: UUID): Long?
        {
            assert(!destroyed.get())
            // The nullable Long? travels as a boxed object, so a null from the native side reaches
            // the caller as Kotlin null.
            return native_getCloudId(nativeRef, id)
        }
        private external fun native_getCloudId(nativeRef: Long, uuid: UUID): Long?

        override fun list(f: EventFilter): ListResultOfEventRecordMapOfStringString
        {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }
        private external fun native_list(nativeRef: Long, filter: EventFilter): ListResultOfEventRecordMapOfStringString

        override fun read(ids: ArrayList<UUID>): ArrayList<EventRecord>
        {
            assert(!destroyed.get())
            // native_read has three overloads, for a list of UUIDs, a Long key and a single UUID.
            // The argument type decides which one runs.
            return native_read(nativeRef, ids )
        }
        private external fun native_read(nativeRef: Long, uuids: ArrayList<UUID>): ArrayList<EventRecord>

        override fun read(id: Long): EventRecord?
        {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(nativeRef: Long, id: Long): EventRecord?

        override fun read(id: UUID): EventRecord?
        {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(nativeRef: Long, uuid: UUID): EventRecord?

        override fun readLastPrevEndEvents(docExtIds: ArrayList<String>): ArrayList<EventRecord>
        {
            assert(!destroyed.get())
            return native_readLastPrevEndEvents(nativeRef, docExtIds)
        }
        /**
         * This native parameter is named uuid but carries the list of document extId strings.
         */
        private external fun native_readLastPrevEndEvents(nativeRef: Long, uuid: ArrayList<String>): ArrayList<EventRecord>

        override fun readModels(filter: EventFilter): ArrayList<EventModel>
        {
            assert(!destroyed.get())
            return native_readModels(nativeRef, filter)
        }
        private external fun native_readModels(nativeRef: Long, filter: EventFilter): ArrayList<EventModel>

        override fun refresh(f: EventFilter): ListResultOfEventRecordMapOfStringString
        {
            assert(!destroyed.get())
            // refresh uses a separate native entry point from list, even though both take an
            // EventFilter and return the same type.
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(nativeRef: Long, filter: EventFilter): ListResultOfEventRecordMapOfStringString

        override fun update(m: EventRecord): EventRecord
        {
            assert(!destroyed.get())
            // The caller receives the EventRecord that native_update returns.
            return native_update(nativeRef, m)
        }
        private external fun native_update(nativeRef: Long, model: EventRecord): EventRecord

    }
}
