/*
 * Declares the refresh event for one person's detailed profile.
 */
package ru.gardetra.sbis.profiles.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления профиля лица.
 */
abstract class DataRefreshedPersonDetailedControllerEvent {

    /**
     * The callback gets one person uuid per event.
     */
    abstract fun subscribe(callback: DataRefreshedPersonDetailedControllerCallback?): Subscription
}
