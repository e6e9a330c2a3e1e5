package ru.gardetra.sbis.crypto_operation

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.util.UUID
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class CryptoOperationPushTest {

    /** Приём пушей приложения: отдаёт принятые сообщения центру уведомлений. */
    class Receiver : BasePlugin<Unit>() {
        lateinit var pushCenter: FeatureProvider<PushCenter>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(PushCenter::class.java) { pushCenter = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication() as Application
    private val receiver = Receiver().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /** Пуш приходит в потоке службы сообщений. */
    private fun receive(viewModel: JSONObject): List<Notification> {
        thread {
            receiver.pushCenter.get().notify(listOf(PushNotificationMessage(
                UUID.randomUUID(), PushType.CRYPTO_OPERATION, 0, JSONObject().put("viewModel", viewModel), null, null,
                System.currentTimeMillis(), "Запрос подписи", "Подпишите договор", "Подпишите договор"
            )))
        }.join()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun `a signing request without a certificate on the device is shown to the user`() {
        val shown = receive(JSONObject().put("operationId", UUID.randomUUID().toString()))

        assertEquals(1, shown.size)
        assertEquals("Подпишите договор", shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun `a push without an operation id is neither shown nor run`() {
        assertEquals(0, receive(JSONObject().put("docUid", UUID.randomUUID().toString())).size)
    }
}
