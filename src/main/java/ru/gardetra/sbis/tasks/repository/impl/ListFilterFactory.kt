/*
 * Turns the fast-cache update arguments and a chosen tab into a built task-card list filter. It
 * copies the owner face and the side-panel flag from the arguments. TasksListFastCacheImpl hands
 * this object to its base cache as the filter builder.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.decl.list.TasksListFastCache
import ru.gardetra.sbis.tasks.generated.AnchorNavigation
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory

internal object ListFilterFactory : (TasksListFastCache.UpdateArgs, BranchType) -> ListFilterForTaskCardsFactory {

    override fun invoke(args: TasksListFastCache.UpdateArgs, tab: BranchType): ListFilterForTaskCardsFactory {
        return ListFilterForTaskCardsFactory.getObject()
            .setOwnerFace(args.ownerFaceUuid)
            .setIsTabletMode(args.hasSidePanel)
            .setTab(tab)
            .setNavigation(AnchorNavigation(7, null))
            .build()
    }
}
