package ru.gardetra.sbis.tasks.impl.list

import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.tasks.impl.filters.FiltersResult
import ru.gardetra.sbis.tasks.impl.folders.FoldersResult

/**
 * Модель общего функционала для списка задач.
 */
interface TaskListSharedViewModel {

    /**
     * The value may be null, so observers must handle that case.
     */
    val filters: MutableLiveData<FiltersResult?>

    /**
     * Nullable as well; observers must handle null.
     */
    val folders: MutableLiveData<FoldersResult?>

    /**
     * Флаг, означающий доступность сценария единичного выбора.
     */
    val isForSingleSelection: Boolean
}
