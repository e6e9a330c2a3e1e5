package ru.gardetra.sbis.recipient_selection.profile.contract

import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

/**
 * Внешние зависимости выбора получателей.
 */
interface RecipientSelectionDependency :
    ActivityStatusConductorProvider,
    EmployeeProfileControllerWrapper.Provider {

    /** Карточка персоны; null - карточки нет. */
    val personCardIntentFactory: PersonCardIntentFactory?
}
