/*
 * Host callbacks receive the returned employees and folder title changes; the title callback
 * defaults to doing nothing.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.contract

import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData

interface EmployeesHostContract {
    fun onReturnEmployees(employees: List<EmployeeData>)

    fun onChangeEmployeesFolderTitle(title: String?) {}


    interface ActionHandler {
        fun onApply()
        fun onReset()
    }
}
