package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ФИО в дополнительном поле.
 */
@Parcelize
data class AdditionalFieldMaskFIOItem(
    var firstName: String,
    var lastName: String,
    var middleName: String
) : Parcelable
