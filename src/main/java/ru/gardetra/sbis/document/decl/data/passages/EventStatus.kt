/*
 * Lists event statuses as a Parcelable enum for passing between Android components.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Статус события.
 *
 */
@Parcelize
enum class EventStatus: Parcelable {
    NEUTRAL,
    POSITIVE,
    NEGATIVE,
    PART_POSITIVE;
}
