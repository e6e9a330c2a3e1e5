/*
 * Subscribes to controller events by name through the EventManagerService instance and hands each
 * event to a consumer as EventData.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import android.content.Context
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.platform.generated.EventManagerServiceCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписчик на события через [EventManagerService] контроллера.
 */
class DefaultEventManagerServiceSubscriber(
    @Suppress("UNUSED_PARAMETER") context: Context
) : EventManagerServiceSubscriber {

    /**
     * The callback is built with the same event name. The returned Subscription belongs to the
     * caller, who enables, disables or disposes it.
     */
    override fun subscribe(eventName: String, consumer: (EventData) -> Unit): Subscription =
        EventManagerService.instance().subscribe(eventName, object : EventManagerServiceCallback(eventName) {
            override fun onEvent(name: String, params: HashMap<String, String>) {
                // Runs on whatever thread the service calls onEvent from, because nothing here
                // switches threads.
                consumer(EventData(name, params))
            }
        })
}
