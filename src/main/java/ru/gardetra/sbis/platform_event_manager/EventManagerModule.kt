/*
 * This Dagger module builds the subscriber factory over a DependencyProvider of the event service.
 */
package ru.gardetra.sbis.platform_event_manager

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory

@Module
class EventManagerModule {

    /**
     * The method has no scope annotation, so Dagger creates a new factory for every injection.
     */
    @Provides
    fun provideEventManagerServiceSubscriberFactory(
        provider: DependencyProvider<EventManagerService>
    ): EventManagerServiceSubscriberFactory = EventManagerServiceSubscriberFactoryImpl(provider)
}
