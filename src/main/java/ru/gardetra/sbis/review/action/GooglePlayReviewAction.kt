package ru.gardetra.sbis.review.action

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Оценка в магазине приложений: окно оценки магазина, если магазин его даёт.
 */
internal class GooglePlayReviewAction : ReviewAction {

    override fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
        }
    }
}
