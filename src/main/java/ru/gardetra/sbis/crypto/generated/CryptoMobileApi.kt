/*
 * Declares a cryptography interface for key containers, certificates, licenses, signing and
 * encryption. Its only implementation shown here is a proxy over native code. Callers get an
 * instance from the static native instance() and call the abstract methods. CppProxy implements
 * each method by passing its stored native handle and the arguments, in declared order, to a
 * matching private external function and returning that result directly. The proxy owns the
 * handle: destroy releases it at most once, guarded by an atomic flag, and finalize calls destroy
 * so that an abandoned proxy still frees it.
 */
package ru.gardetra.sbis.crypto.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificateParsedData

public abstract class CryptoMobileApi {

    @Throws(CryptoException::class, SbisException::class)
    abstract fun ChangeContainerPin(containerName: String, currentPin: String, newPin: String)

    /**
     * friendlyName is nullable. The proxy forwards a null as it is to the native side, which
     * decides what a missing name means.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ExportContainerToPFX(containerName: String, pfxPassword: String, friendlyName: String?): ByteArray

    /**
     * The list of names is nullable, and the proxy passes null through unchanged. The whole export
     * comes back as one ByteArray.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ExportContainersToZip(password: String, list: ArrayList<String>?): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun GetContainerNames(): ArrayList<String>

    @Throws(CryptoException::class, SbisException::class)
    abstract fun GetLicenseStatus(): LicenseInfo

    /**
     * containerName and pin are nullable, and overwrite is a boxed Boolean?, so null stays
     * distinct from false when it crosses to native code. The result is a String-to-String map
     * built on the native side.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ImportContainerFromPfxQrCode(qrCodeParts: ArrayList<String>, pfxPassword: String, containerName: String?, pin: String?, overwrite: Boolean?): HashMap<String, String>

    /**
     * Returns a map from a String key to a ContainerImportStatus, so the caller reads an outcome
     * per entry rather than one flag for the whole import.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ImportContainers(data: ByteArray, password: String): HashMap<String, ContainerImportStatus>

    /**
     * Has the same result shape as ImportContainers but takes encrypted zip bytes, so a caller can
     * handle both import paths with one status-map routine.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ImportContainersFromZip(zipEncrypted: ByteArray, password: String): HashMap<String, ContainerImportStatus>

    @Throws(CryptoException::class, SbisException::class)
    abstract fun MarkLibraryInitialized(initialized: Boolean)

    @Throws(CryptoException::class, SbisException::class)
    abstract fun SetLicense(license: String): Boolean

    /**
     * Takes the status as the LicenseStatus type while licenseType stays a plain Int. Both are
     * forwarded to native code without any range check here.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun SetProviderLicenseInfo(license: String, licensePath: String, status: LicenseStatus, licenseType: Int)

    @Throws(CryptoException::class, SbisException::class)
    abstract fun VerifyLicenseAndUpdate(): Boolean

    /**
     * Takes existing encrypted bytes and returns new bytes rather than changing the input.
     * newCertificates are Strings, unlike encryptData, which takes raw certificate bytes.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun addRecipientsInfoToEncryptedData(encryptedData: ByteArray, certificateObjId: String, newCertificates: ArrayList<String>): ByteArray

    /**
     * Returns Unit, so completion is the only result a caller sees. Any other outcome can reach
     * the caller only as one of the declared exceptions.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun certificateGetPrivateKey(certificateObjId: String, containerName: String?, pin: String?)

    @Throws(CryptoException::class, SbisException::class)
    abstract fun certificateHasPrivateKey(certificateObjId: String): Boolean

    @Throws(CryptoException::class, SbisException::class)
    abstract fun createDetachedSign(sourceData: ByteArray, certificateObjId: String): ByteArray

    /**
     * containerName and pin are nullable here as well. The exportable flag and the DataForRequest
     * object go to native code unchanged, and the CertificateRequest comes back from it.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun createNewCertificateRequest(dataForRequest: DataForRequest, exportable: Boolean, containerName: String?, pin: String?): CertificateRequest

    @Throws(CryptoException::class, SbisException::class)
    abstract fun createSignOnHash(hash: ByteArray, certificateObjId: String): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun decryptData(encryptedData: ByteArray, certificateObjId: String): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun decryptXml(encryptedXmlData: ByteArray, certificateObjId: String): ByteArray

    /**
     * Unlike most methods, which name a certificate by its certificateObjId string, this one takes
     * a list of raw certificate byte arrays. getCertificateObjIdFromData below maps certificate
     * bytes to such a String.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun encryptData(sourceData: ByteArray, certificatesData: ArrayList<ByteArray>): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCertificateObjIdFromData(certificateData: ByteArray): String

    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCertificates(): ArrayList<SbisCryptoMobileCertificate>

    /**
     * getCryptoStatus and setCryptoStatus exchange a plain Int with native code. No range is
     * enforced on the Kotlin side.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCryptoStatus(): Int

    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCryptoStatusMsg(): String

    @Throws(CryptoException::class, SbisException::class)
    abstract fun getDataRecipientInfo(encryptedData: ByteArray): ArrayList<SbisCryptoMobileCertificateParsedData>

    /**
     * Two variants take the certificate as bytes or as a String. Both accept a nullable
     * containerName, and both return a String produced natively.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun installCertificateIntoContainer(certificateData: ByteArray, containerName: String?): String

    @Throws(CryptoException::class, SbisException::class)
    abstract fun installCertificateIntoContainerFromString(certificate: String, containerName: String?): String

    @Throws(CryptoException::class, SbisException::class)
    abstract fun isAnyProviderInstalled(): Boolean

    @Throws(CryptoException::class, SbisException::class)
    abstract fun isNeedPinForContainer(containerName: String): Boolean

    @Throws(CryptoException::class, SbisException::class)
    abstract fun isNeedPinForContainerNowByThumbprint(thumbprint: String): Boolean

    @Throws(CryptoException::class, SbisException::class)
    abstract fun ping(): String

    @Throws(CryptoException::class, SbisException::class)
    abstract fun setCryptoStatus(status: Int)

    @Throws(CryptoException::class, SbisException::class)
    abstract fun signHash(hash: ByteArray, certificateObjId: String): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun signXml(xmlData: ByteArray, certificateObjId: String): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun signXmlFms(xmlData: ByteArray, certificateObjId: String): ByteArray

    companion object {

        @JvmStatic
        external fun instance(): CryptoMobileApi

    }

    /**
     * Wraps one native handle supplied by the constructor. nativeRef is a var, but nothing in this
     * class reassigns it, so every call uses the constructor value.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : CryptoMobileApi() {

        /**
         * Starts false and is set to true by the first destroy. The atomic getAndSet lets
         * concurrent destroy calls, including the one from the finalizer, agree on which single
         * caller releases the handle.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle at construction by throwing RuntimeException. As a result, every
         * later native_ call and nativeDestroy receive a nonzero value, and no proxy with handle 0
         * can exist.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Every override has this shape: read the destroyed flag, then pass nativeRef followed by
         * the method's own arguments to the same-named native_ function. An exception raised by
         * the native side propagates straight to the caller.
         */
        override fun ChangeContainerPin(containerName: String, currentPin: String, newPin: String) {
            destroyed.get()
            native_ChangeContainerPin(nativeRef, containerName, currentPin, newPin)
        }

