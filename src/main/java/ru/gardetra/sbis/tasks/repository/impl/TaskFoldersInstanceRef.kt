package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.generated.TaskFolders

/**
 * Создание ссылки на экземпляр контроллера папок.
 *
 */
internal class TaskFoldersInstanceRef(private val receiver: TaskFolders.Companion) : Function0<TaskFolders> {
    /**
     * Resolves the instance on each call rather than holding one.
     */
    override fun invoke() = receiver.instance()
}
