/*
 * Заглушка: стоит вместо подписи и расшифровки вложений (attachments.signature.generated.AttachmentSignature)
 * нативной библиотеки libsbis-app-controller и облачной (DSS) подписи её сервера. Подпись облачным сертификатом
 * пользователя (его заносит тот, кто стоит за сервер, - тест, [AttachmentSignatureStore.putDssCertificate]) делает
 * сервер после подтверждения операции: по коду из SMS ([AttachmentSignatureStore.sentCodes] - его видит владелец
 * телефона) или в приложении MyDSS ([AttachmentSignatureStore.confirmInMyDss]). Прочую подпись и расшифровку делает
 * только инициализированный криптопровайдер; без лицензии его нет, и операции отвечают CryptoException с его
 * состоянием ([CryptographyApiStore]).
 */
package ru.gardetra.sbis.stubs.crypto

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.attachments.signature.generated.UiSignListener
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.cryptography.generated.OperationType

/** Подпись вложений криптопровайдером. */
object AttachmentSignatureStore : AttachmentSignature() {

    private fun noProvider(): Nothing {
        val message = CryptoMobileApiStore.getCryptoStatusMsg()
        throw CryptoException(CryptoMobileApiStore.getCryptoStatus(), message, message)
    }

    override fun decryptAttachment(objectName: String, id: Long, certificate: String?, password: String?): Boolean = noProvider()

    /** Облачные сертификаты пользователя на сервере и способ подтверждения их операций ("sms" или "mydss"). */
    private val dssCertificates = ConcurrentHashMap<String, Pair<Certificate, String>>()

    /** Операции подписи, ждущие подтверждения, по объекту подписи. */
    private val pending = ConcurrentHashMap<String, CertificateOperation>()

    /** Объекты, подпись которых пользователь подтвердил. */
    private val confirmed = ConcurrentHashMap.newKeySet<String>()

    /** Коды подтверждения, отправленные сервером по SMS, по операции. */
    val sentCodes = ConcurrentHashMap<String, String>()

    /** Подписанные сервером редакции вложений по объекту. */
    val signed = ConcurrentHashMap<String, MutableList<String>>()

    /** Сервер выдал пользователю облачный сертификат [certificate], операции которого подтверждаются [confirmation]. */
    fun putDssCertificate(certificate: Certificate, confirmation: String) {
        dssCertificates[certificate.certificateThumbprint] = certificate to confirmation
    }

    /** Сервер отозвал облачные сертификаты, операции и подписи. */
    fun clear() {
        dssCertificates.clear()
        pending.clear()
        confirmed.clear()
        sentCodes.clear()
        signed.clear()
    }

    /** Операция подписи объекта [objectId], ждущая подтверждения. */
    fun pendingOperation(objectId: String): CertificateOperation? = pending[objectId]

    /** Пользователь подтвердил в приложении MyDSS ждущую операцию объекта [objectId]: сервер сообщает о ней событием. */
    fun confirmInMyDss(objectId: String) {
        val operation = pending.remove(objectId) ?: return
        confirmed += objectId
        CryptographyApiStore.event.emit {
            it.onEvent("OnDSSOperationComplete", hashMapOf("operation_id" to operation.operationId))
        }
    }

    /** Код [code] из SMS подтверждает операцию [operation]; неверный код сервер не принимает. */
    internal fun confirmBySms(operation: CertificateOperation, code: String): Boolean {
        if (sentCodes[operation.operationId] != code) {
            throw DssConfirmationException(102, "Неверный код подтверждения", "Неверный код подтверждения")
        }
        sentCodes.remove(operation.operationId)
        pending.remove(operation.objectId)
        confirmed += operation.objectId
        return true
    }

    /** Отмена ждущей операции [operation]. */
    internal fun cancel(operation: CertificateOperation): Boolean = pending.remove(operation.objectId) != null

    /**
     * Облачным сертификатом сервер подписывает подтверждённый объект; неподтверждённый ждёт подтверждения: слушатель
     * получает операцию с её способом, ответ - DssConfirmationException 104 (подтверждение запрошено).
     */
    override fun signFilesApi(
        objectName: String,
        certificate: Certificate?,
        redactionIds: ArrayList<String>,
        listener: UiSignListener?
    ): Boolean {
        val (dss, confirmation) = dssCertificates.values
            .firstOrNull { certificate == null || it.first.certificateThumbprint == certificate.certificateThumbprint }
            ?: noProvider()
        if (confirmed.remove(objectName)) {
            signed.getOrPut(objectName) { mutableListOf() }.addAll(redactionIds)
            return true
        }
        val operation = pending.getOrPut(objectName) {
            CertificateOperation(UUID.randomUUID().toString(), objectName, OperationType.SIGN, arrayListOf(dss), confirmation)
                .also { if (confirmation == "sms") sentCodes[it.operationId] = (100000..999999).random().toString() }
        }
        listener?.drawDssCertificateActivationDialog(operation)
        throw DssConfirmationException(104, "confirmation required", "")
    }
}

@Implements(AttachmentSignature::class)
class ShadowAttachmentSignature {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): AttachmentSignature = AttachmentSignatureStore
    }
}
