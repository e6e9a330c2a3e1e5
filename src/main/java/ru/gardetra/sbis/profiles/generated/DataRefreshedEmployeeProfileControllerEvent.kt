/*
 * Declares the employee profile refresh event, which delivers the ids of updated persons.
 */
package ru.gardetra.sbis.profiles.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления профилей сотрудников.
 */
abstract class DataRefreshedEmployeeProfileControllerEvent {

    /**
     * Returns the handle for the registration.
     */
    abstract fun subscribe(callback: DataRefreshedEmployeeProfileControllerCallback?): Subscription
}
