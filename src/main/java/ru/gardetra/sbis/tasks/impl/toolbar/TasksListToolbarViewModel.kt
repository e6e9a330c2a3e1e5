/*
 * Declares what a tasks list toolbar view model exposes on top of the tab members: a back button
 * flag, task counters, the selected tab, the sync status and whether the from-me tab is available.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.impl.TasksCountersManager.Values

internal abstract class TasksListToolbarViewModel: ViewModel(),
    TasksListToolbarFragmentTabs {

    /**
     * True if the back button should be shown.
     */
    abstract val isShowBackButton: Boolean

    /** Счётчики задач. */
    abstract val counters: LiveData<Values>

    /**
     * Mutable, so the screen can both observe the selected registry type and set it.
     */
    abstract val selectedTab: MutableLiveData<RegistryType>

    /**
     * Mutable, so the sync state can be pushed in from outside the view model.
     */
    abstract val syncStatus: MutableLiveData<TaskRegistrySyncStatus>

    /**
     * Доступна ли вкладка «от меня»
     */
    abstract val isFromMeAvailable: LiveData<Boolean>

}
