/*
 * Declares the profile locale change event.
 */
package ru.gardetra.sbis.profiles.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие смены языка профиля.
 */
abstract class DataRefreshedProfileLocaleControllerEvent {

    /**
     * The callback receives a map of string parameters for each change.
     */
    abstract fun subscribe(callback: DataRefreshedProfileLocaleControllerCallback?): Subscription
}
