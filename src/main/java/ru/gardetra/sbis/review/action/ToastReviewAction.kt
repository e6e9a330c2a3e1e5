/*
 * Demo review action that shows a short toast instead of a review.
 */
package ru.gardetra.sbis.review.action

import android.app.Activity
import android.widget.Toast
import ru.gardetra.sbis.review.R

/**
 * Сообщение, что оценка поставлена (демо).
 */
internal class ToastReviewAction : ReviewAction {

    override fun requestReview(activity: Activity) {
        // Shown with LENGTH_SHORT on the given activity.
        Toast.makeText(activity, R.string.review_demo_toast, Toast.LENGTH_SHORT).show()
    }
}
