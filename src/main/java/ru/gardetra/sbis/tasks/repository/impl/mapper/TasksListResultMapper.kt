/*
 * Converts a task list page between the controller's
 * ListResultOfTaskModelListResultForTaskCardsInfo and TasksListResult. Each task goes through
 * TaskModelMapper and the optional metadata through TasksListResultMetadataMapper, while haveMore
 * is copied. ToController mirrors this with the nested reverse mappers.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksListResult
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ListResultOfTaskModelListResultForTaskCardsInfo

/**
 * Маппер для перевода списка задач из контроллера в формат внутренной модели разрабатываемой библиотеки.
 *
 */
class TasksListResultMapper : BaseMapper<ListResultOfTaskModelListResultForTaskCardsInfo, TasksListResult>() {

    private val taskModelMapper = TaskModelMapper()
    private val metadataMapper = TasksListResultMetadataMapper()

    override fun map(it: ListResultOfTaskModelListResultForTaskCardsInfo): TasksListResult {
        // Tasks keep their order, and an empty page yields an empty list.
        val result = it.result.map(taskModelMapper::invoke)
        // Metadata is mapped only when present, so a missing controller metadata block gives null
        // rather than default metadata.
        return TasksListResult(result, it.haveMore, it.metadata?.let(metadataMapper::invoke))
    }

    class ToController : BaseMapper<TasksListResult, ListResultOfTaskModelListResultForTaskCardsInfo>() {
        private val taskModelMapper = TaskModelMapper.ToController()
        private val metadataMapper = TasksListResultMetadataMapper.ToController()

        override fun map(it: TasksListResult): ListResultOfTaskModelListResultForTaskCardsInfo =
            ListResultOfTaskModelListResultForTaskCardsInfo(
                it.result.mapTo(ArrayList(), taskModelMapper::invoke),
                it.haveMore,
                it.metadata?.let(metadataMapper::invoke)
            )
    }
}
