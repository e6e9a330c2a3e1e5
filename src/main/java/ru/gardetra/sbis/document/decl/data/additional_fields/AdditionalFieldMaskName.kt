/*
 * Parcelable record holding a name split into first, last and middle parts.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalFieldMaskName(
    val firstName: String,
    val lastName: String,
    val middleName: String
) : Parcelable {
}
