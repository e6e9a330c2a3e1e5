/*
 * Backs the toolbar with live data. Counters come from the shared counters observable on the main
 * thread and are trimmed by the tab flags before being published. The selected tab is mirrored
 * into the registry state. Construction starts the counter subscription, requests a counters
 * update and observes the selected tab, and onCleared releases both the subscription and the
 * observer.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.decl.TasksCounters
import ru.gardetra.sbis.tasks.impl.TasksCountersManager
import ru.gardetra.sbis.tasks.impl.TasksCountersManager.Values
import ru.gardetra.sbis.tasks.impl.TasksRegistryState
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions
import timber.log.Timber

/**
 * Основная [ViewModel] для тулбара списка.
 */
internal class TasksListToolbarViewModelImpl(
    private val ownerFaceUuid: UUID,
    override val isShowBackButton: Boolean,
    tasksCounters: TasksCountersManager,
    private val mainScreenPermissions: TasksMainScreenPermissions,
    private val tabs: TasksListToolbarTabs,
    private val tasksRegistryState: TasksRegistryState
): TasksListToolbarViewModel(), TasksListToolbarFragmentTabs by tabs {

    override val counters = MutableLiveData<Values>()
    /**
     * Subscribes while the property is initialised, before init runs. Errors are only logged, and
     * the stream ends after an error, so counters stop updating.
     */
    private val countersSubscription = tasksCounters.sharedCountersObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { filterCounters(it) },
            { Timber.e(it) }
        )

    /**
     * Null values are skipped, so the registry state is never set to null.
     */
    private val selectedTabObserver = Observer<RegistryType?> { registryType: RegistryType? ->
        if (registryType == null) return@Observer
        tasksRegistryState.currentRegistryType = registryType
    }

    /**
     * Starts from the registry state, so the observer's first call writes back the same value.
     */
    override val selectedTab = MutableLiveData<RegistryType>(tasksRegistryState.currentRegistryType)

    override val syncStatus = MutableLiveData(TaskRegistrySyncStatus.NOT_RUNNING)

    /**
     * The permissions object's live data is read on every access.
     */
    override val isFromMeAvailable: MutableLiveData<Boolean>
        get() = mainScreenPermissions.hasFromMePermission

    init {
        // Runs after the subscription above is created, because property initialisers and init
        // blocks execute in order.
        tasksCounters.tryToUpdateCounters(ownerFaceUuid)
        // observeForever has no lifecycle owner, so the observer must be removed in onCleared.
        selectedTab.observeForever(selectedTabObserver)
    }

    override fun onCleared() {
        selectedTab.removeObserver(selectedTabObserver)
        countersSubscription.dispose()
        super.onCleared()
    }

    /** Фильтрация счётчиков согласно настроенным вкладкам. */
    private fun filterCounters(values: Values) {
        // For example, with hasOnMeCounters true and hasFromMeCounters false, the result is
        // Values(onMe, EMPTY).
        val filteredValues = when {
            hasOnMeCounters && hasFromMeCounters -> {
                values
            }

            hasOnMeCounters -> {
                Values(values.onMe, TasksCounters.EMPTY)
            }

            hasFromMeCounters -> {
                Values(TasksCounters.EMPTY, values.fromMe)
            }

            else -> {
                Values(TasksCounters.EMPTY, TasksCounters.EMPTY)
            }
        }
        // Setting value directly must happen on the main thread; observeOn above guarantees that.
        counters.value = filteredValues
    }
}
