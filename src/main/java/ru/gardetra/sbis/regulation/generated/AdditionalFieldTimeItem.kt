package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Время в дополнительном поле.
 */
@Parcelize
data class AdditionalFieldTimeItem(
    var hours: Short,
    var minutes: Short
) : Parcelable
