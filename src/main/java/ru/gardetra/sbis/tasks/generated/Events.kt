/*
 * Defines the operations on task events (create, read by numeric id or by UUID, list, refresh,
 * update, delete, and reading all events of a document) as an abstract class, with `instance()`
 * returning the implementation from native code. `CppProxy` is that native-backed form: it holds a
 * handle, and each override checks that the proxy has not been destroyed before passing the handle
 * and its arguments to a matching private `external` function. The handle must stay valid until
 * `destroy()` runs, either called directly or through `finalize()`; after that no other method may
 * be called.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

abstract class Events {

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): EventRecord

    abstract fun dataRefreshed(): DataRefreshedEventsEvent

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    abstract fun getAllEventsByDocument(documentId: Long): ListResultOfEventRecordCrudEmptyType

    abstract fun list(filter: EventFilter): ListResultOfEventRecordCrudEmptyType

    /**
     * Two `read` overloads exist: this one takes the numeric event id and declares a non-null
     * result, while the UUID overload below may return null.
     */
    abstract fun read(id: Long): EventRecord

    abstract fun refresh(filter: EventFilter): ListResultOfEventRecordCrudEmptyType

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(record: EventRecord): EventRecord

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): EventRecord?

    companion object {

        // Implemented in native code and static on the JVM through `@JvmStatic`, so native code
        // can call it as `Events.instance()`.
        @JvmStatic
        external fun instance(): Events
    }

    /** Wraps a native object referenced by [nativeRef]. */
    class CppProxy(private var nativeRef: Long) : Events() {
        /**
         * Shared by every method of the proxy, this flag turns true once, in `destroy()`, and is
         * never reset.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected when the proxy is built, so every later native call
            // receives a non-zero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun create(): EventRecord {
            // Kotlin `assert` is checked only when JVM assertions are enabled; without them the
            // call goes to native code even after `destroy()`.
            assert(!this.destroyed.get())
            return native_create(this.nativeRef)
        }

        private external fun native_create(_nativeRef: Long): EventRecord

        override fun dataRefreshed(): DataRefreshedEventsEvent {
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEventsEvent

        override fun delete(id: UUID): Boolean {
            assert(!this.destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun getAllEventsByDocument(documentId: Long): ListResultOfEventRecordCrudEmptyType {
            assert(!this.destroyed.get())
            return native_getAllEventsByDocument(this.nativeRef, documentId)
        }

        private external fun native_getAllEventsByDocument(_nativeRef: Long, documentId: Long): ListResultOfEventRecordCrudEmptyType

        override fun list(filter: EventFilter): ListResultOfEventRecordCrudEmptyType {
            assert(!this.destroyed.get())
            return native_list(this.nativeRef, filter)
        }

        private external fun native_list(_nativeRef: Long, filter: EventFilter): ListResultOfEventRecordCrudEmptyType

        override fun read(id: Long): EventRecord {
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: Long): EventRecord

        override fun refresh(filter: EventFilter): ListResultOfEventRecordCrudEmptyType {
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef, filter)
        }

        private external fun native_refresh(_nativeRef: Long, filter: EventFilter): ListResultOfEventRecordCrudEmptyType

        override fun update(record: EventRecord): EventRecord {
            assert(!this.destroyed.get())
            return native_update(this.nativeRef, record)
        }

        private external fun native_update(_nativeRef: Long, record: EventRecord): EventRecord

        override fun read(id: UUID): EventRecord? {
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, id)
        }

        /**
         * This shares its name with the `Long` overload above; the two are told apart by the type
         * of `id` in the JVM signature that the native side binds to.
         */
        private external fun native_read(_nativeRef: Long, id: UUID): EventRecord?

        fun finalize() {
            // The garbage collector may run this after an explicit `destroy()`, so the native
            // release depends on the guard inside `destroy()`.
            destroy()
        }

        fun destroy() {
            // `getAndSet` reads and sets the flag in one atomic step, so if `destroy()` and
            // `finalize()` race, only the first caller sees `false` and releases the native
            // object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
    }
}
