package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Значение поля типа "Время": часы и минуты.
 */
@Parcelize
data class TimeValue(
    val hours: Int,
    val minutes: Int
) : Parcelable
