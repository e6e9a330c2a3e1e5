/*
 * Returns TaskCards through the given companion's instance() on each call and caches nothing here.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.generated.TaskCards

internal class TaskCardsInstanceGetter(private val receiver: TaskCards.Companion) : () -> TaskCards {

    override fun invoke(): TaskCards = receiver.instance()
}
