/*
 * Describes an attachment to download. The id, title and source file name are required, and
 * preview URIs and document format fields default to null. `@JvmOverloads` gives Java callers
 * constructors that omit trailing defaults, and `Parcelize` lets the model travel in a `Bundle`.
 */
package ru.gardetra.sbis.attachments.loading.decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Скачиваемое вложение.
 */
@Parcelize
data class AttachmentDownloadModel @JvmOverloads constructor(
    val attachmentId: AttachmentId,
    val attachmentTitle: String,
    val sourceFileName: String,
    val previewUris: Map<Int, String>? = null,
    val docType: String? = null,
    val docSubType: String? = null,
    val formatVersion: String? = null,
    val formatSubVersion: String? = null
) : Parcelable {
    /**
     * Aliases that read the constructor properties; they hold no state, and `Parcelize` writes
     * only the constructor properties.
     */
    val id: AttachmentId get() = attachmentId
    val title: String get() = attachmentTitle
    val fileName: String get() = sourceFileName
}
