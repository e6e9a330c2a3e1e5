/*
 * Parcelable enum of six signature states, from both signs to an invalid sign.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние подписей файла вложения.
 */
@Parcelize
enum class FileInfoSignState : Parcelable {

    BOTH_SIGNS,

    FOREIGN_SIGN,

    MY_SIGN,

    NO_SIGNS,

    PREVIOUS_REDACTION_SIGN,

    NOT_VALID_SIGN;
}
