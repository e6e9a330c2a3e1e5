package ru.gardetra.sbis.tasks.decl.folders

import java.util.UUID

import ru.gardetra.sbis.document.decl.repository.EntityListFastCache
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs

/** Быстрый кеш списка папок. */
interface FoldersFastCache : EntityListFastCache<TasksFastCacheGetArgs, FoldersFastCache.UpdateArgs, Folder> {

    /**
     * Аргументы для обновления кеша папок.
     *
     * @property ownerFaceUuid Идентификатор своего лица.
     */
    data class UpdateArgs(val ownerFaceUuid: UUID) : EntityListFastCache.UpdateArgs()

    /** Заглушка для поливалентности. */
    object Stub : FoldersFastCache {

        /**
         * Always empty, whatever the args, so callers get no cached folders.
         */
        override fun get(args: TasksFastCacheGetArgs) = listOf<Folder>()

        /**
         * Updates are discarded, so a later get still returns an empty list.
         */
        override fun update(args: UpdateArgs) = Unit
    }
}
