/*
 * Parcelable enum of attachment file kinds; @Parcelize generates the code that writes a constant
 * into a Parcel and reads it back.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип файла вложения.
 */
@Parcelize
enum class FileInfoAttachType : Parcelable {
    UNKNOWN,
    FOLDER,
    FILE,
    LINK,
    URL,
    ARCHIVE,
    AUDIO,
    VIDEO,
    IMAGE,
    XML,
    XLS,
    DOC,
    PPT,
    PDF,
    TXT;
}
