package ru.gardetra.sbis.communication_decl.employeeselection.result

import io.reactivex.Observable

/** Передаёт результат выбора сотрудников экрану, который открыл выбор. */
interface EmployeesSelectionResultManagerContract {

    /** Завершённые выборы. */
    val selectionDoneObservable: Observable<EmployeesSelectionResultDataContract>

    /** Забыть последний результат. */
    fun clearSelectionResult()
}
