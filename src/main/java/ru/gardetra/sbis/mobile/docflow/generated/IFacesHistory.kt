/*
 * Exposes the faces history service as an abstract class whose work happens in native code reached
 * through JNI. The static instance() gets an implementation from native code. CppProxy holds a
 * native handle and passes list, refresh, update and dataRefreshed, with that handle first, to
 * matching external functions. A proxy must not be used after destroy().
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

public abstract class IFacesHistory {
    /**
     * Faces history list.
     * @param f Filter.
     */
    abstract public fun list(f: FacesHistoryFilter): ListResultOfDocFaceMapOfStringString

    /**
     * Refreshes faces history list.
     * @param f Filter.
     */
    abstract public fun refresh(f: FacesHistoryFilter): ListResultOfDocFaceMapOfStringString

    /**
     * Updates faces history.
     * @param uf Update filter.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract public fun update(uf: FacesHistoryUpdateFilter): Unit

    /**
     * Gets list data refresh event.
     */
    abstract public fun dataRefreshed(): DataRefreshedIFacesHistoryEvent

    companion object {
        @JvmStatic
        public external fun instance(): IFacesHistory
    }

    class CppProxy(
        private var nativeRef: kotlin.Long
    ) : IFacesHistory() {
        /**
         * The atomic flag lets nativeDestroy run at most once, even when destroy() is called
         * directly, from finalize() and from several threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejecting a zero handle at construction means that every later native call gets a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the old value, so the first call sees false and frees the native
            // object, and any later call sees true and does nothing.
            val isDestroyed: Boolean = this.destroyed.getAndSet(true)
            if (!isDestroyed) this.nativeDestroy(this.nativeRef)
        }

        /**
         * The JVM calls this during garbage collection, so an undestroyed proxy still frees its
         * native object, though at no set time.
         */
        fun finalize() {
            destroy()
        }

        override fun list(f: FacesHistoryFilter): ListResultOfDocFaceMapOfStringString {
            // The assert runs only when JVM assertions are enabled, so callers must not call a
            // proxy after destroy().
            assert(!this.destroyed.get())
            return this.native_list(this.nativeRef,f)
        }

        private external fun native_list(
            nativeRef: kotlin.Long,
            f: FacesHistoryFilter
        ): ListResultOfDocFaceMapOfStringString

        override fun refresh(f: FacesHistoryFilter): ListResultOfDocFaceMapOfStringString {
            assert(!this.destroyed.get())
            return this.native_refresh(this.nativeRef,f)
        }

        private external fun native_refresh(
            nativeRef: kotlin.Long,
            f: FacesHistoryFilter
        ): ListResultOfDocFaceMapOfStringString

        override fun update(uf: FacesHistoryUpdateFilter) {
            assert(!this.destroyed.get())
            this.native_update(this.nativeRef,uf)
        }

        private external fun native_update(nativeRef: kotlin.Long, uf: FacesHistoryUpdateFilter): Unit

        override fun dataRefreshed(): DataRefreshedIFacesHistoryEvent {
            assert(!this.destroyed.get())
            return this.native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(nativeRef: kotlin.Long): DataRefreshedIFacesHistoryEvent

        private external fun nativeDestroy(nativeRef: kotlin.Long)
    }
}
