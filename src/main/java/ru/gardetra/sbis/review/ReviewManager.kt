package ru.gardetra.sbis.review

import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Спрашивает оценку: каждое событие проверяет условие [ReviewCustomizationOptions.trigger], и когда оно
 * срабатывает, оценку спрашивают способом [ReviewCustomizationOptions.reviewType] на activity, которая на экране.
 */
internal class ReviewManager(
    private val options: ReviewCustomizationOptions,
    private val activityProvider: ActivityProvider
) : ReviewFeature {

    override fun onEvent(event: ReviewEvent) {
        if (options.trigger.onEvent(event)) requestReview()
    }

    /** Спросить оценку; без activity на экране оценку не спрашивают. */
    fun requestReview() {
        activityProvider.activity()?.let { options.reviewType.action.requestReview(it) }
    }
}
