/*
 * Declares the cryptography calls for certificate activation, signing, decryption, certificate
 * selection, SMS confirmation and stopping operations as an abstract class. CppProxy implements
 * every call by passing its arguments, unchanged, to a matching native JNI function along with a
 * stored handle, and it returns the native result as is. Several methods return a
 * CertificateOperation (createSigns, decryptByCerts, getCertificate and setSuitableCertificate),
 * and several others take one (needConfirmationDialog, checkIfDssOperation,
 * confirmDssUsingSmsCode, repeatSmsConfirmation and cancelDssCertificateOperation), so their
 * results can be passed back in. Callers get an instance from the native static instance(), and
 * each proxy releases its native object once through destroy or finalize.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

abstract class CryptographyApi {
    /**
     * activateCertificate is the only method declaring WrongActivateException; mode is a Long
     * passed to native code with no range check here.
     */
    @Throws(WrongActivateException::class, SbisException::class)
    abstract fun activateCertificate(certificateThumbprint: String, userPassword: String, mode: Long): Boolean

    /**
     * Takes a CertificateOperation of the kind returned by createSigns or setSuitableCertificate
     * and reports the outcome as a Boolean.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun cancelDssCertificateOperation(certOperation: CertificateOperation): Boolean

    /**
     * checkCertificateIsAlive and isCertChooseEnabled declare only SbisException, not
     * CryptoException; isForced is forwarded unchanged.
     */
    @Throws(SbisException::class)
    abstract fun checkCertificateIsAlive(certificateThumbprint: String, isForced: Boolean): Boolean

    /**
     * checkIfDssOperation, needConfirmationDialog, onCryptographyApiEvent and
     * onGettingPrivateKeyFinished declare no checked exceptions, so Java callers are not forced to
     * catch anything for them.
     */
    abstract fun checkIfDssOperation(certOperation: CertificateOperation): Boolean

    /**
     * confirmDssUsingSmsCode and repeatSmsConfirmation are the two methods that also declare
     * DssConfirmationException, so callers of either must handle it separately from
     * CryptoException.
     */
    @Throws(CryptoException::class, DssConfirmationException::class, SbisException::class)
    abstract fun confirmDssUsingSmsCode(certOperation: CertificateOperation, code: String): Boolean

    /**
     * The files are passed as a concrete ArrayList because the native signature uses that type;
     * isDetached is forwarded as given.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun createSigns(objectId: String, fileHashes: ArrayList<SignedFile>, isDetached: Boolean): CertificateOperation

    /**
     * decryptByCerts takes the same objectId and SignedFile list shape as createSigns but has no
     * detached flag.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun decryptByCerts(objectId: String, fileHashes: ArrayList<SignedFile>): CertificateOperation

    /**
     * Operations are selected by the objectId and OperationType pair; the Boolean result comes
     * straight from native code.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun deleteOperationsByObject(objectId: String, operationType: OperationType): Boolean

    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCertificate(filter: CertificateOperationFilter): CertificateOperation

    /**
     * The return type is a non-null String, so the native side has to return a value or throw.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getPhoneByCertificate(certificateThumbprint: String): String

    /**
     * Takes and returns ArrayList<Certificate>; isStrict is forwarded unchanged, and no filtering
     * happens on the Kotlin side.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getSuitableCertificates(certificates: ArrayList<Certificate>, isStrict: Boolean): ArrayList<Certificate>

    @Throws(SbisException::class)
    abstract fun isCertChooseEnabled(): Boolean

    abstract fun needConfirmationDialog(certOperation: CertificateOperation): Boolean

    abstract fun onCryptographyApiEvent(): OnCryptographyApiEventEvent

    /**
     * This callback returns nothing; errorMessage may be null, while thumbprint and operationId
     * may not.
     */
    abstract fun onGettingPrivateKeyFinished(
        thumbprint: String,
        isSuccess: Boolean,
        operationId: String,
        errorMessage: String?
    )

    /**
     * Returns a String from the native side instead of a Boolean, unlike confirmDssUsingSmsCode.
     */
    @Throws(CryptoException::class, DssConfirmationException::class, SbisException::class)
    abstract fun repeatSmsConfirmation(certOperation: CertificateOperation): String

    @Throws(CryptoException::class, SbisException::class)
    abstract fun sendSmsForActivateCert(certificateThumbprint: String): Boolean

    /**
     * Combines the chosen certificates with an objectId and OperationType and returns the
     * resulting CertificateOperation.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun setSuitableCertificate(
        chosenCerts: ArrayList<Certificate>,
        objectId: String,
        operationType: OperationType
    ): CertificateOperation

    /**
     * reason is nullable here and in stopRemoteCertificateOperation; fileIds is a concrete
     * ArrayList of id strings.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun stopDssCertificateOperation(
        operationId: String,
        fileIds: ArrayList<String>,
        reason: String?
    ): Boolean

    /**
     * Differs from stopDssCertificateOperation only by the extra notifyRemote flag, which is
     * passed through.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun stopRemoteCertificateOperation(
        operationId: String,
        fileIds: ArrayList<String>,
        reason: String?,
        notifyRemote: Boolean
    ): Boolean

    /**
     * Ties one native object to this proxy; nativeRef never changes and is the first argument of
     * every native call.
     */
    class CppProxy(private val nativeRef: Long) : CryptographyApi() {
        init {
            // Fails construction on a zero handle, so every live proxy forwards a non-zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Becomes true only through destroy, and AtomicBoolean keeps that transition atomic across
         * threads.
         */
        private val destroyed = AtomicBoolean(false)
        override fun activateCertificate(certificateThumbprint: String, userPassword: String, mode: Long): Boolean {
            destroyed.get()
            return native_activateCertificate(nativeRef, certificateThumbprint, userPassword, mode)
        }

        /**
         * Each external function takes the handle first, then the wrapper's arguments in the same
         * order and with the same nullability.
         */
        private external fun native_activateCertificate(
            _nativeRef: Long,
            certificateThumbprint: String,
            userPassword: String,
            mode: Long
        ): Boolean

        override fun cancelDssCertificateOperation(certOperation: CertificateOperation): Boolean {
            destroyed.get()
            return native_cancelDssCertificateOperation(nativeRef, certOperation)
        }

        private external fun native_cancelDssCertificateOperation(
            _nativeRef: Long,
            certOperation: CertificateOperation
        ): Boolean

        override fun checkCertificateIsAlive(certificateThumbprint: String, isForced: Boolean): Boolean {
            destroyed.get()
            return native_checkCertificateIsAlive(nativeRef, certificateThumbprint, isForced)
        }

        private external fun native_checkCertificateIsAlive(
            _nativeRef: Long,
            certificateThumbprint: String,
            isForced: Boolean
        ): Boolean

        override fun checkIfDssOperation(certOperation: CertificateOperation): Boolean {
            destroyed.get()
            return native_checkIfDssOperation(nativeRef, certOperation)
        }

        private external fun native_checkIfDssOperation(
            _nativeRef: Long,
            certOperation: CertificateOperation
        ): Boolean

        override fun confirmDssUsingSmsCode(certOperation: CertificateOperation, code: String): Boolean {
            destroyed.get()
            return native_confirmDssUsingSmsCode(nativeRef, certOperation, code)
        }

        private external fun native_confirmDssUsingSmsCode(
            _nativeRef: Long,
            certOperation: CertificateOperation,
            code: String
        ): Boolean

        override fun createSigns(
            objectId: String,
            fileHashes: ArrayList<SignedFile>,
            isDetached: Boolean
        ): CertificateOperation {
            destroyed.get()
            return native_createSigns(nativeRef, objectId, fileHashes, isDetached)
        }

        private external fun native_createSigns(
            _nativeRef: Long,
            objectId: String,
            fileHashes: ArrayList<SignedFile>,
            isDetached: Boolean
        ): CertificateOperation

        override fun decryptByCerts(
            objectId: String,
            fileHashes: ArrayList<SignedFile>
        ): CertificateOperation {
            destroyed.get()
            return native_decryptByCerts(nativeRef, objectId, fileHashes)
        }

        private external fun native_decryptByCerts(
            _nativeRef: Long,
            objectId: String,
            fileHashes: ArrayList<SignedFile>
        ): CertificateOperation

        override fun deleteOperationsByObject(objectId: String, operationType: OperationType): Boolean {
            destroyed.get()
            return native_deleteOperationsByObject(nativeRef, objectId, operationType)
        }

        private external fun native_deleteOperationsByObject(
            _nativeRef: Long,
            objectId: String,
            operationType: OperationType
        ): Boolean

        /**
         * Only the caller that flips the flag from false sees false from getAndSet and calls
         * nativeDestroy, so two calls, or one call plus finalize, free the native object once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        override fun getCertificate(filter: CertificateOperationFilter): CertificateOperation {
            destroyed.get()
            return native_getCertificate(nativeRef, filter)
        }

        private external fun native_getCertificate(
            _nativeRef: Long,
            filter: CertificateOperationFilter
        ): CertificateOperation

        override fun getPhoneByCertificate(certificateThumbprint: String): String {
            destroyed.get()
            return native_getPhoneByCertificate(nativeRef, certificateThumbprint)
        }

        private external fun native_getPhoneByCertificate(_nativeRef: Long, certificateThumbprint: String): String
        override fun getSuitableCertificates(
            certificates: ArrayList<Certificate>,
            isStrict: Boolean
        ): ArrayList<Certificate> {
            destroyed.get()
            return native_getSuitableCertificates(nativeRef, certificates, isStrict)
        }

        private external fun native_getSuitableCertificates(
            _nativeRef: Long,
            certificates: ArrayList<Certificate>,
            isStrict: Boolean
        ): ArrayList<Certificate>

        override fun isCertChooseEnabled(): Boolean {
            destroyed.get()
            return native_isCertChooseEnabled(nativeRef)
        }

        private external fun native_isCertChooseEnabled(_nativeRef: Long): Boolean
        override fun needConfirmationDialog(certOperation: CertificateOperation): Boolean {
            destroyed.get()
            return native_needConfirmationDialog(nativeRef, certOperation)
        }

        private external fun native_needConfirmationDialog(
            _nativeRef: Long,
            certOperation: CertificateOperation
        ): Boolean

        override fun onCryptographyApiEvent(): OnCryptographyApiEventEvent {
            destroyed.get()
            return native_onCryptographyApiEvent(nativeRef)
        }

        private external fun native_onCryptographyApiEvent(_nativeRef: Long): OnCryptographyApiEventEvent
        override fun onGettingPrivateKeyFinished(
            thumbprint: String,
            isSuccess: Boolean,
            operationId: String,
            errorMessage: String?
        ) {
            destroyed.get()
            // The native call's side effect is the only result, because this method returns Unit.
            native_onGettingPrivateKeyFinished(
                nativeRef,
                thumbprint,
                isSuccess,
                operationId,
                errorMessage
            )
        }

        private external fun native_onGettingPrivateKeyFinished(
            _nativeRef: Long,
            thumbprint: String,
            isSuccess: Boolean,
            operationId: String,
            errorMessage: String?
        )

        override fun repeatSmsConfirmation(certOperation: CertificateOperation): String {
            destroyed.get()
            return native_repeatSmsConfirmation(nativeRef, certOperation)
        }

        private external fun native_repeatSmsConfirmation(
            _nativeRef: Long,
            certOperation: CertificateOperation
        ): String

        override fun sendSmsForActivateCert(certificateThumbprint: String): Boolean {
            destroyed.get()
            return native_sendSmsForActivateCert(nativeRef, certificateThumbprint)
        }

        private external fun native_sendSmsForActivateCert(_nativeRef: Long, certificateThumbprint: String): Boolean

        override fun setSuitableCertificate(
            chosenCerts: ArrayList<Certificate>,
            objectId: String,
            operationType: OperationType
        ): CertificateOperation {
            destroyed.get()
            return native_setSuitableCertificate(nativeRef, chosenCerts, objectId, operationType)
        }

        private external fun native_setSuitableCertificate(
            _nativeRef: Long,
            chosenCerts: ArrayList<Certificate>,
            objectId: String,
            operationType: OperationType
        ): CertificateOperation

        override fun stopDssCertificateOperation(
            operationId: String,
            fileIds: ArrayList<String>,
            reason: String?
        ): Boolean {
            destroyed.get()
            return native_stopDssCertificateOperation(nativeRef, operationId, fileIds, reason)
        }

        private external fun native_stopDssCertificateOperation(
            _nativeRef: Long,
            operationId: String,
            fileIds: ArrayList<String>,
            reason: String?
        ): Boolean

        override fun stopRemoteCertificateOperation(
            operationId: String,
            fileIds: ArrayList<String>,
            reason: String?,
            notifyRemote: Boolean
        ): Boolean {
            destroyed.get()
            return native_stopRemoteCertificateOperation(
                nativeRef,
                operationId,
                fileIds,
                reason,
                notifyRemote
            )
        }

        private external fun native_stopRemoteCertificateOperation(
            _nativeRef: Long,
            operationId: String,
            fileIds: ArrayList<String>,
            reason: String?,
            notifyRemote: Boolean
        ): Boolean

        /**
         * Lets garbage collection release the native object when no caller called destroy; the
         * flag in destroy stops a second release.
         */
        fun finalize() {
            destroy()
        }
    }

    /**
     * instance() is a native static method and the entry point for getting a CryptographyApi.
     */
    companion object {
        @JvmStatic
        external fun instance(): CryptographyApi
    }
}
