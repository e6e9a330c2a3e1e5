/*
 * Lets callers obtain the employee host screen as a plain Fragment, built from optional folder
 * data, employee ids and a selectable flag.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData

interface EmployeesInputModuleContract {
    fun createEmployeesHostFragment(data: EmployeeData?, employeesIds: Set<Long>, selectable: Boolean): Fragment
}
