package ru.gardetra.sbis.recipient_selection.employee

import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract
import ru.gardetra.sbis.recipient_selection.employee.ui.data.result.EmployeesSelectionResultData

/**
 * Менеджер результата выбора сотрудников, в который можно положить результат.
 */
interface MutableEmployeesSelectionResultManagerContract : EmployeesSelectionResultManagerContract {

    /** Последний результат выбора. */
    val selectionResult: EmployeesSelectionResultData

    /** Сохранить результат [data] и сообщить о нём. */
    fun putNewData(data: EmployeesSelectionResultData)
}
