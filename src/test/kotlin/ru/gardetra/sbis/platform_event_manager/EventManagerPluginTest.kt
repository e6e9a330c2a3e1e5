/*
 * Checks that a subscriber created through EventManagerPlugin receives events fired on
 * EventManagerServiceStore only for the name it subscribed to, and only while its subscription is
 * enabled. The plugin system is initialized with AppStandIn alone. Subscribing happens on a worker
 * thread, and the events are then fired from the test thread.
 */
package ru.gardetra.sbis.platform_event_manager

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.platform.EventManagerServiceStore
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class EventManagerPluginTest {

    @Test
    fun `subscriber gets the controller's events of its name until its subscription is disabled`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        val subscriber = EventManagerPlugin.eventManagerComponent.getEventManagerServiceSubscriberFactory().create()
        val received = mutableListOf<EventData>()
        // Сервис контроллера доступен только из рабочего потока, как у вызывающих.
        val subscription = Executors.newSingleThreadExecutor().submit(Callable {
            subscriber.subscribe("docs.synced") { received += it }
        }).get()

        // Trace: this event matches and is received, "tasks.synced" is skipped by name, and the
        // third event comes after disable(), so exactly one event is recorded.
        EventManagerServiceStore.fire("docs.synced", hashMapOf("area" to "склад"))
        EventManagerServiceStore.fire("tasks.synced", hashMapOf())
        subscription.disable()
        EventManagerServiceStore.fire("docs.synced", hashMapOf("area" to "касса"))

        // The checks run straight after fire with no waiting, so delivery must finish within fire.
        assertEquals(1, received.size)
        assertEquals("склад", received.single().data["area"])
        // Disposed only after the assertions pass.
        subscription.dispose()
    }
}
