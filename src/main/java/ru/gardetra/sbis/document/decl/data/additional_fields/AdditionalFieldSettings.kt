/*
 * Parcelable record pairing a folder UUID with a tab string.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalFieldSettings(
    val folderUuid: UUID,
    val tab: String
) : Parcelable {
}
