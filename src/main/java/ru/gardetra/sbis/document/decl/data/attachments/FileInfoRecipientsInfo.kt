package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Список зашифрованных получателей.
 */
@Parcelize
data class FileInfoRecipientsInfo(
    val recipients: List<FileInfoRecipientFace>,
    val thumbprintOfCurrent: String?,
    val canDecrypt: Boolean,
    val decryptType: FileInfoRecipientsInfoDecryptType
) : Parcelable
