package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FoldersFastCache
import ru.gardetra.sbis.tasks.generated.Folder as CtrlFolder
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.repository.impl.mapper.FolderMapper

/**
 * Модель быстрого кэша папок.
 *
 */
internal class FoldersFastCacheImpl : CommonFastCacheImpl<
    TaskFolders,
    ListFilterForTaskFoldersFactory,
    CtrlFolder,
    FoldersFastCache.UpdateArgs,
    Folder>(
    TaskFoldersInstanceRef(TaskFolders),
    ListFilterBuilder,
    FoldersRefreshFunction,
    FolderMapper()
), FoldersFastCache
