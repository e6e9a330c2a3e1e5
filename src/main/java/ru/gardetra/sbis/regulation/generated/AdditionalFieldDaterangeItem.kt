package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Период в дополнительном поле.
 */
@Parcelize
data class AdditionalFieldDaterangeItem(
    var begin: Date,
    var end: Date
) : Parcelable
