/*
 * Converts list metadata for task cards between ListResultForTaskCardsInfo and
 * TasksListResultMetadata. The anchor flag and the anchor map are carried over, and the stub type
 * goes through TasksStubTypeMapper. TasksListResultMapper calls it only when metadata is present.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksListResultMetadata
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ListResultForTaskCardsInfo

/**
 * Маппер для перевода метаданных о списке задач из контроллера в формат внутренной модели разрабатываемой библиотеки.
 *
 */
class TasksListResultMetadataMapper : BaseMapper<ListResultForTaskCardsInfo, TasksListResultMetadata>() {

    private val stubTypeMapper = TasksStubTypeMapper()

    override fun map(it: ListResultForTaskCardsInfo): TasksListResultMetadata =
        TasksListResultMetadata(it.isAnchorNotFound, it.anchorTaskAddedTasksMap, stubTypeMapper(it.stubType))

    class ToController : BaseMapper<TasksListResultMetadata, ListResultForTaskCardsInfo>() {
        private val stubTypeMapper = TasksStubTypeMapper.ToController()
        override fun map(it: TasksListResultMetadata): ListResultForTaskCardsInfo =
            ListResultForTaskCardsInfo(
                it.isAnchorNotFound,
                HashMap(it.anchorTaskAddedTasksMap),
                stubTypeMapper(it.stubType)
            )
    }
}
