package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Информация о зашифрованном получателе.
 */
@Parcelize
data class FileInfoRecipientFace(
    val id: Long,
    val certificateThumbprint: String,
    val cloudAttachId: String,
    val owner: String,
    val ownerPosition: String,
    val company: String,
    val isMine: Boolean,
    val onServer: Boolean,
    val personUuid: UUID?,
    val photoId: String?,
    val subdivision: String
) : Parcelable
