package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Флаг, в котором хранится состояние вложения. (Полный набор состояний)
 */
@Parcelize
enum class FileInfoFlagType: Parcelable {
    PDF_DOWNLOAD,
    LOCAL_FILE_DELETE,
    LOCAL_PDF_FILE_DELETE,
    FILE_DOWNLOAD,
    IS_APPLIED_FILE,
    FROM_DEVICE,
    FROM_DISK,
    FROM_BUFFER,
    ATTACH_DUBLICATE,
    /**
     * Declared last, so its ordinal 9 equals the number of flags above it.
     */
    MAX;
}