        /**
         * Returns the native ByteArray directly with no copying or wrapping here.
         */
        override fun ExportContainerToPFX(containerName: String, pfxPassword: String, friendlyName: String?): ByteArray {
            destroyed.get()
            return native_ExportContainerToPFX(nativeRef, containerName, pfxPassword, friendlyName)
        }

        override fun ExportContainersToZip(password: String, list: ArrayList<String>?): ByteArray {
            destroyed.get()
            return native_ExportContainersToZip(nativeRef, password, list)
        }

        override fun GetContainerNames(): ArrayList<String> {
            destroyed.get()
            return native_GetContainerNames(nativeRef)
        }

        override fun GetLicenseStatus(): LicenseInfo {
            destroyed.get()
            return native_GetLicenseStatus(nativeRef)
        }

        /**
         * The nullable arguments, including the boxed overwrite, reach native code exactly as
         * given. Null handling for them lives entirely on the native side.
         */
        override fun ImportContainerFromPfxQrCode(qrCodeParts: ArrayList<String>, pfxPassword: String, containerName: String?, pin: String?, overwrite: Boolean?): HashMap<String, String> {
            destroyed.get()
            return native_ImportContainerFromPfxQrCode(nativeRef, qrCodeParts, pfxPassword, containerName, pin, overwrite)
        }

