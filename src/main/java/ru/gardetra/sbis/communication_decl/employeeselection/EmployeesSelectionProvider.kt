/*
 * Declares a feature that provides the employee selection screen in two forms, an activity intent
 * or a fragment, both configured by the same filter.
 */
package ru.gardetra.sbis.communication_decl.employeeselection

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экраны выбора сотрудников. */
interface EmployeesSelectionProvider : Feature {

    fun getEmployeesRecipientSelectionActivityIntent(filter: EmployeesSelectionFilter, context: Context): Intent

    fun getEmployeesRecipientSelectionFragment(filter: EmployeesSelectionFilter): Fragment
}
