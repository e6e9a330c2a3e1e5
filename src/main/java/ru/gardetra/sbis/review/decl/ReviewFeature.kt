package ru.gardetra.sbis.review.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.review.ReviewEvent

/**
 * Фича оценки приложения: модули сообщают о своих событиях, и по условию
 * [ru.gardetra.sbis.review.ReviewCustomizationOptions.trigger] приложение спрашивает оценку.
 */
interface ReviewFeature : Feature {

    /** Произошло событие [event]. */
    fun onEvent(event: ReviewEvent)
}