        override fun ImportContainers(data: ByteArray, password: String): HashMap<String, ContainerImportStatus> {
            destroyed.get()
            return native_ImportContainers(nativeRef, data, password)
        }

        override fun ImportContainersFromZip(zipEncrypted: ByteArray, password: String): HashMap<String, ContainerImportStatus> {
            destroyed.get()
            return native_ImportContainersFromZip(nativeRef, zipEncrypted, password)
        }

        override fun MarkLibraryInitialized(initialized: Boolean) {
            destroyed.get()
            native_MarkLibraryInitialized(nativeRef, initialized)
        }

        override fun SetLicense(license: String): Boolean {
            destroyed.get()
            return native_SetLicense(nativeRef, license)
        }

        /**
         * LicenseStatus crosses into native code as an object reference, so the native side must
         * know that type's layout.
         */
        override fun SetProviderLicenseInfo(license: String, licensePath: String, status: LicenseStatus, licenseType: Int) {
            destroyed.get()
            native_SetProviderLicenseInfo(nativeRef, license, licensePath, status, licenseType)
        }

        override fun VerifyLicenseAndUpdate(): Boolean {
            destroyed.get()
            return native_VerifyLicenseAndUpdate(nativeRef)
        }

        /**
         * The ArrayList of certificate Strings is handed over as a Java object. The native side
         * reads it directly rather than receiving a converted array.
         */
        override fun addRecipientsInfoToEncryptedData(encryptedData: ByteArray, certificateObjId: String, newCertificates: ArrayList<String>): ByteArray {
            destroyed.get()
            return native_addRecipientsInfoToEncryptedData(nativeRef, encryptedData, certificateObjId, newCertificates)
        }

        override fun certificateGetPrivateKey(certificateObjId: String, containerName: String?, pin: String?) {
            destroyed.get()
            native_certificateGetPrivateKey(nativeRef, certificateObjId, containerName, pin)
        }

        override fun certificateHasPrivateKey(certificateObjId: String): Boolean {
            destroyed.get()
            return native_certificateHasPrivateKey(nativeRef, certificateObjId)
        }

        override fun createDetachedSign(sourceData: ByteArray, certificateObjId: String): ByteArray {
            destroyed.get()
            return native_createDetachedSign(nativeRef, sourceData, certificateObjId)
        }

        /**
         * The only method whose result is a CertificateRequest object. Native code builds it and
         * returns it as is.
         */
        override fun createNewCertificateRequest(dataForRequest: DataForRequest, exportable: Boolean, containerName: String?, pin: String?): CertificateRequest {
            destroyed.get()
            return native_createNewCertificateRequest(nativeRef, dataForRequest, exportable, containerName, pin)
        }

        override fun createSignOnHash(hash: ByteArray, certificateObjId: String): ByteArray {
            destroyed.get()
            return native_createSignOnHash(nativeRef, hash, certificateObjId)
        }

        override fun decryptData(encryptedData: ByteArray, certificateObjId: String): ByteArray {
            destroyed.get()
            return native_decryptData(nativeRef, encryptedData, certificateObjId)
        }

        override fun decryptXml(encryptedXmlData: ByteArray, certificateObjId: String): ByteArray {
            destroyed.get()
            return native_decryptXml(nativeRef, encryptedXmlData, certificateObjId)
        }

        /**
         * getAndSet returns the previous flag value. The first call sees false and calls
         * nativeDestroy, and every later call sees true and does nothing. For example, an explicit
         * destroy() followed later by the collector's finalize() gives exactly one nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * The list of certificate byte arrays is passed through unchanged, so the native side
         * walks the ArrayList itself.
         */
        override fun encryptData(sourceData: ByteArray, certificatesData: ArrayList<ByteArray>): ByteArray {
            destroyed.get()
            return native_encryptData(nativeRef, sourceData, certificatesData)
        }

