/*
 * Builds a ToProcessListViewModel from the repositories, owner UUID, list item factory, filter
 * provider and session key passed in at construction, so a ViewModelProvider can create that view
 * model with its dependencies.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository

internal class ToProcessListViewModelFactory(
    private val tasksRepository: TasksRepository,
    private val taskListActionsRepository: TaskListActionsRepository,
    private val ownerFaceUuid: UUID,
    private val listItemFactory: DocumentListItemFactory,
    private val filterProvider: MassPassagesDocListFilterProvider,
    private val sessionKey: UUID
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and makes a new ToProcessListViewModel on each call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val vm = ToProcessListViewModel(
            tasksRepository, taskListActionsRepository, ownerFaceUuid, listItemFactory, filterProvider, sessionKey
        )

        // The cast to T is unchecked because of type erasure, so if T is some other class, the
        // failure shows up only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return vm as T
    }
}
