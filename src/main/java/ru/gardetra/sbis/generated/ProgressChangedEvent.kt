/*
 * Abstract channel for task progress changes, obtained from Controller.progressChanged; callbacks
 * get percent progress, stage, description and a success flag.
 */
package ru.gardetra.sbis.generated

import ru.gardetra.sbis.platform.generated.Subscription

/** Изменён прогресс выполнения задачи. */
abstract class ProgressChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
        callback: ProgressChangedCallback?,
    ): Subscription

    abstract fun subscribeUnmanaged(
        callback: ProgressChangedCallback?,
    )

    companion object
}
