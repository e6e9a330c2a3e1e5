/*
 * Converts the counter block of one face between RegistryCounters and TasksCountersResult. The
 * onMe and fromMe counter pairs go through TasksCountersMapper, and faceUuid is copied unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersResult
import ru.gardetra.sbis.tasks.generated.RegistryCounters

/**
 * Маппер для перевода модели контроллера с информацией о значениях счетчиков в формат внутренной модели разрабатываемой библиотеки.
 *
 */
internal class TasksCountersResultMapper : BaseMapper<RegistryCounters, TasksCountersResult>() {
    private val countersMapper = TasksCountersMapper()
    /**
     * The same countersMapper instance serves both onMe and fromMe. The argument order onMe,
     * fromMe, faceUuid must match on both sides.
     */
    override fun map(it: RegistryCounters): TasksCountersResult =
        TasksCountersResult(countersMapper(it.onMe), countersMapper(it.fromMe), it.faceUuid)

    class ToController : BaseMapper<TasksCountersResult, RegistryCounters>() {
        private val countersMapper = TasksCountersMapper.ToController()
        override fun map(it: TasksCountersResult): RegistryCounters =
            RegistryCounters(countersMapper(it.onMe), countersMapper(it.fromMe), it.faceUuid)
    }
}
