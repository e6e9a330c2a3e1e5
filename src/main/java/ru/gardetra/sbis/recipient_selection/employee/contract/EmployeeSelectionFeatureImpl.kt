/*
 * Implements the employee selection feature. Screens are delegated to the activity and fragment
 * factories, and both the read-only and the mutable accessors return the plugin's single result
 * manager, so a result posted through one is visible through the other.
 */
package ru.gardetra.sbis.recipient_selection.employee.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionActivity
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionFragment
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionPlugin
import ru.gardetra.sbis.recipient_selection.employee.MutableEmployeesSelectionResultManagerContract

/**
 * Реализация [EmployeeSelectionFeature]: менеджер результата - из singleton-компонента плагина.
 */
internal class EmployeeSelectionFeatureImpl : EmployeeSelectionFeature {

    override fun getEmployeesRecipientSelectionActivityIntent(filter: EmployeesSelectionFilter, context: Context): Intent =
        EmployeeSelectionActivity.createIntent(context, filter)

    override fun getEmployeesRecipientSelectionFragment(filter: EmployeesSelectionFilter): Fragment =
        EmployeeSelectionFragment.newInstance(filter)

    /**
     * The first call here builds the plugin's singleton component, which requires the plugin's
     * dependencies to have been delivered already.
     */
    override fun getEmployeesSelectionResultManager(): EmployeesSelectionResultManagerContract =
        EmployeeSelectionPlugin.singletonComponent.employeeSelectionResultManager

    override val mutableEmployeesSelectionResultManager: MutableEmployeesSelectionResultManagerContract
        get() = EmployeeSelectionPlugin.singletonComponent.employeeSelectionResultManager
}
