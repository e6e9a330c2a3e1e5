/*
 * Adapts the native event service to a lambda consumer. Each subscribe takes the service from the
 * provider at call time and registers a callback named after the event. Each event's name and
 * parameters are wrapped into EventData.
 */
package ru.gardetra.sbis.platform_event_manager

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.platform.generated.EventManagerServiceCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписчик на события [EventManagerService] контроллера: сервис берётся у поставщика при подписке.
 */
class EventManagerServiceSubscriberImpl(
    private val service: DependencyProvider<EventManagerService>
) : EventManagerServiceSubscriber {

    override fun subscribe(eventName: String, consumer: (EventData) -> Unit): Subscription =
        service.get().subscribe(eventName, object : EventManagerServiceCallback(eventName) {
            override fun onEvent(name: String, params: HashMap<String, String>) {
                consumer(EventData(name, params))
            }
        })
}
