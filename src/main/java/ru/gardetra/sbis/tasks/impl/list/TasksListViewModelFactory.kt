/*
 * Lets the ViewModelProvider build a TasksListViewModel from the dependencies this factory holds,
 * passing them through in constructor order.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider

/**
 * topFoldersItem and reviewFeature are nullable and reach the view model unchanged, and enabled is
 * forwarded as given.
 */
class TasksListViewModelFactory(
    @JvmField val taskListUserDependency: TaskListUserDependency,
    @JvmField val enabled: Boolean,
    @JvmField val tasksRepository: TasksRepository,
    @JvmField val taskListActionsRepository: TaskListActionsRepository,
    @JvmField val listItemFactory: DocumentListItemFactory,
    @JvmField val foldersProvider: FoldersProvider,
    @JvmField val topFoldersItem: TasksListTopFoldersItem?,
    @JvmField val swipeMenuData: TaskListSwipeMenuData,
    @JvmField val reviewFeature: ReviewFeature?
): ViewModelProvider.Factory {
    /**
     * Builds a new TasksListViewModel on every call without reading modelClass, and the unchecked
     * cast assumes the provider asked for that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TasksListViewModel(
        taskListUserDependency,
        enabled,
        tasksRepository,
        taskListActionsRepository,
        listItemFactory,
        foldersProvider,
        topFoldersItem,
        swipeMenuData,
        reviewFeature
    ) as T
}
