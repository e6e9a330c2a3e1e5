/*
 * Translates the text encodings of attached files between the generated CharSetList and the domain
 * FileInfoCharSet in both directions, each constant going to the constant of the same name.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.CharSetList
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoCharSet

internal class FileInfoCharsetMapper : BaseMapper<CharSetList, FileInfoCharSet>() {
    override fun map(it: CharSetList): FileInfoCharSet {
        // There is no else branch, so every constant must be listed. UNDETECTED is passed on as a
        // value of its own and is not replaced by a default encoding.
        return when (it) {
            CharSetList.ISO_8859_5 -> FileInfoCharSet.ISO_8859_5
            CharSetList.KOI8_R -> FileInfoCharSet.KOI8_R
            CharSetList.WINDOWS_1251 -> FileInfoCharSet.WINDOWS_1251
            CharSetList.UTF_8 -> FileInfoCharSet.UTF_8
            CharSetList.UNDETECTED -> FileInfoCharSet.UNDETECTED
        }
    }

    class ToController : BaseMapper<FileInfoCharSet, CharSetList>() {
        override fun map(it: FileInfoCharSet): CharSetList {
            // Reverse table; it must list the same five constants.
            return when (it) {
                FileInfoCharSet.ISO_8859_5 -> CharSetList.ISO_8859_5
                FileInfoCharSet.KOI8_R -> CharSetList.KOI8_R
                FileInfoCharSet.WINDOWS_1251 -> CharSetList.WINDOWS_1251
                FileInfoCharSet.UTF_8 -> CharSetList.UTF_8
                FileInfoCharSet.UNDETECTED -> CharSetList.UNDETECTED
            }
        }
    }
}
