package ru.gardetra.sbis.communication_decl.employeeselection.result

/** Результат выбора сотрудников. */
interface EmployeesSelectionResultDataContract {

    /** Выбор завершён успешно (не отменён). */
    val isSuccess: Boolean

    /** Выбранные сотрудники и папки в порядке выбора. */
    fun getEmployeesAndFoldersData(): List<EmployeeSelectionData>
}
