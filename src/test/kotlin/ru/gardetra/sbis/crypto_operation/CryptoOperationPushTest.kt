/*
 * Feeds crypto-operation pushes into the app's PushCenter, reached through the Receiver plugin,
 * and checks which notifications are posted and where a tap on one leads. The plugin system is
 * initialised in a field initialiser, so AppStandIn and Receiver are registered before any test
 * method runs. receive posts the message from a worker thread, waits for it, drains the main
 * looper and returns every notification the shadow NotificationManager holds. The tests differ
 * only in the viewModel JSON: no operationId, an operationId alone, or an operationId with a
 * task's docUid.
 */
package ru.gardetra.sbis.crypto_operation

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore

@RunWith(RobolectricTestRunner::class)
class CryptoOperationPushTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Приём пушей приложения: отдаёт принятые сообщения центру уведомлений. */
    class Receiver : BasePlugin<Unit>() {
        // Filled when the plugin manager resolves the PushCenter requirement during initialize.
        lateinit var pushCenter: FeatureProvider<PushCenter>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(PushCenter::class.java) { pushCenter = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Receiver is created and registered in one expression, so pushCenter is set before any test
     * reads it.
     */
    private val receiver = Receiver().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /** Пуш приходит в потоке службы сообщений. */
    private fun receive(viewModel: JSONObject): List<Notification> {
        // join waits for notify to return on the other thread, and work that notify posts to the
        // main thread runs in the idle below.
        thread {
            // The viewModel object goes under the "viewModel" key of the message data; the
            // trailing strings give the title and text.
            receiver.pushCenter.get().notify(listOf(PushNotificationMessage(
                UUID.randomUUID(), PushType.CRYPTO_OPERATION, 0, JSONObject().put("viewModel", viewModel), null, null,
                System.currentTimeMillis(), "Запрос подписи", "Подпишите договор", "Подпишите договор"
            )))
        }.join()
        shadowOf(Looper.getMainLooper()).idle()
        // Returns every notification posted so far, not only those from this call.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun `a signing request without a certificate on the device is shown to the user`() {
        val shown = receive(JSONObject().put("operationId", UUID.randomUUID().toString()))

        assertEquals(1, shown.size)
        assertEquals("Подпишите договор", shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun `a tapped signing request naming a task on the server opens the task's card`() {
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        // Задача, как её создаёт приложение: с регламентом.
        val regulation = Regulation(0, 0, UUID.randomUUID(), "Задача", "СлужЗап", null, false, false, null, false).also(RegulationStore::put)
        val task = TasksStore.ServerTask(UUID.randomUUID(), "Подписать акт сверки", me, UUID.randomUUID(), regulation = regulation.uuid)
        TasksStore.putTask(task)
        val shown = receive(JSONObject().put("operationId", UUID.randomUUID().toString())
            .put("docUid", task.uuid.toString()).put("event_uuid", UUID.randomUUID().toString()))

        // The last intent saved in the notification's PendingIntent is the one a tap would send.
        val tapped = shadowOf(shown.single().contentIntent).savedIntents.last()
        // resolveActivity returns null when no declared activity matches the intent, and the
        // message names the component.
        assertNotNull("not in the manifest: ${tapped.component}", app.packageManager.resolveActivity(tapped, 0))
        // The activity class is loaded by name from the intent, so the test follows whichever
        // screen the notification targets.
        val card = Robolectric.buildActivity(Class.forName(tapped.component!!.className).asSubclass(Activity::class.java), tapped).setup().get()
        // Lists every view in the tree depth-first, root first.
        fun all(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        // Описание задачи в теле карточки (список карточки раскладывается, чтобы его строки появились).
        fun description(): List<String> = all(card.window.decorView).onEach {
            // Each RecyclerView is measured and laid out at 600x1600 by hand so its rows are
            // created and their text can be read.
            if (it is RecyclerView) it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            if (it is RecyclerView) it.layout(0, 0, 600, 1600)
        }.filterIsInstance<RichViewLayout>().map { it.text.toString() }
        // Polls for up to 15 seconds, since the card fills in the task's description
        // asynchronously.
        val until = System.currentTimeMillis() + 15_000
        while (description().none { task.title in it } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The message lists the texts found, so a failure shows what the card held.
        assertTrue(description().toString(), description().any { task.title in it })
    }

    @Test
    fun `a push without an operation id is neither shown nor run`() {
        // Without operationId no notification is posted at all.
        assertEquals(0, receive(JSONObject().put("docUid", UUID.randomUUID().toString())).size)
    }
}
