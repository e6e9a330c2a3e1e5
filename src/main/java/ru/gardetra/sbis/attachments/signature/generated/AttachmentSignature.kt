/*
 * Declares signing and decryption of attachments backed by native code. instance() returns an
 * object from the native side, and CppProxy forwards each call to a JNI function together with its
 * native handle. destroy releases that handle once, guarded by an atomic flag, and finalize calls
 * destroy. Calls must come before destroy, since the forwarding methods do not check the flag.
 */
package ru.gardetra.sbis.attachments.signature.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Подписание и расшифровка вложений
 */
@Suppress("KotlinJniMissingFunction")
abstract class AttachmentSignature {

    /** Расшифровать вложение сертификатом или паролем */
    abstract fun decryptAttachment(objectName: String, id: Long, certificate: String?, password: String?): Boolean

    /** Подписать редакции вложений объекта сертификатом; ход подписи сообщается слушателю */
    abstract fun signFilesApi(
        objectName: String,
        certificate: ru.gardetra.sbis.cryptography.generated.Certificate?,
        redactionIds: java.util.ArrayList<String>,
        listener: UiSignListener?
    ): Boolean

    /**
     * Wraps a handle to a native object; the handle must stay valid until destroy().
     */
    class CppProxy(private val nativeRef: Long) : AttachmentSignature() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at once, so every proxy holds a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet sets true and returns the old value in one step, so of repeated or racing
            // calls only the first reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * Calls destroy when the proxy is finalized; the flag makes it do nothing if destroy
         * already ran.
         */
        fun finalize() {
            destroy()
        }

        override fun decryptAttachment(objectName: String, id: Long, certificate: String?, password: String?): Boolean = native_decryptAttachment(nativeRef, objectName, id, certificate, password)

        /**
         * While signing runs, native code may call the listener to show certificate choice,
         * certificate activation or DSS confirmation.
         */
        override fun signFilesApi(
            objectName: String,
            certificate: ru.gardetra.sbis.cryptography.generated.Certificate?,
            redactionIds: java.util.ArrayList<String>,
            listener: UiSignListener?
        ): Boolean = native_signFilesApi(nativeRef, objectName, certificate, redactionIds, listener)

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_signFilesApi(
            _nativeRef: Long,
            objectName: String,
            certificate: ru.gardetra.sbis.cryptography.generated.Certificate?,
            redactionIds: java.util.ArrayList<String>,
            listener: UiSignListener?
        ): Boolean

        private external fun native_decryptAttachment(_nativeRef: Long, objectName: String, id: Long, certificate: String?, password: String?): Boolean
    }

    companion object {
        @JvmStatic
        external fun instance(): AttachmentSignature
    }
}
