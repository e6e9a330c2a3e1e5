/*
 * Заглушка оценки в приложении Google Play (com.google.android.play:review, нет в Maven Central): магазина
 * приложений на хосте нет, поэтому окно оценки не даётся - запрос окна завершается без успеха.
 */
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

/** Создаёт [ReviewManager]. */
object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager()
}

/** Запрос и показ окна оценки магазина. */
class ReviewManager internal constructor() {

    /** Окно оценки: магазина нет - задача без успеха. */
    fun requestReviewFlow(): Task<ReviewInfo> = Task.failure()

    /** Показать окно [info] на [activity]. */
    fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Unit> = Task.success(Unit)
}

/** Данные окна оценки, которые даёт магазин. */
class ReviewInfo internal constructor()
