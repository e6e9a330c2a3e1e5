/*
 * Declares create, read, update, delete, list, refresh and filtered lookups on Passage records,
 * plus access to a refresh event, and obtains concrete instances from native factory functions.
 * CppProxy implements each operation by asserting that it has not been destroyed, then passing its
 * native handle and the arguments to a private external function, so all logic and data access
 * live on the native side. The single-item operations declare checked exceptions for Java callers,
 * while the batch and filter ones declare none. destroy releases the handle once and finalize
 * calls it.
 */
package ru.gardetra.sbis.regulation.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

abstract class IPassage {
    /**
     * Builds a new Passage on the native side; the exceptions are declared for Java callers, since
     * Kotlin itself does not check them.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Passage

    /**
     * The batch form takes a list of Passage objects and returns only a Boolean, with no per-item
     * result.
     */
    abstract fun create(filters: ArrayList<Passage>): Boolean

    /**
     * The result is nullable, so a caller must handle an id that yields no Passage.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): Passage?

    abstract fun dataRefreshed(): DataRefreshedIPassageEvent

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Returns nothing, unlike the single-id delete, so no outcome reaches the caller.
     */
    abstract fun delete(ids: ArrayList<UUID>)

    /**
     * list and refresh share argument and result types but call different external functions.
     */
    abstract fun list(f: PassageFilter): ListResultOfPassageMapOfStringString

    abstract fun passagesExist(filter: PassageFilter): Boolean

    abstract fun readByFilter(filter: PassageFilter): ArrayList<Passage>

    abstract fun refresh(f: PassageFilter): ListResultOfPassageMapOfStringString

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: Passage): Passage

    companion object {
        @JvmStatic
        external fun instance(): IPassage

        /**
         * Takes a currentDB string and passes it to native code as is.
         */
        @JvmStatic
        external fun instanceWithDb(currentDB: String): IPassage
    }

    class CppProxy(private var nativeRef: Long) : IPassage() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Refusing a zero handle keeps every proxy pointing at some native object.
         */
        init {
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The previous flag value decides the outcome: only the first call sees false and
            // frees the native object.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so a proxy that was never destroyed
         * still releases its handle; because destroy is idempotent, an earlier explicit call is
         * harmless.
         */
        fun finalize() {
            destroy()
        }

        override fun create(): Passage {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        override fun create(filters: ArrayList<Passage>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Kotlin picks this native_create overload by its list argument; JNI needs
            // argument-encoded native symbol names to keep overloads distinct.
            return native_create(nativeRef,
                filters)
        }

        override fun read(id: UUID): Passage? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef,
                id)
        }

        override fun dataRefreshed(): DataRefreshedIPassageEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef,
                id)
        }

        override fun delete(ids: ArrayList<UUID>) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_delete(nativeRef,
                ids)
        }

        override fun list(f: PassageFilter): ListResultOfPassageMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef,
                f)
        }

        override fun passagesExist(filter: PassageFilter): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_passagesExist(nativeRef,
                filter)
        }

        override fun readByFilter(filter: PassageFilter): ArrayList<Passage> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByFilter(nativeRef,
                filter)
        }

        override fun refresh(f: PassageFilter): ListResultOfPassageMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef,
                f)
        }

        override fun update(m: Passage): Passage {
            // The assert runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef,
                m)
        }

        private external fun native_create(_nativeRef: Long): Passage

        private external fun native_create(_nativeRef: Long,
                                           m: ArrayList<Passage>): Boolean

        private external fun native_read(_nativeRef: Long, uuid: UUID): Passage?

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedIPassageEvent

        private external fun native_delete(_nativeRef: Long, curGuid: UUID): Boolean

        private external fun native_delete(_nativeRef: Long, guidList: ArrayList<UUID>)

        private external fun native_list(_nativeRef: Long,
                                                 f: PassageFilter): ListResultOfPassageMapOfStringString

        private external fun native_passagesExist(_nativeRef: Long, f: PassageFilter): Boolean

        private external fun native_readByFilter(_nativeRef: Long,
                                                        pFilter: PassageFilter): ArrayList<Passage>

        private external fun native_refresh(_nativeRef: Long,
                                                    f: PassageFilter): ListResultOfPassageMapOfStringString

        private external fun native_update(_nativeRef: Long, m: Passage): Passage

        private external fun nativeDestroy(nativeRef: Long)
    }
}
