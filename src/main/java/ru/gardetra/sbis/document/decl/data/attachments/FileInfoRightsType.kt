/*
 * Parcelable enum of the actions that an attachment file may allow.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Права на файл вложения.
 */
@Parcelize
enum class FileInfoRightsType : Parcelable {

    CAN_DELETE,

    CAN_EDIT,

    CAN_READ,

    CAN_SIGN,

    CAN_VIEW_WITH_WATER_SIGN,

    CAN_DOWNLOAD,

    CAN_SHARE,

    /**
     * MAX comes after the seven rights in declaration order.
     */
    MAX;
}
