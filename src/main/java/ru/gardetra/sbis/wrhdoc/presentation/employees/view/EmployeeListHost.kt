package ru.gardetra.sbis.wrhdoc.presentation.employees.view

import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider

/**
 * Контракт приема взаимодействий от фрагментов отображения списка сотрудников.
 */
internal interface EmployeeListHost : EmployeesStoreProvider {
    /**
     * Обработка клика на папку сотрудников.
     */
    fun onClickEmployeeFolder(employeeFolder: EmployeeData)

    /**
     * Обработка клика на сотрудника.
     */
    fun onClickEmployee(employeeItem: EmployeeData) {
        // default empty implementation
    }

    /**
     * Обработка изменения имени папки.
     */
    fun onChangeFolderName(folderName: String?) {
        // default empty implementation
    }

    /**
     * Обработка возврата списка сотрудников.
     */
    fun onBackPressed(employees: List<EmployeeData>) {
        // default empty implementation
    }
}
