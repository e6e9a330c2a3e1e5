/*
 * Copies the three specialised task fields, mobileTaskInfo, taskBlock2 and taskBlock4, between the
 * generated SpecificInfo and TaskSpecificInfo in both directions. The names are the same on each
 * side, and there is no conversion or state.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskSpecificInfo
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.SpecificInfo

/**
 * Маппер специализированной информации о задаче на [TaskSpecificInfo].
 */
internal class TaskSpecificInfoMapper : BaseMapper<SpecificInfo, TaskSpecificInfo>() {

    override fun map(it: SpecificInfo): TaskSpecificInfo {
        // TaskModelMapper calls this for the task's mSInfo. Each value passes through untouched.
        return TaskSpecificInfo(
            mobileTaskInfo = it.mobileTaskInfo,
            taskBlock2 = it.taskBlock2,
            taskBlock4 = it.taskBlock4
        )
    }

    /**
     * Маппер специализированной информации о задаче [TaskSpecificInfo] на [SpecificInfo].
     */
    class ToController : BaseMapper<TaskSpecificInfo, SpecificInfo>() {

        override fun map(it: TaskSpecificInfo): SpecificInfo {
            return SpecificInfo(
                mobileTaskInfo = it.mobileTaskInfo,
                taskBlock2 = it.taskBlock2,
                taskBlock4 = it.taskBlock4
            )
        }
    }
}
