/*
 * Describes the two ways to open the SabyDoc viewer: by a URI, or by attachment identifiers plus
 * file data. Both are parcelable so they can be passed through Android bundles. ByUri's id
 * defaults to the uri. ByIds takes its id from attachmentId's string form and its title from
 * attachmentTitle, and it replaces data-class equality with its own equals and hashCode.
 */
package ru.gardetra.sbis.sabydoc_viewer.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByCloudIds
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Параметры для открытия вьювера SabyDoc.
 */
sealed interface SabyDocViewerArgs : ViewerArgs {
    /**
     * Параметры открытия по ссылке.
     */
    @Parcelize
    data class ByUri(
        val uri: String,
        override val id: String = uri,
        override var title: String? = "",
    ) : SabyDocViewerArgs, Parcelable

    /**
     * Параметры открытия по идентификатору вложения и данным файла.
     */
    @Parcelize
    data class ByIds(
        val attachmentId: AttachmentId,
        val attachmentTitle: String,
        val fileName: String,
        val relativeOriginalUrl: String?,
        val localPath: String?,
        override val id: String = attachmentId.toString(),
        override var title: String? = attachmentTitle,
    ) : SabyDocViewerArgs, Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ByIds

            // Rejects only when neither the local nor the cloud ids match, so two attachments that
            // share a cloud id but have different local ids still count as equal.
            if (!attachmentId.equalsByLocalIds(other.attachmentId) &&
                !attachmentId.equalsByCloudIds(other.attachmentId)
            ) {
                return false
            }
            // The id and mutable title properties are never compared, so changing title does not
            // change equality or the hash.
            if (attachmentTitle != other.attachmentTitle) return false
            if (fileName != other.fileName) return false
            if (relativeOriginalUrl != other.relativeOriginalUrl) return false
            if (localPath != other.localPath) return false

            return true
        }

        override fun hashCode(): Int {
            // attachmentId is left out: equals matches it by local or cloud ids, which one hash cannot follow.
            var result = attachmentTitle.hashCode()
            result = 31 * result + fileName.hashCode()
            result = 31 * result + (relativeOriginalUrl?.hashCode() ?: 0)
            result = 31 * result + (localPath?.hashCode() ?: 0)
            return result
        }
    }
}
