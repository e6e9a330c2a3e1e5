package ru.gardetra.sbis.platform.generated

import kotlin.jvm.JvmStatic

/**
 * Сервис событий ядра: события по имени с параметрами.
 */
abstract class EventManagerService {

    /**
     * Подписаться на событие.
     * @param eventName - имя события.
     * @param callback - получатель события.
     */
    abstract fun subscribe(eventName: String, callback: EventManagerServiceCallback?): Subscription

    companion object {
        /**
         * Получить экземпляр сервиса событий.
         */
        @JvmStatic
        external fun instance(): EventManagerService
    }
}
