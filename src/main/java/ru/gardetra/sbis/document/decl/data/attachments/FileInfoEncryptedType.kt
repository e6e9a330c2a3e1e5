/*
 * Parcelable enum of encryption states, whose Parcel write and read code @Parcelize generates so
 * values can pass between Android components.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Шифрованность вложения.
 */
@Parcelize
enum class FileInfoEncryptedType: Parcelable {
    NOT_ENCRYPTED, CAN_ENCRYPT, CAN_DECRYPT, CANNOT_DECRYPT, ENCRYPTED_BY_INSPECTION, ENCRYPTED_TYPE_MAX;
}
