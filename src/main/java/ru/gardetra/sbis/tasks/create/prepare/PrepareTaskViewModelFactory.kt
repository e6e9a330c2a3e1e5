/*
 * Supplies PrepareTaskViewModel to ViewModelProvider, passing the repositories, the attachment use
 * case and the fragment arguments to it unchanged.
 */
package ru.gardetra.sbis.tasks.create.prepare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

class PrepareTaskViewModelFactory(
    private val tasksRepository: TasksRepository,
    private val milestonesRepository: MilestonesRepository,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val args: PrepareTaskFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * Builds a PrepareTaskViewModel whatever modelClass is asked for. The unchecked cast holds
     * only when that class, or a supertype of it, is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PrepareTaskViewModel(tasksRepository, milestonesRepository, addAttachmentsUseCase, args) as T

}
