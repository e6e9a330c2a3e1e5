/*
 * Parcelable enum naming the path by which an attachment's data arrived; @Parcelize supplies its
 * Parcel write and read code.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Метод синхронизации вложения при обновлении/иморте списка.
 */
@Parcelize
enum class FileInfoFromSyncMethod: Parcelable {
    PACKAGE_IMPORT,
    ATTACH_LIST,
    ATTACH_LIST_FOLDER,
    READ_INFO,
    FORCED;
}
