/*
 * Converts a pair of task counters between the controller's TasksCounter and the library's
 * TasksCounters, field by field with no calculation.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.TasksCounters
import ru.gardetra.sbis.tasks.generated.TasksCounter

/**
 * Маппер для перевода значений счетчиков из контроллера в формат внутренной модели разрабатываемой библиотеки.
 *
 */
internal class TasksCountersMapper : BaseMapper<TasksCounter, TasksCounters>() {
    /**
     * allTasks lands in mainCounter, and ToController writes mainCounter back into the first
     * constructor argument.
     */
    override fun map(it: TasksCounter): TasksCounters = TasksCounters(it.allTasks, it.additionalCounter)

    class ToController : BaseMapper<TasksCounters, TasksCounter>() {
        override fun map(it: TasksCounters): TasksCounter = TasksCounter(it.mainCounter, it.additionalCounter)
    }
}
