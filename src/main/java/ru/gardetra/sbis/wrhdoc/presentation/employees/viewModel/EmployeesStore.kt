/*
 * Keeps the set of selected employee ids as keys of an observable map whose values are always
 * Unit. The map is seeded from the initial ids, and each change notifies the map's observers. The
 * map is emptied when the ViewModel is cleared.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider

/**
 * Вью модель для списка сотрудников, хранит в себе информацию о том, какие сотрудники выбраны.
 *
 * @param ids Идентификаторы выбранных сотрудников.
 */
internal class EmployeesStore(ids: Set<Long>) : ViewModel(), EmployeesStoreProvider.Store {

    /**
     * A key's presence means the employee is selected; the Unit value carries no data.
     */
    override val observableMap: ObservableMap<Long, Unit> = ObservableArrayMap<Long, Unit>()

    init {
        ids.forEach {
            observableMap.put(it, Unit)
        }
    }

    override fun isChecked(faceId: Long): Boolean {
        return observableMap.containsKey(faceId)
    }

    /**
     * Selecting an already selected id leaves a single entry.
     */
    override fun markAsSelect(faceId: Long) {
        observableMap.put(faceId, Unit)
    }

    override fun removeSelection(faceId: Long) {
        observableMap.remove(faceId)
    }

    override fun resetAll() {
        observableMap.clear()
    }

    /**
     * All selections are dropped before the base cleanup runs.
     */
    override fun onCleared() {
        observableMap.clear()
        super.onCleared()
    }
}
