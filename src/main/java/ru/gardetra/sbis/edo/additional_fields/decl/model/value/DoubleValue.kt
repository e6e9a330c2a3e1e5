package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Значение поля типа "Дробное число"
 */
@Parcelize
data class DoubleValue(
    val value: Double?
) : Parcelable
