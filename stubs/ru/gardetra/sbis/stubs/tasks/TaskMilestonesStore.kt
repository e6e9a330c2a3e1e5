/*
 * Заглушка: стоит вместо контроллера этапов задач нативной библиотеки libsbis-app-controller и его сервера
 * (tasks.generated.TaskMilestones и построитель его фильтра). Этапы выдаёт сервер, а его на хосте нет: их заносит
 * [TaskMilestonesStore.put] (за сервер); список отбирается по папке этапов, состоянию и подстроке названия.
 */
package ru.gardetra.sbis.stubs.tasks

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskMilestonesCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskMilestonesEvent
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory
import ru.gardetra.sbis.tasks.generated.ListResultOfTaskMilestoneMapOfStringString
import ru.gardetra.sbis.tasks.generated.MilestoneCombinedState
import ru.gardetra.sbis.tasks.generated.MilestoneState
import ru.gardetra.sbis.tasks.generated.TaskMilestone
import ru.gardetra.sbis.tasks.generated.TaskMilestones

/** Этапы сервера в памяти. */
object TaskMilestonesStore : TaskMilestones() {

    /**
     * Keeps milestones in memory in place of the native controller. Tests add them with put, which
     * fires dataRefreshed subscribers; clear removes them without firing. list filters by folder,
     * state and title substring. While a search string is set, the folder condition is dropped, so
     * matches come from every folder. Branch entries pass any state filter.
     */
    private val milestones = CopyOnWriteArrayList<TaskMilestone>()
    private val changed = NativeEvent<DataRefreshedTaskMilestonesCallback>()

    /** Заносит этап (или папку этапов, если [isBranch]) в папку [branchUuid] и сообщает об обновлении. */
    fun put(title: String, state: MilestoneState, isBranch: Boolean = false, branchUuid: UUID? = null): UUID {
        val milestone = TaskMilestone(UUID.randomUUID()).also {
            it.title = title
            it.state = state
            it.isBranch = isBranch
            it.branchUuid = branchUuid
            it.isAvailableForInclusion = !isBranch
        }
        milestones += milestone
        changed.emit { it.onEvent() }
        return milestone.uuid
    }

    fun clear() = milestones.clear()

    override fun dataRefreshed(): DataRefreshedTaskMilestonesEvent = object : DataRefreshedTaskMilestonesEvent() {
        override fun hasSubscriptions() = changed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedTaskMilestonesCallback?): Subscription = changed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedTaskMilestonesCallback?) = changed.subscribeUnmanaged(callback)
    }

    override fun isMilestonesAvailable() = milestones.isNotEmpty()

    override fun list(filter: ListFilterForTaskMilestonesFactory?): ListResultOfTaskMilestoneMapOfStringString {
        val query = filter as MilestonesListFilter
        val found = milestones.filter { milestone ->
            (query.search != null || milestone.branchUuid == query.folder) &&
                milestone.title.contains(query.search.orEmpty(), ignoreCase = true) &&
                (milestone.isBranch || query.state.includes(milestone.state))
        }
        return ListResultOfTaskMilestoneMapOfStringString(ArrayList(found), false, null)
    }

    override fun refresh(filter: ListFilterForTaskMilestonesFactory?) = list(filter)

    private fun MilestoneCombinedState.includes(state: MilestoneState) = when (this) {
        MilestoneCombinedState.ALL -> true
        MilestoneCombinedState.ACTIVE -> state == MilestoneState.IN_PROGRESS || state == MilestoneState.PLANNING
        MilestoneCombinedState.IN_PROGRESS -> state == MilestoneState.IN_PROGRESS
        MilestoneCombinedState.PLANNING -> state == MilestoneState.PLANNING
        MilestoneCombinedState.CLOSED -> state != MilestoneState.IN_PROGRESS && state != MilestoneState.PLANNING
    }
}

/** Построитель фильтра списка этапов. */
internal class MilestonesListFilter : ListFilterForTaskMilestonesFactory() {
    var folder: UUID? = null
    var search: String? = null
    var state = MilestoneCombinedState.ALL

    override fun setFilterByFolder(milestoneBranch: UUID) = apply { folder = milestoneBranch }
    override fun setFilterBySubstring(search: String) = apply { this.search = search }
    override fun setState(tabId: MilestoneCombinedState) = apply { state = tabId }
    /**
     * The attachment is ignored, so filtering by linked document has no effect on what list
     * returns in this stub.
     */
    override fun setFilterByLinkedDocument(attachment: UUID) = this
    override fun build() = this
}

@Implements(TaskMilestones::class)
class ShadowTaskMilestones {
    companion object {
        @JvmStatic @Implementation
        fun instance(): TaskMilestones = TaskMilestonesStore
    }
}

@Implements(ListFilterForTaskMilestonesFactory::class)
class ShadowListFilterForTaskMilestonesFactory {
    companion object {
        @JvmStatic @Implementation
        fun getObject(): ListFilterForTaskMilestonesFactory = MilestonesListFilter()
    }
}
