/*
 * Builds task-card filters from ListUpdatesArgs and turns TaskCards list and refresh calls into
 * ListUpdatesResult values for an Rx stream. list and refresh load the default window of COUNT
 * tasks around the anchor. The emit overloads handle navigation, updates of given tasks, and
 * additions or deletions. Every controller request goes through createFilter, which always sets
 * owner face, tablet mode and tab, then picks navigation or a UUID filter. shouldEmit decides
 * whether a (face, tab) notification belongs to this list.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.list.TasksRepository.ListUpdatesArgs
import ru.gardetra.sbis.tasks.decl.list.TasksRepository.ListUpdatesResult
import ru.gardetra.sbis.tasks.generated.AnchorNavigation
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.PhaseId
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.repository.impl.mapper.FilterGroupMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FolderMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TasksListResultMapper
import timber.log.Timber

/**
 * Обёртка над библиотечным методом [TaskCards.refresh] с поддержкой обсервабельного стрима.
 *
 * @property listArgs    параметры загрузки списка задач.
 */
 internal class TaskListRefreshRxControllerWrapper(
    private val listArgs: ListUpdatesArgs
) : ListRefreshRxControllerWrapper<Any?, ListUpdatesResult>() {

    private val resultMapper = TasksListResultMapper()
    private val taskModelMapper = TaskModelMapper()
    private val folderMapper = FolderMapper.ToController()
    private val filterGroupMapper = FilterGroupMapper.ToController()

    /**
     * Selects what createFilter sets beyond the common fields: explicit navigation, or a UUID
     * filter with an add flag. Passing null means the default anchored navigation.
     */
    private sealed class CreateFilterArgs {
        data class OtherNavigation(val navigation: AnchorNavigation) : CreateFilterArgs()
        data class RegistryUuids(val registryTaskUuids: ArrayList<UUID>, val isToAdd: Boolean) : CreateFilterArgs()
    }

    /** Собирает фильтр списка задач по параметрам обёртки и дополнительным аргументам. */
    private fun createFilter(args: CreateFilterArgs? = null): ListFilterForTaskCardsFactory {
        val factory = ListFilterForTaskCardsFactory.getObject()
            .setOwnerFace(listArgs.ownerFaceUuid)
            .setIsTabletMode(listArgs.hasSidePanel)
            .setTab(when (listArgs.type) {
                RegistryType.ON_ME -> BranchType.MYTASKS
                RegistryType.FROM_ME -> BranchType.FROMME
            })

        // Filter groups, search text and phases are applied for navigation, for the default case
        // and for adds. They are skipped only for a UUID filter with isToAdd false.
        val needCheckFilters = when (args) {
            is CreateFilterArgs.OtherNavigation -> {
                factory.setNavigation(args.navigation)
                true
            }
            is CreateFilterArgs.RegistryUuids -> {
                factory.setFilterByRegistryTasksUuids(args.registryTaskUuids, args.isToAdd)
                args.isToAdd
            }
            null -> {
                // Default window is COUNT (10) tasks around listArgs.anchorTaskUuid, which may be
                // null.
                factory.setNavigation(AnchorNavigation(COUNT, listArgs.anchorTaskUuid))
                true
            }
        }

        // The folder filter is set in every case, independent of needCheckFilters.
        listArgs.folder?.run { factory.setFilter(folderMapper.invoke(this)) }

        if (needCheckFilters) {
            factory.setFilter(listArgs.filters.mapTo(ArrayList()) { filterGroupMapper.invoke(it) })

            // An empty search string is not passed to the factory.
            if (listArgs.search.isNotEmpty()) factory.setSearchText(listArgs.search)

            listArgs.phases?.run {
                // Each phase pair (first, second) becomes PhaseId(first, second).
                val phasesIds = ArrayList(map { PhaseId(it.first, it.second) })
                factory.setFilterByPhases(phasesIds)
            }
        }

        return factory.build()
    }

    private fun taskCards() = TaskCards.instance()

    @WorkerThread
    fun emit(navigation: AnchorNavigation) {
        // навигация от якоря пропускается, если список загружен без якорной задачи
        if (navigation.anchorTask != null && listArgs.anchorTaskUuid == null) return

        // The result carries the anchor and limit of the given navigation, not those of listArgs.
        emit {
            ListUpdatesResult.Refresh(
                anchorTaskUuid = navigation.anchorTask,
                count = navigation.limit,
                data = resultMapper.invoke(taskCards().refresh(createFilter(CreateFilterArgs.OtherNavigation(navigation))))
            )
        }
    }

    /**
     * params must be a Pair. Null or any other type makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun shouldEmit(params: Any?) = shouldEmit(params as Pair<UUID, BranchType>)

    @WorkerThread
    override fun list(): ListUpdatesResult.Refresh {
        return ListUpdatesResult.Refresh(listArgs.anchorTaskUuid, COUNT, resultMapper.invoke(taskCards().list(createFilter())))
    }

    @WorkerThread
    override fun refresh(): ListUpdatesResult.Refresh {
        return ListUpdatesResult.Refresh(listArgs.anchorTaskUuid, COUNT, resultMapper.invoke(taskCards().refresh(createFilter())))
    }

    /**
     * Maps the tab back to a registry type and matches it against this list. For example,
     * (ownerFaceUuid, MYTASKS) with listArgs.type ON_ME gives true. Any branch other than MYTASKS
     * or FROMME gives false.
     */
    fun shouldEmit(params: Pair<UUID, BranchType>): Boolean {
        val (faceUuid, tab) = params
        val type = when (tab) {
            BranchType.MYTASKS -> RegistryType.ON_ME
            BranchType.FROMME -> RegistryType.FROM_ME
            else -> return false
        }
        return faceUuid == listArgs.ownerFaceUuid && type == listArgs.type
    }

    @WorkerThread
    fun emit(toUpdate: ArrayList<UUID>) {
        // An empty list produces no emission at all.
        if (toUpdate.isEmpty()) return
        emit {
            val result = taskCards().refresh(createFilter(CreateFilterArgs.RegistryUuids(toUpdate, false))).result
            // When no cards match the UUIDs, a warning is logged and the block yields null instead
            // of an Update.
            if (result.isEmpty()) {
                Timber.w("Can't find tasks for TO_UPDATE")
                null
            } else {
                ListUpdatesResult.Update(ArrayList(result.map { taskModelMapper.invoke(it) }))
            }
        }
    }

    @WorkerThread
    fun emit(toAdd: Boolean, uuids: ArrayList<UUID>) {
        emit {
            if (toAdd) {
                val refreshInfo = taskCards().refresh(createFilter(CreateFilterArgs.RegistryUuids(uuids, true)))
                val addMap = refreshInfo.metadata!!.anchorTaskAddedTasksMap
                val tasks = ArrayList(refreshInfo.result.map { taskModelMapper.invoke(it) })

                ListUpdatesResult.Add(addMap, tasks)
            } else {
                ListUpdatesResult.Delete(uuids)
            }
        }
    }

    private companion object {
        /**
         * Limit passed to the default AnchorNavigation and reported as count in list and refresh
         * results.
         */
        const val COUNT = 10L
    }
}
