/*
 * Stores a provider of EmployeesControllerWrapper.Provider, not of the wrapper itself. The
 * component's employeeFeature calls getEmployeesControllerWrapper() on the resolved value at each
 * read.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/** Провайдер зависимости для установки [EmployeesControllerWrapper]. */
internal object EmployeesControllerWrapperProviderSetter : (FeatureProvider<EmployeesControllerWrapper.Provider>) -> Unit {

    override fun invoke(provider: FeatureProvider<EmployeesControllerWrapper.Provider>) {
        WrhDocumentPlugin.employeesControllerWrapperProvider = provider
    }
}
