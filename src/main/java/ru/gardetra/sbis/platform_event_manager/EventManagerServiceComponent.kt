/*
 * This Dagger component holds one DependencyProvider of the event service, set through its
 * builder. It exposes the provider to components that depend on it.
 */
package ru.gardetra.sbis.platform_event_manager

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.EventManagerService

/**
 * Компонент, отдающий поставщика сервиса событий контроллера.
 */
@Component
interface EventManagerServiceComponent {

    fun getEventManagerService(): DependencyProvider<EventManagerService>

    @Component.Builder
    interface Builder {

        // BindsInstance puts the given provider into the graph; Dagger's build throws
        // IllegalStateException if it was never set.
        @BindsInstance
        fun withEventManagerService(eventManagerService: DependencyProvider<EventManagerService>): Builder

        fun build(): EventManagerServiceComponent
    }
}
