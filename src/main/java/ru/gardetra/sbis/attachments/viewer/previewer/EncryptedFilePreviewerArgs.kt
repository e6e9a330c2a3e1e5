package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.EncryptionType

/**
 * Аргументы превью зашифрованного файла.
 *
 * @param blObjectName   Имя объекта БЛ.
 * @param attachmentId   Идентификатор вложения.
 * @param title          Заголовок вложения.
 * @param fileName       Имя файла.
 * @param encryptionType Способ шифрования.
 */
@Parcelize
data class EncryptedFilePreviewerArgs(
    val blObjectName: String,
    val attachmentId: AttachmentId,
    val title: String,
    val fileName: String,
    val encryptionType: EncryptionType
) : AttachmentPreviewerArgs(), Parcelable
