package ru.gardetra.sbis.notification

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.notices.NotificationsServiceStore
import java.util.Date
import java.util.UUID

/**
 * Лента уведомлений, как её открывает модуль, которому нужен список уведомлений.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationFeedTest {

    /** Модуль, который показывает ленту. */
    private object Caller : BasePlugin<Unit>() {
        lateinit var feed: FeatureProvider<NotificationListFragmentProvider>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(NotificationListFragmentProvider::class.java) { feed = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication() as Application

    /** Тексты видов под [root] в порядке обхода. */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Список грузится вне главного потока: ждём, пока [root] покажет нужное. */
    private fun settle(root: View, until: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var shown: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shown = texts(root)
            if (until(shown)) return shown
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        return shown
    }

    private fun putSystem(message: String, at: Long) = NotificationsServiceStore.put(
        UUID.randomUUID(), NotificationType.UNIVERSAL.value, NotificationSyncType.SYSTEM.value, Date(at),
        """{"title":"Система","message":"$message"}"""
    )

    @Test
    fun `the feed shows the notifications the service holds, newest first`() {
        NotificationsServiceStore.clear()
        putSystem("Склад переведён на новую версию", 1_000L)
        putSystem("Остатки пересчитаны", 2_000L)
        PluginSystem.initialize(app, PluginManager().apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Caller.feed.get().getNotificationListFragment())
            .commitNow()
        val root = activity.findViewById<View>(android.R.id.content)

        val shown = settle(root) { "Склад переведён на новую версию" in it && "Остатки пересчитаны" in it }
        assertTrue(shown.toString(), shown.indexOf("Остатки пересчитаны") in 0 until shown.indexOf("Склад переведён на новую версию"))
    }
}
