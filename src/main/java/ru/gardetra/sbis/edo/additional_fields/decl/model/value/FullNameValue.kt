package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Значение поля типа "ФИО": имя, отчество, фамилия.
 */
@Parcelize
data class FullNameValue(
    var first: String? = null,
    var middle: String? = null,
    var last: String? = null
) : Parcelable
