/*
 * Loads one owner face's task folder list through the TaskFolders controller and maps the reply to
 * FoldersListResult. Both list and refresh rebuild the filter from the constructor arguments on
 * every call, so the wrapper holds no other state. shouldEmit uses a (face, branch) pair to decide
 * whether a change concerns this list.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs.ForFolderShowing
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs.ForMovingToFolder
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.repository.impl.mapper.FoldersListResultMapper

/**
 * Функция построения фильтра папок, а также обёртка над контроллером,
 * использующая этот фильтр для загрузки данных.
 *
 */
internal class FoldersListRefreshRxControllerWrapper(
    private val listArgs: ListUpdatesArgs
) : ListRefreshRxControllerWrapper<Pair<UUID, BranchType>, FoldersListResult>() {

    private val resultMapper = FoldersListResultMapper()

    private fun buildListFilter(): ListFilterForTaskFoldersFactory {
        val args = listArgs
        val filter = ListFilterForTaskFoldersFactory.getObject().setOwnerFace(args.ownerFaceUuid)
        // The registry mapping has no else branch, so a new RegistryType value would need a case
        // here, and shouldEmit holds the reverse mapping that must stay in step.
        val type = when (listArgs.type) {
            RegistryType.ON_ME -> BranchType.MYTASKS
            RegistryType.FROM_ME -> BranchType.FROMME
        }
        // Folder showing filters by a single tab and hides the root folder. Moving to a folder
        // passes the registry as a one-element list, includes the root and keeps only folders of
        // the same owner, without service or fake folders.
        when (listArgs) {
            is ForFolderShowing -> {
                filter.setTab(type)
                filter.setWithRootFolder(false)
            }
            is ForMovingToFolder -> {
                filter.setRegistries(arrayListOf<BranchType>(type))
                filter.setWithRootFolder(true)
                filter.setWithinSameFolderOwner(true)
                filter.setWithoutServiceFolders(true)
                filter.setWithoutFakeFolders(true)
            }

        }
        return filter.build()
    }

    private fun getTaskFolders(): TaskFolders {
        return TaskFolders.instance()
    }

    @WorkerThread
    override fun list(): FoldersListResult {
        return resultMapper(getTaskFolders().list(buildListFilter()))
    }

    @WorkerThread
    override fun refresh(): FoldersListResult {
        return resultMapper(getTaskFolders().refresh(buildListFilter()))
    }

    /**
     * Example: with listArgs for face A and ON_ME, (A, MYTASKS) gives true, while (A, FROMME), (B,
     * MYTASKS) or any other branch type give false.
     */
    override fun shouldEmit(params: Pair<UUID, BranchType>): Boolean {
        val (ownerFaceUuid, tabType) = params
        val type = when (tabType) {
            BranchType.MYTASKS -> RegistryType.ON_ME
            BranchType.FROMME -> RegistryType.FROM_ME
            else -> return false
        }
        return ownerFaceUuid == listArgs.ownerFaceUuid && type == listArgs.type
    }

}
