/*
 * Three-state flag that can be parcelled, converting to and from a nullable Boolean, with
 * UNDEFINED standing for null in both directions.
 */
package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Значение поля типа "Простой флаг"
 */
@Parcelize
enum class BooleanValue : Parcelable {
    UNDEFINED,
    TRUE,
    FALSE;

    val isUndefined: Boolean
        get() = this == UNDEFINED

    fun toBoolean(): Boolean? {
        return when (this) {
            UNDEFINED -> null
            TRUE -> true
            FALSE -> false
        }
    }

    companion object {

        /**
         * Null falls to UNDEFINED, so fromBoolean(x).toBoolean() returns x for true, false and
         * null alike.
         */
        fun fromBoolean(value: Boolean?): BooleanValue =
            when {
                value == true -> TRUE
                value == false -> FALSE
                else -> UNDEFINED
            }
    }
}