        /**
         * The JVM may call this before reclaiming the proxy, so a handle that was never destroyed
         * explicitly is still released. There is no guarantee of when, or whether, finalization
         * runs, so calling destroy directly frees native resources at a known point.
         */
        fun finalize() {
            destroy()
        }

        override fun getCertificateObjIdFromData(certificateData: ByteArray): String {
            destroyed.get()
            return native_getCertificateObjIdFromData(nativeRef, certificateData)
        }

        /**
         * Returns an ArrayList of SbisCryptoMobileCertificate built natively from the handle
         * alone, with no arguments.
         */
        override fun getCertificates(): ArrayList<SbisCryptoMobileCertificate> {
            destroyed.get()
            return native_getCertificates(nativeRef)
        }

        override fun getCryptoStatus(): Int {
            destroyed.get()
            return native_getCryptoStatus(nativeRef)
        }

        override fun getCryptoStatusMsg(): String {
            destroyed.get()
            return native_getCryptoStatusMsg(nativeRef)
        }

        /**
         * Reads recipient data out of encrypted bytes and returns a list of parsed entries. The
         * input array is only passed along.
         */
        override fun getDataRecipientInfo(encryptedData: ByteArray): ArrayList<SbisCryptoMobileCertificateParsedData> {
            destroyed.get()
            return native_getDataRecipientInfo(nativeRef, encryptedData)
        }

        override fun installCertificateIntoContainer(certificateData: ByteArray, containerName: String?): String {
            destroyed.get()
            return native_installCertificateIntoContainer(nativeRef, certificateData, containerName)
        }

        override fun installCertificateIntoContainerFromString(certificate: String, containerName: String?): String {
            destroyed.get()
            return native_installCertificateIntoContainerFromString(nativeRef, certificate, containerName)
        }

        override fun isAnyProviderInstalled(): Boolean {
            destroyed.get()
            return native_isAnyProviderInstalled(nativeRef)
        }

        override fun isNeedPinForContainer(containerName: String): Boolean {
            destroyed.get()
            return native_isNeedPinForContainer(nativeRef, containerName)
        }

        /**
         * Identifies the container by a thumbprint String instead of a container name, unlike
         * isNeedPinForContainer.
         */
        override fun isNeedPinForContainerNowByThumbprint(thumbprint: String): Boolean {
            destroyed.get()
            return native_isNeedPinForContainerNowByThumbprint(nativeRef, thumbprint)
        }

        /**
         * Takes only the handle and returns a String. This makes it the lightest call for checking
         * that the native link works.
         */
        override fun ping(): String {
            destroyed.get()
            return native_ping(nativeRef)
        }

        override fun setCryptoStatus(status: Int) {
            destroyed.get()
            native_setCryptoStatus(nativeRef, status)
        }

        override fun signHash(hash: ByteArray, certificateObjId: String): ByteArray {
            destroyed.get()
            return native_signHash(nativeRef, hash, certificateObjId)
        }

        override fun signXml(xmlData: ByteArray, certificateObjId: String): ByteArray {
            destroyed.get()
            return native_signXml(nativeRef, xmlData, certificateObjId)
        }

        override fun signXmlFms(xmlData: ByteArray, certificateObjId: String): ByteArray {
            destroyed.get()
            return native_signXmlFms(nativeRef, xmlData, certificateObjId)
        }

        /**
         * Releases the native object behind nativeRef. Only destroy calls it, and only once per
         * proxy.
         */
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Each native_ function takes the handle first and then the public method's parameters in
         * the same order. JNI resolves them by name and signature, so changing either here without
         * the native side gives UnsatisfiedLinkError on the first call.
         */
        private external fun native_ChangeContainerPin(nativeRef: Long, containerName: String, currentPin: String, newPin: String)

        private external fun native_ExportContainerToPFX(nativeRef: Long, containerName: String, pfxPassword: String, friendlyName: String?): ByteArray

