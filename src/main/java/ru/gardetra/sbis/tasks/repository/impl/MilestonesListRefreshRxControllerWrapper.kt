/*
 * Loads the milestone list through the TaskMilestones controller. It builds a filter from the
 * request arguments on every list or refresh call and maps the reply to MilestonesListResult.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository.ListUpdatesArgs
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory
import ru.gardetra.sbis.tasks.generated.TaskMilestones
import ru.gardetra.sbis.tasks.repository.impl.mapper.MilestoneCombinedStateMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.MilestonesListResultMapper

/**
 * Функция построения фильтра этапов, а также обёртка над контроллером,
 * использующая этот фильтр для загрузки данных.
 *
 */
internal class MilestonesListRefreshRxControllerWrapper(
    private val listArgs: ListUpdatesArgs
) : ListRefreshRxControllerWrapper<Unit, MilestonesListResult>() {

    private val resultMapper = MilestonesListResultMapper()
    private val stateMapper = MilestoneCombinedStateMapper.ToController()

    /**
     * The folder and text conditions are optional, while the state is always set: with folderUuid
     * null and an empty search, the filter carries only the mapped milestone state.
     */
    private fun buildListFilter(): ListFilterForTaskMilestonesFactory {
        return ListFilterForTaskMilestonesFactory.getObject().apply {
            listArgs.folderUuid?.let { setFilterByFolder(it) }
            setState(stateMapper(listArgs.milestoneState))
            if (listArgs.search.isNotEmpty()) {
                setFilterBySubstring(listArgs.search)
            }
        }.build()
    }

    private fun getTaskMilestones(): TaskMilestones = TaskMilestones.instance()

    @WorkerThread
    override fun list(): MilestonesListResult {
        return resultMapper(getTaskMilestones().list(buildListFilter()))
    }

    @WorkerThread
    override fun refresh(): MilestonesListResult {
        return resultMapper(getTaskMilestones().refresh(buildListFilter()))
    }

    /**
     * Params are Unit, so shouldEmit returns true for every call without checking which folder or
     * search a change concerns.
     */
    override fun shouldEmit(params: Unit): Boolean = true

}
