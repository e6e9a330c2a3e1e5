/*
 * Заглушка: стоит вместо подписи и расшифровки вложений (attachments.signature.generated.AttachmentSignature)
 * нативной библиотеки libsbis-app-controller. Подпись и расшифровку делает только инициализированный
 * криптопровайдер; без лицензии его нет, и операции отвечают CryptoException с его состоянием
 * ([CryptographyApiStore]).
 */
package ru.gardetra.sbis.stubs.crypto

import java.util.ArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.attachments.signature.generated.UiSignListener
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptoException

/** Подпись вложений криптопровайдером. */
object AttachmentSignatureStore : AttachmentSignature() {

    private fun noProvider(): Nothing {
        val message = CryptoMobileApiStore.getCryptoStatusMsg()
        throw CryptoException(CryptoMobileApiStore.getCryptoStatus(), message, message)
    }

    override fun decryptAttachment(objectName: String, id: Long, certificate: String?, password: String?): Boolean = noProvider()

    override fun signFilesApi(
        objectName: String,
        certificate: Certificate?,
        redactionIds: ArrayList<String>,
        listener: UiSignListener?
    ): Boolean = noProvider()
}

@Implements(AttachmentSignature::class)
class ShadowAttachmentSignature {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): AttachmentSignature = AttachmentSignatureStore
    }
}
