/*
 * Each create call returns a new subscriber, and every subscriber shares the one service provider
 * that was passed to the factory.
 */
package ru.gardetra.sbis.platform_event_manager

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory

class EventManagerServiceSubscriberFactoryImpl(
        private val service: DependencyProvider<EventManagerService>
) : EventManagerServiceSubscriberFactory {

    override fun create(): EventManagerServiceSubscriberImpl {
        return EventManagerServiceSubscriberImpl(service)
    }
}
