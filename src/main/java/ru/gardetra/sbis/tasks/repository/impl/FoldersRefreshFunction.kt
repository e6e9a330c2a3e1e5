/*
 * Refreshes folders through the controller and keeps at most the first ten entries of the reply.
 */
package ru.gardetra.sbis.tasks.repository.impl

import kotlin.math.min
import ru.gardetra.sbis.tasks.generated.Folder as CtrlFolder
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.TaskFolders

/**
 * Функция получения первых N папок с сервера.
 *
 */
internal object FoldersRefreshFunction :
    Function2<TaskFolders, ListFilterForTaskFoldersFactory, List<CtrlFolder>> {
    private const val MAX_DOWNLOAD = 10

    /**
     * min guards short replies: 25 folders yield indices 0 to 9, 4 yield all 4, and an empty reply
     * yields an empty list.
     */
    override fun invoke(
        controller: TaskFolders,
        args: ListFilterForTaskFoldersFactory
    ): List<CtrlFolder> = controller.refresh(args).result.run { subList(0, min(MAX_DOWNLOAD, size)) }
}
