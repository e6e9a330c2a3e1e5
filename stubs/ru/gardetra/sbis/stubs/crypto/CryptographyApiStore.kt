/*
 * Заглушка: стоит вместо API криптографии (cryptography.generated.CryptographyApi) нативной библиотеки
 * libsbis-app-controller: событие криптографии с подписками (его шлёт тот, кто стоит за сервер, - тест),
 * подтверждение DSS-операции кодом из SMS и её отмена ([AttachmentSignatureStore]). Операции подписи делает только
 * инициализированный криптопровайдер: без лицензии его нет, и они отвечают CryptoException с его состоянием
 * ([CryptoMobileApiStore]).
 */
package ru.gardetra.sbis.stubs.crypto

import java.util.ArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CertificateOperationFilter
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.cryptography.generated.OperationType
import ru.gardetra.sbis.cryptography.generated.SignedFile
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent

/** Криптография документов: событие и операции. */
object CryptographyApiStore : CryptographyApi() {

    /** Событие криптографии (имя и параметры). */
    val event = NativeEvent<OnCryptographyApiEventCallback>()

    private val onEvent = object : OnCryptographyApiEventEvent() {
        override fun hasSubscriptions(): Boolean = event.hasSubscriptions()
        override fun subscribe(callback: OnCryptographyApiEventCallback?): Subscription = event.subscribe(callback)
        override fun subscribeUnmanaged(callback: OnCryptographyApiEventCallback?) = event.subscribeUnmanaged(callback)
    }

    /** Провайдер не инициализирован: операция отказывает с текстом состояния. */
    private fun noProvider(): Nothing {
        val message = CryptoMobileApiStore.getCryptoStatusMsg()
        throw CryptoException(CryptoMobileApiStore.getCryptoStatus(), message, message)
    }

    override fun onCryptographyApiEvent(): OnCryptographyApiEventEvent = onEvent

    /** Отменить можно только облачную операцию, ждущую подтверждения ([AttachmentSignatureStore]). */
    override fun cancelDssCertificateOperation(certOperation: CertificateOperation): Boolean =
        AttachmentSignatureStore.cancel(certOperation)

    override fun createSigns(objectId: String, fileHashes: ArrayList<SignedFile>, isDetached: Boolean): CertificateOperation =
        noProvider()

    override fun decryptByCerts(objectId: String, fileHashes: ArrayList<SignedFile>): CertificateOperation = noProvider()

    override fun getCertificate(filter: CertificateOperationFilter): CertificateOperation = noProvider()

    override fun getSuitableCertificates(certificates: ArrayList<Certificate>, isStrict: Boolean): ArrayList<Certificate> =
        noProvider()

    override fun activateCertificate(certificateThumbprint: String, userPassword: String, mode: Long): Boolean = noProvider()

    override fun checkCertificateIsAlive(certificateThumbprint: String, isForced: Boolean): Boolean = noProvider()

    override fun checkIfDssOperation(certOperation: CertificateOperation): Boolean = false

    override fun confirmDssUsingSmsCode(certOperation: CertificateOperation, code: String): Boolean =
        AttachmentSignatureStore.confirmBySms(certOperation, code)

    override fun deleteOperationsByObject(objectId: String, operationType: OperationType): Boolean = false

    override fun getPhoneByCertificate(certificateThumbprint: String): String = noProvider()

    override fun isCertChooseEnabled(): Boolean = CryptoMobileApiStore.isAnyProviderInstalled()

    override fun needConfirmationDialog(certOperation: CertificateOperation): Boolean = false

    override fun onGettingPrivateKeyFinished(thumbprint: String, isSuccess: Boolean, operationId: String, errorMessage: String?) =
        Unit

    override fun repeatSmsConfirmation(certOperation: CertificateOperation): String = noProvider()

    override fun sendSmsForActivateCert(certificateThumbprint: String): Boolean = noProvider()

    override fun setSuitableCertificate(
        chosenCerts: ArrayList<Certificate>, objectId: String, operationType: OperationType
    ): CertificateOperation = noProvider()

    override fun stopDssCertificateOperation(operationId: String, fileIds: ArrayList<String>, reason: String?): Boolean = false

    override fun stopRemoteCertificateOperation(
        operationId: String, fileIds: ArrayList<String>, reason: String?, notifyRemote: Boolean
    ): Boolean = false
}

@Implements(CryptographyApi::class)
class ShadowCryptographyApi {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): CryptographyApi = CryptographyApiStore
    }
}
