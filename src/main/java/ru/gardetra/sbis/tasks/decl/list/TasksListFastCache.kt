package ru.gardetra.sbis.tasks.decl.list

import java.util.UUID

import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.repository.EntityListFastCache
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs

/**
 * Кеш быстрого отображения списка задач.
 */
interface TasksListFastCache : EntityListFastCache<TasksFastCacheGetArgs, TasksListFastCache.UpdateArgs, Task> {

    /**
     * Данные с использованием которых выполняется актуализация данных кеша.
     * @property ownerFaceUuid Идентификатор лица пользователя, список задач которого нужно отобразить.
     * @property hasSidePanel Признак необходимости получения данных для отображения на панели.
     */
    data class UpdateArgs(
        val ownerFaceUuid: UUID,
        val hasSidePanel: Boolean
    ) : EntityListFastCache.UpdateArgs()

    /**
     * Общая заглушка реализации.
     */
    object Stub : TasksListFastCache {

        /**
         * Returns an empty list for any args, so fast display shows no tasks.
         */
        override fun get(args: TasksFastCacheGetArgs): List<Task> = listOf()

        /**
         * Update args are ignored, so later get calls still return an empty list.
         */
        override fun update(args: UpdateArgs) = Unit
    }
}
