/*
 * Abstract event whose subscribe takes a possibly null DataRefreshedCallback and returns a
 * Subscription.
 */
package ru.gardetra.sbis.tags.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления тэгов.
 */
abstract class DataRefreshedEvent {

    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription

    companion object
}
