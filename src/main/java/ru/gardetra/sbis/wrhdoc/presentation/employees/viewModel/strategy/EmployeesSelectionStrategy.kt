package ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy

/**
 * Стратегия выбора/снятия выбора у сотрудника.
 */
interface EmployeesSelectionStrategy {

    /**
     * Выполнить выбор/снятие выбора.
     * @return true, в случае, если был выбор, false - если снятие выбора.
     */
    fun onChangeSelection(faceId: Long): Boolean
}
