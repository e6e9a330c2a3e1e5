/*
 * Converts controller-generated profile objects into the profile service's own types. An employee
 * profile becomes an EmployeeProfileModel, with its person converted through
 * mapPersonToNativeModel. A platform Subscription is wrapped as a ProfilesSubscription.
 */
package ru.gardetra.sbis.profile.data.mapper

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.profiles.generated.EmployeeProfile as ControllerEmployeeProfile

/**
 * Маппер моделей контроллера профиля.
 *
 */

/**
 * Смаппить модель профиля физ/юр из контрола в модель четвертого слоя.
 */
internal fun ControllerEmployeeProfile.mapEmployeeProfileToNativeModel(): EmployeeProfile {
    // A null companyOrDepartment becomes an empty string; position passes through unchanged.
    return EmployeeProfileModel(
        person = person.mapPersonToNativeModel(),
        isPhysic = isPhysic,
        companyOrDepartment = companyOrDepartment.orEmpty(),
        position = position
    )
}

/**
 * Подписка на обновление профиля с контроллера.
 */
internal fun Subscription.mapProfileSubscriptionToNativeModel(): ProfilesSubscription {
    // The receiver is captured under a name because inside the anonymous object this refers to the
    // object itself.
    val subscription = this
    return object : ProfilesSubscription {
        override fun enable() {
            subscription.enable()
        }
        override fun disable() {
            subscription.disable()
        }
    }
}
