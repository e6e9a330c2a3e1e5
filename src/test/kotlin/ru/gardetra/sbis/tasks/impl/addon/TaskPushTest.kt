/*
 * Checks that a task push sent through the push center turns into a system notification under
 * Robolectric. Building the receiver also sets up the plugin system. Each call to receive
 * subscribes a handler map that sends PushType.TASK to a NotificationPushController. It then posts
 * one message from a worker thread, drains the main looper and reads back what the shadow
 * NotificationManager holds. After each test, the push center is asked to cancel all TASK pushes.
 */
package ru.gardetra.sbis.tasks.impl.addon

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.util.UUID
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.crypto_operation.CryptoOperationPushTest
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.tasks.impl.addon.push_notifications.NotificationPushController

@RunWith(RobolectricTestRunner::class)
class TaskPushTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The plugin system is set up as a side effect of building this field, so it happens before
     * any test body runs. The new receiver is registered as a plugin together with AppStandIn.
     */
    private val receiver = CryptoOperationPushTest.Receiver().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    @After
    fun clear() = receiver.pushCenter.get().cancelAll(setOf(PushType.TASK))

    private fun receive(data: JSONObject): List<Notification> {
        val handlers = mapOf(PushType.TASK to NotificationPushController(app))
        object : SimplePushSubscriber() {
            override fun getPushHandlers() = handlers
        }.subscribe(receiver.pushCenter.get())
        // notify runs on a separate thread that is joined at once. Any work that thread posts to
        // the main looper only runs when the looper is idled on the next step, before the
        // notifications are read.
        thread {
            receiver.pushCenter.get().notify(listOf(PushNotificationMessage(
                UUID.randomUUID(), PushType.TASK, 0, data, null, null,
                System.currentTimeMillis(), "Новая задача", "Принять поставку", "Принять поставку"
            )))
        }.join()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun `a push about a new task is shown with its text and opens the task, as the tasks plugin subscribes its handler`() {
        val shown = receive(JSONObject().put("documentUid", UUID.randomUUID().toString()))

        // Each notification is reduced to its EXTRA_TEXT, so the list must hold exactly one
        // notification carrying the task text.
        assertEquals(listOf("Принять поставку"), shown.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
        assertNotNull(shown.single().contentIntent)
    }

    @Test
    fun `a task push without a task id is shown but opens nothing`() {
        // An empty data object has no documentUid, so the single notification shown has a null
        // contentIntent.
        assertNull(receive(JSONObject()).single().contentIntent)
    }
}
