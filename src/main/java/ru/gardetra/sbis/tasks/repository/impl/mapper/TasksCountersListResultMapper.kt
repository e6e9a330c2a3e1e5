/*
 * Converts the paged list of per-face counter results between the controller format and the
 * library model. Each element goes to TasksCountersResultMapper in the matching direction, while
 * haveMore and metadata are passed through. Each direction keeps its own element mapper instance.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.generated.ListResultOfRegistryCountersMapOfStringString

/**
 * Маппер для перевода списка результаов с информаицяе о счетчиках из контроллера в формат внутренной модели разрабатываемой библиотеки.
 *
 */
class TasksCountersListResultMapper : BaseMapper<ListResultOfRegistryCountersMapOfStringString, TasksCountersListResult>() {
    private val countersResultMapper = TasksCountersResultMapper()

    override fun map(it: ListResultOfRegistryCountersMapOfStringString): TasksCountersListResult {
        // Elements are converted one by one in the same order, so an empty controller list gives
        // an empty result list.
        val result = it.result.map(countersResultMapper::invoke)
        return TasksCountersListResult(result, it.haveMore, it.metadata)
    }

    class ToController : BaseMapper<TasksCountersListResult, ListResultOfRegistryCountersMapOfStringString>() {
        private val countersResultMapper = TasksCountersResultMapper.ToController()
        override fun map(it: TasksCountersListResult): ListResultOfRegistryCountersMapOfStringString {
            // Both the list and the metadata map are rebuilt as new ArrayList and HashMap
            // instances for the controller type. Null metadata stays null instead of becoming an
            // empty map.
            return ListResultOfRegistryCountersMapOfStringString(
                it.result.mapTo(ArrayList(), countersResultMapper::invoke),
                it.haveMore,
                it.metadata?.let { metadata -> HashMap(metadata) }
            )
        }
    }
}
