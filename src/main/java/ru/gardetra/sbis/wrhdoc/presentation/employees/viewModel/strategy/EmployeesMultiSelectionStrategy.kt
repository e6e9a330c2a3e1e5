/*
 * Toggles one employee's selection in the shared store on each call and returns the new state.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy

import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider

/**
 * Стратегия выбора/снятия выбора у нескольких сотрудников.
 */
internal class EmployeesMultiSelectionStrategy(
    private val store: EmployeesStoreProvider.Store
) : EmployeesSelectionStrategy {

    override fun onChangeSelection(faceId: Long): Boolean {
        // For example, if id 5 is checked, it is removed and false is returned; a second call adds
        // it back and returns true.
        return if (store.isChecked(faceId)) {
            store.removeSelection(faceId)
            false
        } else {
            store.markAsSelect(faceId)
            true
        }
    }

}
