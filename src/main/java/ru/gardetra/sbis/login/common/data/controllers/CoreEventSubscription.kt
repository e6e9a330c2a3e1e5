/*
 * Subscribes a callback to a named EventManagerService event and returns the Subscription, which
 * the caller keeps in order to cancel it.
 */
package ru.gardetra.sbis.login.common.data.controllers

import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.platform.generated.EventManagerServiceCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка на событие ядра [eventName]; [onEvent] получает параметры события.
 */
internal fun subscribeCoreEvent(eventName: String, onEvent: (Map<String, String>) -> Unit): Subscription =
    EventManagerService.instance().subscribe(eventName, object : EventManagerServiceCallback(eventName) {
        // The event name is dropped, and the lambda receives only the parameter map.
        override fun onEvent(name: String, params: HashMap<String, String>) = onEvent(params)
    })
