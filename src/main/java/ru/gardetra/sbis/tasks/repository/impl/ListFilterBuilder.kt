/*
 * Builds the folder list filter for the fast cache from the owner face of its update arguments and
 * the requested tab, with no other conditions.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.decl.folders.FoldersFastCache
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory

/**
 * Построение фильтра на список папок.
 *
 */
internal object ListFilterBuilder : Function2<FoldersFastCache.UpdateArgs, BranchType, ListFilterForTaskFoldersFactory> {

    override fun invoke(
        args: FoldersFastCache.UpdateArgs,
        tab: BranchType
    ) = ListFilterForTaskFoldersFactory.getObject().setOwnerFace(args.ownerFaceUuid)
        .setTab(tab)
        .build()

}
