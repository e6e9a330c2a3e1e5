/*
 * Defines the contractor record operations (create, read, readById, list, refresh, update and
 * delete, plus a data-refreshed event) as an abstract class. CppProxy implements it by passing
 * each call and its arguments, unchanged, to a matching native JNI function together with a stored
 * native handle, and returning what the native side returns. Callers obtain an instance from the
 * native static instance(). Each proxy keeps a destroyed flag so that its native object is
 * released once, whether destroy or finalize comes first.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

abstract class ContractorApi {
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Contractor

    /**
     * Returns the event object that callers subscribe to for contractor refresh notifications; it
     * declares no checked exceptions.
     */
    abstract fun dataRefreshed(): DataRefreshedContractorApiEvent

    /**
     * delete, like create, read and update, declares its entity-specific exception, CrudException
     * and SbisException; list, readById and refresh declare none.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * list and refresh take the same filter type and return the same result type, so one caller
     * can switch between them without changing how it handles the result.
     */
    abstract fun list(f: ContractorFilter): ListResultOfContractorMapOfStringString

    /**
     * The nullable return type lets the native side return null for a UUID instead of a
     * Contractor; readById has the same nullable contract for a Long id.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): Contractor?

    abstract fun readById(id: Long): Contractor?

    abstract fun refresh(f: ContractorFilter): ListResultOfContractorMapOfStringString

    /**
     * update takes the full Contractor and returns a Contractor from the native side; the argument
     * is passed through as is.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: Contractor): Contractor

    /**
     * Binds to one native object for its whole life: nativeRef is fixed at construction and is the
     * first argument of every native call.
     */
    class CppProxy(private val nativeRef: Long) : ContractorApi() {
        init {
            // A zero handle is rejected at once, so every live proxy forwards a non-zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Starts false and is switched to true only by destroy; AtomicBoolean makes that switch
         * atomic across threads.
         */
        private val destroyed = AtomicBoolean(false)
        override fun create(): Contractor {
            destroyed.get()
            return native_create(nativeRef)
        }

        /**
         * Each external function takes the handle first, followed by the public method's arguments
         * in the same order.
         */
        private external fun native_create(_nativeRef: Long): Contractor
        override fun dataRefreshed(): DataRefreshedContractorApiEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedContractorApiEvent
        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return native_delete(nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
        /**
         * getAndSet(true) returns the old value, so only the first caller sees false and reaches
         * nativeDestroy; for example destroy() followed by finalize() frees the native object
         * once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        override fun list(f: ContractorFilter): ListResultOfContractorMapOfStringString {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: ContractorFilter): ListResultOfContractorMapOfStringString
        override fun read(id: UUID): Contractor? {
            destroyed.get()
            return native_read(nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: UUID): Contractor?
        override fun readById(id: Long): Contractor? {
            destroyed.get()
            return native_readById(nativeRef, id)
        }

        private external fun native_readById(_nativeRef: Long, id: Long): Contractor?
        override fun refresh(f: ContractorFilter): ListResultOfContractorMapOfStringString {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: ContractorFilter): ListResultOfContractorMapOfStringString
        override fun update(m: Contractor): Contractor {
            destroyed.get()
            return native_update(nativeRef, m)
        }

        private external fun native_update(_nativeRef: Long, m: Contractor): Contractor

        /**
         * When the garbage collector finalizes the proxy, this releases the native object if no
         * caller has done so; the flag in destroy prevents a second release.
         */
        fun finalize() {
            destroy()
        }
    }

    /**
     * instance() is implemented in native code and is the static entry point that returns a
     * ContractorApi.
     */
    companion object {
        @JvmStatic
        external fun instance(): ContractorApi
    }
}
