/*
 * Declares the phase operations as an abstract class and backs them with the nested CppProxy,
 * which holds a native handle and passes it, along with the call's arguments, to a matching
 * private external function. Instances come from the native companion factories, and the companion
 * also has static native predicates that classify a phase by its UUID. A proxy may be used only
 * until destroy runs, and destroy and the finalizer share one AtomicBoolean so the native object
 * is released at most once.
 */
package ru.gardetra.sbis.regulation.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

abstract class IPhase {

    abstract fun dataRefreshed(): DataRefreshedIPhaseEvent

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Phase

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): Phase?

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: Phase): Phase

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    abstract fun delete(ids: ArrayList<UUID?>): Unit

    abstract fun list(f: PhaseFilter): ListResultOfPhaseMapOfStringString

    abstract fun refresh(f: PhaseFilter): ListResultOfPhaseMapOfStringString

    abstract fun readByFilter(filter: PhaseFilter): ArrayList<Phase>

    abstract fun create(filters: ArrayList<Phase>): Boolean

    companion object {
        @JvmStatic
        external fun instance(): IPhase

        @JvmStatic
        external fun instanceWithDb(dbName: String): IPhase

        /**
         * These predicates need only a phase UUID, so they can be called without an instance or a
         * native handle.
         */
        @JvmStatic
        external fun isAnyOfApprovalPhases(id: UUID): Boolean

        @JvmStatic
        external fun isCancellationPhase(id: UUID): Boolean

        @JvmStatic
        external fun isApprovalAcceptedPhase(id: UUID): Boolean

        @JvmStatic
        external fun isApprovalPhase(id: UUID): Boolean

        @JvmStatic
        external fun isApprovalRequestPhase(id: UUID): Boolean

        @JvmStatic
        external fun isApprovalRejectedPhase(id: UUID): Boolean
    }

    class CppProxy(private val nativeRef: Long) : IPhase() {
        /**
         * Flips to true once, on the first destroy, and is read by every method before it forwards
         * a call.
         */
        private val destroyed: AtomicBoolean

        // Releases the native object only once
        fun destroy() {
            // getAndSet reads and sets the flag as one step, so if destroy races with another
            // destroy or with finalize, only the caller that saw false calls nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so a handle that was never
         * destroyed explicitly is still released; after an explicit destroy this is a no-op.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun dataRefreshed(): DataRefreshedIPhaseEvent {
            // Kotlin assert is checked only when the JVM runs with assertions enabled, and then
            // throws AssertionError with this message.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        /**
         * Renaming any external function changes the JNI symbol the JVM looks up, so the native
         * library has to change with it.
         */
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedIPhaseEvent

        override fun create(): Phase {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        private external fun native_create(_nativeRef: Long): Phase

        override fun read(id: UUID): Phase? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: UUID): Phase?

        override fun update(m: Phase): Phase {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, m)
        }

        private external fun native_update(_nativeRef: Long, m: Phase): Phase

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun delete(ids: ArrayList<UUID?>): Unit {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike delete(id), the batch form returns nothing, and its list type allows null
            // UUID entries.
            native_delete(nativeRef, ids)
        }

        private external fun native_delete(_nativeRef: Long, ids: ArrayList<UUID?>): Unit

        override fun list(f: PhaseFilter): ListResultOfPhaseMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: PhaseFilter): ListResultOfPhaseMapOfStringString

        override fun refresh(f: PhaseFilter): ListResultOfPhaseMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: PhaseFilter): ListResultOfPhaseMapOfStringString

        override fun readByFilter(filter: PhaseFilter): ArrayList<Phase> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByFilter(nativeRef, filter)
        }

        private external fun native_readByFilter(_nativeRef: Long, filter: PhaseFilter): ArrayList<Phase>

        override fun create(filters: ArrayList<Phase>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, filters)
        }

        private external fun native_create(
            _nativeRef: Long,
            filters: ArrayList<Phase>
        ): Boolean

        init {
            destroyed = AtomicBoolean(false)
            // Rejecting a zero handle during construction means no method of a built proxy passes
            // nativeRef 0 to native code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
