package ru.gardetra.sbis.review.triggers

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Срабатывает, когда срабатывает хотя бы одно из условий [triggers]; без условий не срабатывает.
 * Событие получает каждое условие.
 */
class OrTrigger(private vararg val triggers: Trigger) : Trigger {

    override fun onEvent(event: ReviewEvent): Boolean =
        triggers.map { it.onEvent(event) }.any { it }
}
