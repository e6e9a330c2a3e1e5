package ru.gardetra.sbis.review

import ru.gardetra.sbis.review.triggers.OrTrigger
import ru.gardetra.sbis.review.triggers.Trigger

/**
 * Both properties are mutable. Defaults are an OrTrigger and ReviewType.GOOGLE.
 */
class ReviewCustomizationOptions {

    /**
     * Определяет условие для показа окна с оценкой
     */
    var trigger: Trigger = OrTrigger()

    /**
     * Один из способов спросить оценку методом [ReviewManager.requestReview]
     */
    var reviewType: ReviewType = ReviewType.GOOGLE
}
