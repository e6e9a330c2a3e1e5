/*
 * Translates attachment flag values between the generated FlagsType and the domain
 * FileInfoFlagType in both directions, each constant going to the constant of the same name. Each
 * call converts exactly one constant.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.FlagsType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoFlagType

internal class FileInfoFlagTypeMapper : BaseMapper<FlagsType, FileInfoFlagType>() {
    override fun map(it: FlagsType): FileInfoFlagType {
        // This is an exhaustive when with no else that lists all ten constants, so a constant
        // added to FlagsType fails compilation here until it is mapped.
        return when (it) {
            FlagsType.FILE_DOWNLOAD -> FileInfoFlagType.FILE_DOWNLOAD
            FlagsType.PDF_DOWNLOAD -> FileInfoFlagType.PDF_DOWNLOAD
            FlagsType.LOCAL_FILE_DELETE -> FileInfoFlagType.LOCAL_FILE_DELETE
            FlagsType.LOCAL_PDF_FILE_DELETE -> FileInfoFlagType.LOCAL_PDF_FILE_DELETE
            FlagsType.IS_APPLIED_FILE -> FileInfoFlagType.IS_APPLIED_FILE
            FlagsType.FROM_DEVICE -> FileInfoFlagType.FROM_DEVICE
            FlagsType.FROM_DISK -> FileInfoFlagType.FROM_DISK
            FlagsType.FROM_BUFFER -> FileInfoFlagType.FROM_BUFFER
            // The constant is spelled ATTACH_DUBLICATE on both sides, so the names line up as they
            // stand.
            FlagsType.ATTACH_DUBLICATE -> FileInfoFlagType.ATTACH_DUBLICATE
            // MAX passes across as an ordinary value, like the other nine.
            FlagsType.MAX -> FileInfoFlagType.MAX
        }
    }

    class ToController : BaseMapper<FileInfoFlagType, FlagsType>() {
        override fun map(it: FileInfoFlagType): FlagsType {
            // Reverse table; it must list the same ten constants so each value maps back to
            // itself.
            return when (it) {
                FileInfoFlagType.FILE_DOWNLOAD -> FlagsType.FILE_DOWNLOAD
                FileInfoFlagType.PDF_DOWNLOAD -> FlagsType.PDF_DOWNLOAD
                FileInfoFlagType.LOCAL_FILE_DELETE -> FlagsType.LOCAL_FILE_DELETE
                FileInfoFlagType.LOCAL_PDF_FILE_DELETE -> FlagsType.LOCAL_PDF_FILE_DELETE
                FileInfoFlagType.IS_APPLIED_FILE -> FlagsType.IS_APPLIED_FILE
                FileInfoFlagType.FROM_DEVICE -> FlagsType.FROM_DEVICE
                FileInfoFlagType.FROM_DISK -> FlagsType.FROM_DISK
                FileInfoFlagType.FROM_BUFFER -> FlagsType.FROM_BUFFER
                FileInfoFlagType.ATTACH_DUBLICATE -> FlagsType.ATTACH_DUBLICATE
                FileInfoFlagType.MAX -> FlagsType.MAX
            }
        }
    }
}
