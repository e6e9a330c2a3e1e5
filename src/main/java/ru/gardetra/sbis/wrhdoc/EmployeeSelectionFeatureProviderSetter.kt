/*
 * Assigns WrhDocumentPlugin.employeeSelectionFeatureProvider. This one provider serves both the
 * component's employeeSelectionFeature and getEmployeesSelectionResultManager().
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature

/** Провайдер зависимости для установки [EmployeeSelectionFeature]. */
internal object EmployeeSelectionFeatureProviderSetter : (FeatureProvider<EmployeeSelectionFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<EmployeeSelectionFeature>) {
        WrhDocumentPlugin.employeeSelectionFeatureProvider = provider
    }
}
