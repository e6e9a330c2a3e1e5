package ru.gardetra.sbis.attachments.encryption.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.EncryptionType

/**
 * Параметры для расшифровки вложений.
 *
 * @property blObjectName идентификатор владельца
 * @property attachmentId идентификатор вложения
 * @property attachmentTitle имя вложения
 * @property attachmentFileName имя файла вложения
 * @property encryptionType тип шифрования вложения
 * @property action действие после расшифровки (скачать на устройство или открыть в приложении для просмотра)
 */
@Parcelize
class DecryptAttachmentParams(
    val blObjectName: String,
    val attachmentId: AttachmentId,
    val attachmentTitle: String,
    val attachmentFileName: String,
    val encryptionType: EncryptionType,
    val action: Action
) : Parcelable {
    /**
     * Действия, доступные после расшифровки вложения.
     */
    enum class Action {
        /** Расшифровать и открыть в приложении, которое может обработать файл. */
        DECRYPT,

        /** Расшифровать и скачать на устройство. */
        DOWNLOAD
    }
}
