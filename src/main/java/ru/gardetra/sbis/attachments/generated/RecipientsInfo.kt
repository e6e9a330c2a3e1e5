/*
 * Parcelable list of a file's encryption recipients plus the current user's thumbprint, whether it
 * can decrypt and how; FileInfo keeps it in recipientsInfo.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Получатели зашифрованного файла
 */
@Parcelize
class RecipientsInfo(
    var recipients: ArrayList<RecipientFace> = ArrayList(), // получатели
    var thumbprintOfCurrent: String? = null, // отпечаток сертификата текущего пользователя
    var canDecrypt: Boolean = false, // можно расшифровать
    var decryptType: DecryptType = DecryptType.BY_CERTIFICATE // способ расшифровки
) : Parcelable {

    /**
     * Recipients print through RecipientFace.toString inside the list text.
     */
    override fun toString(): String = "RecipientsInfo{recipients=$recipients,thumbprintOfCurrent=$thumbprintOfCurrent,canDecrypt=$canDecrypt,decryptType=$decryptType}"
}
