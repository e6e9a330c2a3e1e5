package ru.gardetra.sbis.review

import android.app.Activity

/**
 * Даёт activity, которая сейчас на экране.
 */
internal interface ActivityProvider {

    /** Activity на экране; null - ни одной. */
    fun activity(): Activity?
}
