/*
 * Abstract event whose subscribe registers a callback, which may be null, and returns a
 * Subscription handle.
 */
package ru.gardetra.sbis.user_service.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления учётных записей пользователя.
 */
abstract class DataRefreshedEvent {

    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription
}
