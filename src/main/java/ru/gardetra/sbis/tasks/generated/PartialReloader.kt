/*
 * Abstract callback set for partial updates to task lists and task cards. No implementation is
 * shown, and the companion is empty.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

abstract class PartialReloader {

    /**
     * where and homeTab say which list receives the items, and sorting says how they are ordered.
     */
    abstract fun addTasks(items: TasksRecordset, sorting: TasksSortField, where: String, homeTab: BranchType)

    abstract fun deleteTasks(ids: ArrayList<Long>, where: String, homeTab: BranchType)

    abstract fun fixTasks(ids: ArrayList<Long>)

    abstract fun makeUnread(ids: ArrayList<Long>)

    abstract fun refreshBaseDocsList()

    /**
     * children holds the limit and offset of the subtask page being updated.
     */
    abstract fun updateSubtasksOnTaskCard(changedItems: TasksRecordset, rootId: Long, children: NavigationStructure, childrenCount: Long)

    abstract fun updateTaskCard(taskId: Long)

    companion object {
    }
}
