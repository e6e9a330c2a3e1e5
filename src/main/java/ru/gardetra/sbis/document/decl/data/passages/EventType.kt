/*
 * Lists event types as a Parcelable enum.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип события.
 *
 */
@Parcelize
enum class EventType: Parcelable {
    SIMPLE,
    EDO,
    CURRENT_STATE,
    CONTACT,
    CONTRAGENT,
    CANDIDATE,
    RESPONSIBLE,
    EXTERNAL,
    /**
     * Each UNNAMED_n has ordinal n, so removing these would shift REMINDER (11) and UNDER_REVIEW
     * (12).
     */
    UNNAMED_8,
    UNNAMED_9,
    UNNAMED_10,
    REMINDER,
    UNDER_REVIEW;
}
