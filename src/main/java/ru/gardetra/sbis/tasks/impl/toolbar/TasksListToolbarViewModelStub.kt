/*
 * An inert toolbar view model. All flags are false, counters have no value, no tab is selected,
 * sync is not running, from-me is unavailable and every tab id maps to ON_ME. Nothing is
 * subscribed, so there is nothing to release.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksCountersManager.Values

/**
 * Заглушка-[ViewModel] для тулбар-фрагмента.
 */
internal class TasksListToolbarViewModelStub: TasksListToolbarViewModel() {

    override var isShowBackButton: Boolean = false

    override var hasOnMeCounters: Boolean = false

    override var hasFromMeCounters: Boolean = false

    override var notifyAccordionCallback: ((RegistryType) -> Unit)? = null

    override val counters = MutableLiveData<Values>()

    /**
     * Starts null, so observers see null until a tab is set.
     */
    override val selectedTab = MutableLiveData<RegistryType>(null)

    /**
     * A backing field, so isFromMeAvailable returns the same instance on every read.
     */
    private val fromMeAvailable = MutableLiveData(false)

    override val syncStatus: MutableLiveData<TaskRegistrySyncStatus> = MutableLiveData(TaskRegistrySyncStatus.NOT_RUNNING)

    override val titleOnMe = R.string.tasks_impl_list_tab_my_tasks

    override val titleFromMe = R.string.tasks_impl_list_tab_from_me

    /**
     * The id is ignored.
     */
    override fun registryTypeById(id: Int) = RegistryType.ON_ME

    override val isFromMeAvailable: MutableLiveData<Boolean>
        get() = fromMeAvailable
}
