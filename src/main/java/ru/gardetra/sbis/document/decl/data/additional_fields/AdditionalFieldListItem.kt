/*
 * Parcelable list entry pairing an id and caption with its checked state.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalFieldListItem(
    val id: String,
    val caption: String,
    val checked: Boolean
) : Parcelable {
}
