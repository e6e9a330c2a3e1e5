package ru.gardetra.sbis.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.util.Date
import java.util.UUID
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.ui.tender.TenderActivity
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.notices.NotificationsServiceStore
import ru.gardetra.sbis.stubs.push.PushDeliveryStandIn
import ru.gardetra.sbis.stubs.push.PushServiceStore

/**
 * Пуши уведомлений от облачного сервиса доставки (их обработку включает приложение): подписка по токену, показ,
 * очистка кэша, пуш тендера.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPushTest {

    /** Модуль, который показывает счётчик уведомлений. */
    private object Caller : BasePlugin<Unit>() {
        /**
         * Assigned by the plugin manager when the required feature resolves during
         * PluginSystem.initialize in start; reading it earlier throws because it is lateinit.
         */
        lateinit var counters: FeatureProvider<NotificationCounterProviderFactory>
        /**
         * Caller offers nothing; its only role is to require the counter factory so the test can
         * reach it.
         */
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(NotificationCounterProviderFactory::class.java) { counters = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Both stores are cleared before the plugin graph is built, so rows and tokens from an
        // earlier test are not seen by the new one.
        PushServiceStore.clear()
        NotificationsServiceStore.clear()
        // Registering Caller here is what fills Caller.counters; signIn runs only after the plugin
        // system exists.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
    }

    @After
    fun clear() {
        // The push store is emptied again after each test, because it outlives the test instance.
        PushServiceStore.clear()
    }

    /** Облачный сервис приносит сообщение в потоке своей службы. */
    private fun deliver(type: PushType, subType: Int, guid: UUID, title: String, message: String, data: JSONObject = JSONObject(), documentId: String? = null) {
        // Every payload value is a string: the push type's intValue and the subtype are turned
        // into text, and data is sent as serialized JSON.
        val payload = mutableMapOf("guid" to guid.toString(), "type" to type.intValue.toString(), "subType" to subType.toString(),
            "title" to title, "message" to message, "data" to data.toString())
        // The documentId key is present only when an id is passed; otherwise the payload has no
        // such key at all.
        documentId?.let { payload["documentId"] = it }
        // join keeps the test sequential while delivery still runs off the main thread.
        thread { PushDeliveryStandIn.deliver(payload) }.join()
        // Idling the main looper afterwards runs whatever delivery posted there, such as showing
        // the notification.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the notifications currently posted to the shadow NotificationManager of the test
     * application.
     */
    private fun shown(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Null when the notification carries no EXTRA_TEXT.
     */
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun `the device token from the cloud service subscribes the app to pushes`() {
        PushDeliveryStandIn.issueToken("device-token-2")
        assertEquals("device-token-2", PushServiceStore.token)
    }

    @Test
    fun `a message the cloud service delivers is shown as a notification`() {
        // The push title is expected in EXTRA_TITLE and the message in EXTRA_TEXT. single() also
        // fails unless exactly one notification was posted.
        deliver(PushType.UNIVERSAL, NotificationSyncType.SYSTEM.value, UUID.randomUUID(), "Система", "Поступил товар")

        val notification = shown().single()
        assertEquals("Система", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Поступил товар", notification.text())
    }

    @Test
    fun `a cache clearing push empties the notification service and shows nothing`() {
        // For i = 0 and 1 the rows get Date(1000) and Date(2000). Each row is a universal system
        // notice whose body is JSON with a title and a message.
        listOf("Поступил товар", "Остатки пересчитаны").forEachIndexed { i, message ->
            NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.UNIVERSAL.value, NotificationSyncType.SYSTEM.value,
                Date(1_000L * (i + 1)), """{"title":"Система","message":"$message"}""")
        }
        val counter = Caller.counters.get().createCounterProvider(emptySet())
        // Счётчик читает контроллер, а его нельзя звать из главного потока.
        val total = { var count = -1; thread { count = counter.counter.totalCount }.join(); count }
        assertEquals(2, total())

        // A cache-clearing push with subtype 0 and an empty title and message.
        deliver(PushType.CLEAR_NOTIFICATION_CACHE, 0, UUID.randomUUID(), "", "")
        // Clearing finishes asynchronously, so the count is polled every 20 ms for up to 10 s. The
        // assertion after the loop then reports the last count if the deadline passed.
        val deadline = System.currentTimeMillis() + 10_000
        while (total() != 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, total())
        // The list of shown notifications is the failure message, so any stray notification is
        // printed.
        assertTrue(shown().toString(), shown().isEmpty())
    }

    @Test
    fun `a tender push opens the tender's card`() {
        val guid = UUID.randomUUID()
        // The guid serves as both the push guid and the documentId, and the sync type is repeated
        // in data.viewModel.type.
        deliver(PushType.TENDER, NotificationSyncType.TENDER_NEW.value, guid, "Новый тендер", "Поставка паллет",
            JSONObject().put("viewModel", JSONObject().put("type", NotificationSyncType.TENDER_NEW.value)), guid.toString())

        // The notification is picked by its text; the last saved intent of its content
        // PendingIntent is the one it would start.
        val opens = shadowOf(shown().single { it.text() == "Поставка паллет" }.contentIntent).savedIntents.last()
        assertEquals(TenderActivity::class.java.name, opens.component?.className)
        // The card receives a NotificationUUID made of the push guid and the TENDER_NEW type.
        assertEquals(NotificationUUID(guid, NotificationSyncType.TENDER_NEW.value), opens.getSerializableExtra("tender_notification_uuid"))
    }
}
