/*
 * Review action that does nothing, so no review is ever requested.
 */
package ru.gardetra.sbis.review.action

import android.app.Activity

/**
 * Оценку не спрашивают.
 */
internal class NoneReviewAction : ReviewAction {

    override fun requestReview(activity: Activity) = Unit
}
