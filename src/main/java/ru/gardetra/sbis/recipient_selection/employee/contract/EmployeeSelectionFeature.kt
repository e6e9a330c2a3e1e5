/*
 * Combines three provider contracts into one feature interface, so a single implementation
 * supplies employee selection, its result manager provider and the mutable result manager.
 */
package ru.gardetra.sbis.recipient_selection.employee.contract

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.recipient_selection.employee.di.MutableEmployeesSelectionResultManagerProvider

interface EmployeeSelectionFeature: EmployeesSelectionProvider,
        EmployeesSelectionResultManagerProvider,
        MutableEmployeesSelectionResultManagerProvider
