/*
 * Заглушка: стоит вместо мобильного криптоAPI (crypto.generated.CryptoMobileApi) нативной библиотеки
 * libsbis-app-controller. Состояние провайдера (код инициализации, сведения о лицензии, признак
 * инициализированной библиотеки) хранится в памяти так, как его передаёт ZalteVioPlugin. Криптографию
 * делает только инициализированный провайдер, а без лицензии он не инициализируется: операции с ключами,
 * подписью и шифрованием отвечают CryptoException с текстом состояния провайдера.
 */
package ru.gardetra.sbis.stubs.crypto

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.crypto.generated.CertificateRequest
import ru.gardetra.sbis.crypto.generated.ContainerImportStatus
import ru.gardetra.sbis.crypto.generated.CryptoException
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.DataForRequest
import ru.gardetra.sbis.crypto.generated.LicenseInfo
import ru.gardetra.sbis.crypto.generated.LicenseStatus
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificateParsedData
import ru.gardetra.sbis.zaltevio.CryptoProvider

/** Состояние мобильного криптопровайдера в памяти. */
object CryptoMobileApiStore : CryptoMobileApi() {

    @Volatile
    private var cryptoStatus = CryptoProvider.NOT_INITIALISED

    @Volatile
    private var libraryInitialized = false

    @Volatile
    private var license = LicenseInfo(LicenseStatus.UNKNOWN, null)

    /** Провайдер не инициализирован: операция отказывает с текстом состояния. */
    private fun noProvider(): Nothing {
        val message = CryptoProvider.InitStateMsg(cryptoStatus)
        throw CryptoException(cryptoStatus, message, message)
    }

    override fun MarkLibraryInitialized(initialized: Boolean) {
        libraryInitialized = initialized
    }

    override fun isAnyProviderInstalled(): Boolean = libraryInitialized

    override fun setCryptoStatus(status: Int) {
        cryptoStatus = status
    }

    override fun getCryptoStatus(): Int = cryptoStatus

    override fun getCryptoStatusMsg(): String = CryptoProvider.InitStateMsg(cryptoStatus)

    override fun SetProviderLicenseInfo(license: String, licensePath: String, status: LicenseStatus, licenseType: Int) {
        this.license = LicenseInfo(status, null)
    }

    override fun GetLicenseStatus(): LicenseInfo = license

    /** Лицензию проверяет провайдер поставщика; его нет - серийный номер не принимается. */
    override fun SetLicense(license: String): Boolean = CryptoProvider.SaveLicense(license)

    override fun VerifyLicenseAndUpdate(): Boolean = CryptoProvider.CurrentLicenseInfo().isValid

    override fun ping(): String = getCryptoStatusMsg()

    override fun GetContainerNames(): ArrayList<String> = noProvider()

    override fun getCertificates(): ArrayList<SbisCryptoMobileCertificate> = noProvider()

    override fun ChangeContainerPin(containerName: String, currentPin: String, newPin: String) = noProvider()

    override fun ExportContainerToPFX(containerName: String, pfxPassword: String, friendlyName: String?): ByteArray = noProvider()

    override fun ExportContainersToZip(password: String, list: ArrayList<String>?): ByteArray = noProvider()

    override fun ImportContainerFromPfxQrCode(
        qrCodeParts: ArrayList<String>, pfxPassword: String, containerName: String?, pin: String?, overwrite: Boolean?
    ): HashMap<String, String> = noProvider()

    override fun ImportContainers(data: ByteArray, password: String): HashMap<String, ContainerImportStatus> = noProvider()

    override fun ImportContainersFromZip(zipEncrypted: ByteArray, password: String): HashMap<String, ContainerImportStatus> =
        noProvider()

    override fun addRecipientsInfoToEncryptedData(
        encryptedData: ByteArray, certificateObjId: String, newCertificates: ArrayList<String>
    ): ByteArray = noProvider()

    override fun certificateGetPrivateKey(certificateObjId: String, containerName: String?, pin: String?) = noProvider()

    override fun certificateHasPrivateKey(certificateObjId: String): Boolean = noProvider()

    override fun createDetachedSign(sourceData: ByteArray, certificateObjId: String): ByteArray = noProvider()

    override fun createNewCertificateRequest(
        dataForRequest: DataForRequest, exportable: Boolean, containerName: String?, pin: String?
    ): CertificateRequest = noProvider()

    override fun createSignOnHash(hash: ByteArray, certificateObjId: String): ByteArray = noProvider()

    override fun decryptData(encryptedData: ByteArray, certificateObjId: String): ByteArray = noProvider()

    override fun decryptXml(encryptedXmlData: ByteArray, certificateObjId: String): ByteArray = noProvider()

    override fun encryptData(sourceData: ByteArray, certificatesData: ArrayList<ByteArray>): ByteArray = noProvider()

    override fun getCertificateObjIdFromData(certificateData: ByteArray): String = noProvider()

    override fun getDataRecipientInfo(encryptedData: ByteArray): ArrayList<SbisCryptoMobileCertificateParsedData> =
        noProvider()

    override fun installCertificateIntoContainer(certificateData: ByteArray, containerName: String?): String = noProvider()

    override fun installCertificateIntoContainerFromString(certificate: String, containerName: String?): String =
        noProvider()

    override fun isNeedPinForContainer(containerName: String): Boolean = noProvider()

    override fun isNeedPinForContainerNowByThumbprint(thumbprint: String): Boolean = noProvider()

    override fun signHash(hash: ByteArray, certificateObjId: String): ByteArray = noProvider()

    override fun signXml(xmlData: ByteArray, certificateObjId: String): ByteArray = noProvider()

    override fun signXmlFms(xmlData: ByteArray, certificateObjId: String): ByteArray = noProvider()
}

@Implements(CryptoMobileApi::class)
class ShadowCryptoMobileApi {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): CryptoMobileApi = CryptoMobileApiStore
    }
}