        private external fun native_ExportContainersToZip(nativeRef: Long, password: String, list: ArrayList<String>?): ByteArray

        private external fun native_GetContainerNames(nativeRef: Long): ArrayList<String>

        private external fun native_GetLicenseStatus(nativeRef: Long): LicenseInfo

        private external fun native_ImportContainerFromPfxQrCode(nativeRef: Long, qrCodeParts: ArrayList<String>, pfxPassword: String, containerName: String?, pin: String?, overwrite: Boolean?): HashMap<String, String>

        private external fun native_ImportContainers(nativeRef: Long, data: ByteArray, password: String): HashMap<String, ContainerImportStatus>

        private external fun native_ImportContainersFromZip(nativeRef: Long, zipEncrypted: ByteArray, password: String): HashMap<String, ContainerImportStatus>

        private external fun native_MarkLibraryInitialized(nativeRef: Long, initialized: Boolean)

        private external fun native_SetLicense(nativeRef: Long, license: String): Boolean

        private external fun native_SetProviderLicenseInfo(nativeRef: Long, license: String, licensePath: String, status: LicenseStatus, licenseType: Int)

        private external fun native_VerifyLicenseAndUpdate(nativeRef: Long): Boolean

        private external fun native_addRecipientsInfoToEncryptedData(nativeRef: Long, encryptedData: ByteArray, certificateObjId: String, newCertificates: ArrayList<String>): ByteArray

        private external fun native_certificateGetPrivateKey(nativeRef: Long, certificateObjId: String, containerName: String?, pin: String?)

        private external fun native_certificateHasPrivateKey(nativeRef: Long, certificateObjId: String): Boolean

        private external fun native_createDetachedSign(nativeRef: Long, sourceData: ByteArray, certificateObjId: String): ByteArray

        private external fun native_createNewCertificateRequest(nativeRef: Long, dataForRequest: DataForRequest, exportable: Boolean, containerName: String?, pin: String?): CertificateRequest

        private external fun native_createSignOnHash(nativeRef: Long, hash: ByteArray, certificateObjId: String): ByteArray

        private external fun native_decryptData(nativeRef: Long, encryptedData: ByteArray, certificateObjId: String): ByteArray

        private external fun native_decryptXml(nativeRef: Long, encryptedXmlData: ByteArray, certificateObjId: String): ByteArray

        private external fun native_encryptData(nativeRef: Long, sourceData: ByteArray, certificatesData: ArrayList<ByteArray>): ByteArray

        private external fun native_getCertificateObjIdFromData(nativeRef: Long, certificateData: ByteArray): String

        private external fun native_getCertificates(nativeRef: Long): ArrayList<SbisCryptoMobileCertificate>

        private external fun native_getCryptoStatus(nativeRef: Long): Int

        private external fun native_getCryptoStatusMsg(nativeRef: Long): String

        private external fun native_getDataRecipientInfo(nativeRef: Long, encryptedData: ByteArray): ArrayList<SbisCryptoMobileCertificateParsedData>

        private external fun native_installCertificateIntoContainer(nativeRef: Long, certificateData: ByteArray, containerName: String?): String

        private external fun native_installCertificateIntoContainerFromString(nativeRef: Long, certificate: String, containerName: String?): String

        private external fun native_isAnyProviderInstalled(nativeRef: Long): Boolean

        private external fun native_isNeedPinForContainer(nativeRef: Long, containerName: String): Boolean

        private external fun native_isNeedPinForContainerNowByThumbprint(nativeRef: Long, thumbprint: String): Boolean

        private external fun native_ping(nativeRef: Long): String

        private external fun native_setCryptoStatus(nativeRef: Long, status: Int)

        /**
         * signHash and createSignOnHash share an identical signature. Each is still linked to its
         * own native entry point.
         */
        private external fun native_signHash(nativeRef: Long, hash: ByteArray, certificateObjId: String): ByteArray

        private external fun native_signXml(nativeRef: Long, xmlData: ByteArray, certificateObjId: String): ByteArray

        private external fun native_signXmlFms(nativeRef: Long, xmlData: ByteArray, certificateObjId: String): ByteArray

    }

}
