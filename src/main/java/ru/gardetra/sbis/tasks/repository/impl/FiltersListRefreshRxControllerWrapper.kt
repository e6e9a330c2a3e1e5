/*
 * Gives list and refresh access to task filter groups for one owner face and registry type. It
 * turns the repository args into a TaskGroups controller filter and maps the controller's answer
 * into FiltersListResult. shouldEmit decides which controller events apply to this subscription.
 * createFilter is also used by FiltersRepositoryImpl for its one-shot refresh.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.filters.FiltersListResult
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory
import ru.gardetra.sbis.tasks.generated.TaskGroups
import ru.gardetra.sbis.tasks.repository.impl.mapper.FilterGroupMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FiltersListResultMapper

internal class FiltersListRefreshRxControllerWrapper(
    private val args: FiltersRepository.ListUpdatesArgs
) : ListRefreshRxControllerWrapper<Pair<UUID, BranchType>, FiltersListResult>() {

    private val listResultMapper = FiltersListResultMapper()
    private val filterGroupMapper = FilterGroupMapper.ToController()

    override fun shouldEmit(params: Pair<UUID, BranchType>): Boolean {
        // Only MYTASKS and FROMME map to a registry type. Any other branch makes the whole
        // function return false. For example, (ownerFaceUuid, MYTASKS) with args.type ON_ME gives
        // true.
        val branch = when (params.second) {
            BranchType.MYTASKS -> RegistryType.ON_ME
            BranchType.FROMME -> RegistryType.FROM_ME
            else -> return false
        }
        return params.first == args.ownerFaceUuid && branch == args.type
    }

    /**
     * The filter is rebuilt from args on every list or refresh call, so no builder state carries
     * over between calls.
     */
    private fun buildFilter() = createFilter(args, filterGroupMapper)

    @WorkerThread
    override fun list(): FiltersListResult = listResultMapper.invoke(getController().list(buildFilter()))

    @WorkerThread
    override fun refresh(): FiltersListResult = listResultMapper.invoke(getController().refresh(buildFilter()))

    private fun getController() = TaskGroups.instance()

    companion object {

        /**
         * Создать controller-фильтр списка по нескольким группам из запроса репозитория
         */
        fun createFilter(
            args: FiltersRepository.ListUpdatesArgs,
            mapFilterGroup: FilterGroupMapper.ToController
        ): ListFilterForTaskGroupsFactory {
            // The registry mapping is the reverse of the one in shouldEmit. The when has no else
            // branch, so as an expression it must cover every RegistryType value.
            val filter = ListFilterForTaskGroupsFactory.getObject()
                .setOwnerFace(args.ownerFaceUuid)
                .setRegistry(
                    when (args.type) {
                        RegistryType.FROM_ME -> BranchType.FROMME
                        RegistryType.ON_ME -> BranchType.MYTASKS
                    },
                    args.currentFolderUuid
                )
            // When the list is empty, no selected filters are set at all. An empty list is never
            // passed to the controller.
            if (args.currentFilters.isNotEmpty()) {
                filter.setCurrentSelectedFilters(args.currentFilters.mapTo(ArrayList(), mapFilterGroup::invoke))
            }
            // A null group leaves the group whose filters should be loaded unset.
            args.group?.also { filter.setLoadingFiltersForSelectedGroup(mapFilterGroup(it)) }
            return filter.build()
        }
    }
}
