/*
 * Exposes certificate operations (refresh, list, create, update, delete, lookup by UUID or
 * thumbprint, and two event accessors) as an abstract API whose concrete form here, CppProxy,
 * forwards every call to native code through a long handle. A caller gets the object from the
 * native static instance(), uses it while the proxy is alive, and releases it with destroy() or
 * leaves that to finalize(). Each override first checks the proxy's destroyed flag, then passes
 * nativeRef and its arguments to the matching external method. destroy() sets that flag once and
 * frees the native side.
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

abstract class MyCertificatesApi {

    abstract fun refresh(f: MyCertificateFilter): ListResultOfMyCertificateMapOfStringString

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): MyCertificate

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: MyCertificate): MyCertificate

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    abstract fun list(f: MyCertificateFilter): ListResultOfMyCertificateMapOfStringString

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): MyCertificate?

    abstract fun onMyCertificatesApiEvent(): OnMyCertificatesApiEventEvent

    abstract fun dataRefreshed(): DataRefreshedMyCertificatesApiEvent

    /**
     * Looks up by thumbprint string rather than UUID; the result is nullable and is returned
     * exactly as native code produces it.
     */
    abstract fun readByCertId(thumbprint: String): MyCertificate?

    abstract fun readByCertIdAsync(thumbprint: String): MyCertificate?

    class CppProxy(private var nativeRef: Long): MyCertificatesApi() {
        // Set to true only by destroy(); every forwarding method asserts it is still false, and
        // getAndSet makes the native release happen at most once even if destroy() and finalize()
        // both run.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // A zero handle is rejected at construction, so every later native call receives a
        // non-zero nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // A parameterless finalize() acts as the JVM finalizer, so the native object is released
        // when the proxy is collected if destroy() was not called earlier; calling destroy()
        // explicitly frees it sooner.
        fun finalize() {
            destroy()
        }

        // The first call gets false from getAndSet, stores true and calls nativeDestroy; any later
        // call, for example finalize() after an explicit destroy(), gets true and does nothing.
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        override fun refresh(f: MyCertificateFilter): ListResultOfMyCertificateMapOfStringString {
            // Kotlin's assert only fires when JVM assertions are enabled (-ea); without them the
            // call goes on to native code whatever the flag holds.
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        // Each external method takes the handle as its first argument, which is how the native
        // side finds the object this proxy stands for.
        private external fun native_refresh(_nativeRef: Long, f: MyCertificateFilter) : ListResultOfMyCertificateMapOfStringString

        override fun create(): MyCertificate {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)
        }

        private external fun native_create(_nativeRef: Long): MyCertificate

        override fun update(m: MyCertificate): MyCertificate {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, m)
        }

        private external fun native_update(_nativeRef: Long, m: MyCertificate) : MyCertificate

        override fun delete(id: UUID): Boolean {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID) : Boolean

        override fun list(f: MyCertificateFilter): ListResultOfMyCertificateMapOfStringString {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: MyCertificateFilter) : ListResultOfMyCertificateMapOfStringString

        override fun read(id: UUID): MyCertificate? {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: UUID) : MyCertificate?

        override fun onMyCertificatesApiEvent(): OnMyCertificatesApiEventEvent {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_onMyCertificatesApiEvent(this.nativeRef)
        }

        private external fun native_onMyCertificatesApiEvent(_nativeRef: Long): OnMyCertificatesApiEventEvent

        override fun dataRefreshed(): DataRefreshedMyCertificatesApiEvent {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedMyCertificatesApiEvent

        override fun readByCertId(thumbprint: String): MyCertificate? {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_readByCertId(this.nativeRef, thumbprint)
        }

        private external fun native_readByCertId(_nativeRef: Long, thumbprint: String) : MyCertificate?

        override fun readByCertIdAsync(thumbprint: String): MyCertificate? {
            // Forwarded the same way as readByCertId, and the native result is returned directly
            // to the caller.
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_readByCertIdAsync(this.nativeRef, thumbprint)
        }

        private external fun native_readByCertIdAsync(_nativeRef: Long, thumbprint: String) : MyCertificate?

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {

        @JvmStatic
        external fun instance(): MyCertificatesApi
    }
}
