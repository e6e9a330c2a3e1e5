package ru.gardetra.sbis.attachments.models.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Способ шифрования файла.
 *
 * @property isAlreadyDecrypted файл можно просмотреть (расшифрован для пользователя)
 * @property isAlreadyDecryptedCanonical файл можно расшифровать
 */
sealed class EncryptionType : Parcelable {
    abstract val isAlreadyDecrypted: Boolean
    abstract val isAlreadyDecryptedCanonical: Boolean

    /** Можно просмотреть. */
    val canView: Boolean get() = isAlreadyDecrypted

    /** Можно расшифровать. */
    val canDecrypt: Boolean get() = isAlreadyDecryptedCanonical
}

/**
 * Зашифрован сертификатом.
 *
 * @property certificateThumbprint отпечаток сертификата текущего пользователя
 * @property recipientsCount число получателей
 */
@Parcelize
data class EncryptedByCertificate(
    override val isAlreadyDecrypted: Boolean,
    override val isAlreadyDecryptedCanonical: Boolean,
    val certificateThumbprint: String?,
    val recipientsCount: Int
) : EncryptionType() {

    /** Отпечаток сертификата для расшифровки. */
    val certificate: String? get() = certificateThumbprint
}

/**
 * Зашифрован паролем.
 */
@Parcelize
data class EncryptedByPassword(
    override val isAlreadyDecrypted: Boolean,
    override val isAlreadyDecryptedCanonical: Boolean
) : EncryptionType()
