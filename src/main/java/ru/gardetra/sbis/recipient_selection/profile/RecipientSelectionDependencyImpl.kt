/*
 * Supplies what the recipient selection singleton component needs by delegating two provider
 * interfaces to the plugin's feature providers.
 */
package ru.gardetra.sbis.recipient_selection.profile

import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionDependency

/**
 * The delegates are resolved with get() at construction, so the plugin's lateinit providers must
 * already be set, or UninitializedPropertyAccessException is thrown.
 */
internal class RecipientSelectionDependencyImpl : RecipientSelectionDependency,
    ActivityStatusConductorProvider by RecipientSelectionPlugin.activityStatusConductorProvider.get(),
    EmployeeProfileControllerWrapper.Provider by RecipientSelectionPlugin.employeeProfileControllerWrapperProvider.get() {

    /**
     * Null when no PersonCardIntentFactory provider was delivered.
     */
    override val personCardIntentFactory: PersonCardIntentFactory? =
        RecipientSelectionPlugin.personCardIntentFactoryProvider?.get()
}
