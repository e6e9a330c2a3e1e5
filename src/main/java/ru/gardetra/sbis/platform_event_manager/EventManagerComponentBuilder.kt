/*
 * Builds the event-manager component from the inside out. A DependencyProvider is made around
 * EventManagerService.instance() and given to the service component. That component then feeds the
 * outer component together with a new EventManagerModule.
 */
package ru.gardetra.sbis.platform_event_manager

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.EventManagerService

internal fun build(): EventManagerComponent {
    val service = DependencyProvider.create {
        EventManagerService.instance()
    }
    val eventManagerServiceComponent: EventManagerServiceComponent = DaggerEventManagerServiceComponent
            .builder()
            .withEventManagerService(service)
            .build()
    return DaggerEventManagerComponent
            .builder()
            .eventManagerServiceComponent(eventManagerServiceComponent)
            .eventManagerModule(EventManagerModule())
            .build()
}
