/*
 * Translates attachment file kinds between the generated FileType enum and the domain
 * FileInfoAttachType in both directions. Each constant maps to the constant of the same name, so a
 * round trip returns the value it started with.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.FileType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoAttachType

internal class FileInfoAttachTypeMapper : BaseMapper<FileType, FileInfoAttachType>() {
    override fun map(it: FileType): FileInfoAttachType {
        // This is an exhaustive when with no else, so a constant added to FileType breaks
        // compilation here and an unmapped value can never reach run time.
        return when (it) {
            FileType.ARCHIVE -> FileInfoAttachType.ARCHIVE
            FileType.AUDIO -> FileInfoAttachType.AUDIO
            FileType.DOC -> FileInfoAttachType.DOC
            FileType.FILE -> FileInfoAttachType.FILE
            FileType.FOLDER -> FileInfoAttachType.FOLDER
            FileType.IMAGE -> FileInfoAttachType.IMAGE
            FileType.LINK -> FileInfoAttachType.LINK
            FileType.PDF -> FileInfoAttachType.PDF
            FileType.PPT -> FileInfoAttachType.PPT
            FileType.TXT -> FileInfoAttachType.TXT
            // UNKNOWN is an ordinary constant here and maps to UNKNOWN like any other.
            FileType.UNKNOWN -> FileInfoAttachType.UNKNOWN
            FileType.URL -> FileInfoAttachType.URL
            FileType.VIDEO -> FileInfoAttachType.VIDEO
            FileType.XLS -> FileInfoAttachType.XLS
            FileType.XML -> FileInfoAttachType.XML
        }
    }

    /**
     * Handles the reverse direction, from the domain type to the generated type.
     */
    class ToController : BaseMapper<FileInfoAttachType, FileType>() {
        override fun map(it: FileInfoAttachType): FileType {
            // Mirrors the forward table; keep both in step so each constant maps back to itself.
            return when (it) {
                FileInfoAttachType.ARCHIVE -> FileType.ARCHIVE
                FileInfoAttachType.AUDIO -> FileType.AUDIO
                FileInfoAttachType.DOC -> FileType.DOC
                FileInfoAttachType.FILE -> FileType.FILE
                FileInfoAttachType.FOLDER -> FileType.FOLDER
                FileInfoAttachType.IMAGE -> FileType.IMAGE
                FileInfoAttachType.LINK -> FileType.LINK
                FileInfoAttachType.PDF -> FileType.PDF
                FileInfoAttachType.PPT -> FileType.PPT
                FileInfoAttachType.TXT -> FileType.TXT
                FileInfoAttachType.UNKNOWN -> FileType.UNKNOWN
                FileInfoAttachType.URL -> FileType.URL
                FileInfoAttachType.VIDEO -> FileType.VIDEO
                FileInfoAttachType.XLS -> FileType.XLS
                FileInfoAttachType.XML -> FileType.XML
            }
        }
    }
}
