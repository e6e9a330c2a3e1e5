package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Пункт списка дополнительного поля.
 */
@Parcelize
data class AdditionalFieldListItem(
    var id: String,
    var caption: String,
    var checked: Boolean
) : Parcelable
