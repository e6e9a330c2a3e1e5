/*
 * Implements the module contract by forwarding the folder data, the set of employee ids and the
 * selectable flag, unchanged, to EmployeeHostFragment.createInstance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import ru.gardetra.sbis.wrhdoc.presentation.employees.view.EmployeeHostFragment

class EmployeesInputModule: EmployeesInputModuleContract {

    override fun createEmployeesHostFragment(data: EmployeeData?, employeesIds: Set<Long>, selectable: Boolean): Fragment {
        return EmployeeHostFragment.createInstance(data, employeesIds, selectable)
    }

}
