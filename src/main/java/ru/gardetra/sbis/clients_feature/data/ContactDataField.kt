package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Типы полей для подсветки.
 */
@Parcelize
enum class ContactDataField : Parcelable {

    /**
     * Для подсветки фрагмента значения контакта.
     */
    VALUE,

    /**
     * Для подсветки комментария к контакту.
     */
    COMMENT,
    /**
     * This semicolon ends the constant list so members could follow.
     */
    ;
}
