package ru.gardetra.sbis.tasks.impl

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.impl.filters.FiltersResult
import ru.gardetra.sbis.tasks.impl.folders.FoldersResult
import ru.gardetra.sbis.tasks.impl.list.TaskListSharedViewModel

/**
 * Вспомогательный класс для хранения компонента фичи.
 */
internal class TasksComponentViewModel(
    val component: TasksComponent,
    private val singleSelection: Boolean
) : ViewModel(),
    TaskListSharedViewModel {

    private val filtersData: MutableLiveData<FiltersResult?>
    private val foldersData: MutableLiveData<FoldersResult?>

    /**
     * Сохраняет выбранные фильтры в состояние реестра.
     */
    private val filtersObserver = Observer<FiltersResult?> { filtersResult ->
        filtersResult ?: return@Observer
        // Null results are skipped, so the last saved filters stay in the registry state.
        component.tasksRegistryState.currentFilters = filtersResult.filters
    }

    /**
     * Сохраняет выбранную папку в состояние реестра.
     */
    private val foldersObserver = Observer<FoldersResult?> { foldersResult ->
        foldersResult ?: return@Observer
        component.tasksRegistryState.currentFolder = foldersResult.selectedFolder
    }

    /**
     * Both LiveData fields are assigned exactly once, in one of the two branches. In INTERNAL they
     * start from the registry state and write changes back to it. Otherwise they start empty and
     * never touch the registry state.
     */
    init {
        val initialFilterResult = FiltersResult(component.tasksRegistryState.currentFilters)
        val initialFoldersResult = FoldersResult(component.tasksRegistryState.currentFolder)
        if (component.environment ==
            TasksEnvironment.INTERNAL
        ) {
            filtersData = MutableLiveData(initialFilterResult)
            foldersData = MutableLiveData(initialFoldersResult)
            // observeForever is not tied to a lifecycle. The matching removeObserver calls in
            // onCleared stop the observers from outliving the view model.
            filters.observeForever(filtersObserver)
            folders.observeForever(foldersObserver)
        } else {
            filtersData = MutableLiveData()
            foldersData = MutableLiveData()
        }
    }

    override fun onCleared() {
        // Must test the same condition as init: observers were added only in INTERNAL.
        if (component.environment ==
            TasksEnvironment.INTERNAL
        ) {
            filters.removeObserver(filtersObserver)
            folders.removeObserver(foldersObserver)
        }
        super.onCleared()
    }

    override val filters: MutableLiveData<FiltersResult?>
        get() = filtersData

    override val folders: MutableLiveData<FoldersResult?>
        get() = foldersData

    override val isForSingleSelection: Boolean
        get() = singleSelection

    /**
     * Фабрика для создания вью модели.
     *
     * @property uniqueHostKey Ключ для идентификации на уровне компонента или же ключ хоста.
     * @property userOfEnvironment предоставляет данные о пользователе.
     * @property environment окружение, на котором запущен контрол.
     * @property singleSelection Является ли выбор одиночным или возможность множественного.
     * @property forceNonTablet Принудительно отключить планшетное отображение.
     *
     */
    internal class Factory(
        private val uniqueHostKey: String,
        private val userOfEnvironment: UserOfEnvironment,
        private val environment: TasksEnvironment,
        private val singleSelection: Boolean,
        private val forceNonTablet: Boolean,
        private val context: Context
    ) : ViewModelProvider.Factory {

        /**
         * A new TasksComponent is built for every view model, so the HostScope instances live
         * exactly as long as that view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Создаем компонент для одной вью модели.
            val component = DaggerTasksComponent.factory().create(
                singletonComponent = TasksPlugin.diComponent,
                uniqueHostKey = uniqueHostKey,
                userOfEnvironment = userOfEnvironment,
                environment = environment,
                // Создаем компонент для планшета только при условии, что это не одиночный выбор и
                // планшетное отображение не отключено принудительно.
                isTablet = if (singleSelection || forceNonTablet) {
                    // Single selection or a forced non-tablet mode gives the phone layout without
                    // asking the device.
                    false
                } else {
                    DeviceConfigurationUtils.isTablet(context)
                }
            )
            // This factory only ever builds TasksComponentViewModel. The cast relies on modelClass
            // asking for that class.
            return TasksComponentViewModel(component, singleSelection) as T
        }
    }
}
