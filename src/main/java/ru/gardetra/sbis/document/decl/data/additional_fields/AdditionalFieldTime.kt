/*
 * Parcelable hour-and-minute pair held as two Shorts, with no range checks.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalFieldTime(
        val hours: Short,
        val minutes: Short
) : Parcelable {
}
