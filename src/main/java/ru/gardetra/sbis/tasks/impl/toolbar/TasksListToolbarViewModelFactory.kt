/*
 * Builds toolbar view models for a ViewModelProvider. The real implementation receives every
 * stored dependency, while the stub needs none of them. Any other requested class is rejected with
 * an exception.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.tasks.impl.TasksCountersManager
import ru.gardetra.sbis.tasks.impl.TasksRegistryState
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions

/** Фабрика [ViewModel] для тулбара списка. */
internal class TasksListToolbarViewModelFactory(
    private val ownerFaceUuid: UUID,
    private val showBackButton: Boolean,
    private val tasksCounters: TasksCountersManager,
    private val mainScreenPermissions: TasksMainScreenPermissions,
    private val tabs: TasksListToolbarTabs,
    private val tasksRegistryState: TasksRegistryState
): ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but each branch builds exactly the class that was requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Compares the exact Class object, so a superclass such as TasksListToolbarViewModel, or
        // any other class, falls through to the exception.
        return when (modelClass) {
            TasksListToolbarViewModelImpl::class.java -> TasksListToolbarViewModelImpl(
                ownerFaceUuid,
                showBackButton,
                tasksCounters,
                mainScreenPermissions,
                tabs,
                tasksRegistryState
            )

            // The dependencies are ignored on this path.
            TasksListToolbarViewModelStub::class.java -> TasksListToolbarViewModelStub()

            else -> throw IllegalArgumentException("modelClass")
        } as T

    }
}
