/*
 * Wraps a native certificate request object behind an abstract Kotlin API. instance() obtains the
 * object from native code, and each call on CppProxy forwards to a JNI function along with the
 * stored native handle. onCertReqEvent returns the event object used to subscribe to request
 * events, and destroy releases the native side only once.
 */
package ru.gardetra.sbis.certificate_request.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

abstract class CertificateRequest protected constructor() {
    abstract fun onCertReqEvent(): OnCertReqEventEvent

    abstract fun readAndStart(requestUuid: UUID)

    abstract fun install(requestUuid: UUID)

    abstract fun cryptoCreateRequest()

    abstract fun notify(newStatus: RequestStatus)

    class CppProxy(
        private var nativeRef: Long,
    ) : CertificateRequest() {
        // Tracks whether nativeRef has been released; each method asserts on it to catch use after
        // destroy.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected before any native call can use it.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun onCertReqEvent(): OnCertReqEventEvent {
            assert(!destroyed.get())
            return native_onCertReqEvent(this.nativeRef)
        }

        public override fun readAndStart(requestUuid: UUID) {
            assert(!destroyed.get())
            native_readAndStart(this.nativeRef,requestUuid)
        }

        public override fun install(requestUuid: UUID) {
            assert(!destroyed.get())
            native_install(this.nativeRef,requestUuid)
        }

        public override fun cryptoCreateRequest() {
            assert(!destroyed.get())
            native_cryptoCreateRequest(this.nativeRef)
        }

        public override fun notify(newStatus: RequestStatus) {
            assert(!destroyed.get())
            native_notify(this.nativeRef,newStatus)
        }

        fun destroy() {
            // getAndSet lets only the first caller, whether destroy or finalize, run
            // nativeDestroy; later calls do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        @Throws(Throwable::class)
        fun finalize() {
            // Releases the native object when the proxy is collected, if destroy was never called.
            destroy()
        }

        private external fun native_onCertReqEvent(_nativeRef: Long): OnCertReqEventEvent

        private external fun native_readAndStart(_nativeRef: Long,requestUuid: UUID)

        private external fun native_install(_nativeRef: Long,requestUuid: UUID)

        private external fun native_cryptoCreateRequest(_nativeRef: Long)

        private external fun native_notify(_nativeRef: Long,newStatus: RequestStatus)

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): CertificateRequest
    }
}
