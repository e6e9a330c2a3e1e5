package ru.gardetra.sbis.review.triggers

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Условие показа окна с оценкой.
 */
fun interface Trigger {

    /** Учесть событие [event]; true - пора спросить оценку. */
    fun onEvent(event: ReviewEvent): Boolean
}
