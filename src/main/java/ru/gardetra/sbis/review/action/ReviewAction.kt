package ru.gardetra.sbis.review.action

import android.app.Activity

/**
 * Способ спросить оценку.
 */
internal interface ReviewAction {

    /** Спросить оценку на экране [activity]. */
    fun requestReview(activity: Activity)
}
