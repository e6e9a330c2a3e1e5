package ru.gardetra.sbis.notification_settings

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsActivity
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.push.generated.SettingRow
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.push.PushServiceStore

/**
 * Настройки уведомлений, как их открывает строка настроек приложения.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    /** Модуль, который открывает экран настроек уведомлений. */
    private object Caller : BasePlugin<Unit>() {
        lateinit var settings: FeatureProvider<NotificationSettingsActivityProvider>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(NotificationSettingsActivityProvider::class.java) { settings = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication() as Application

    /** Сохранение и загрузка идут вне главного потока. */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    private fun View.laidOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Переключатель строки списка с заголовком [title]. */
    private fun switchOf(root: View, title: String): SwitchCompat? = when {
        root is SwitchCompat -> root.takeIf { hasText(it.parent as View, title) }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { switchOf(root.getChildAt(it), title) }
        else -> null
    }

    private fun hasText(view: View, title: String): Boolean =
        (view as? TextView)?.text?.toString() == title ||
            (view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), title) })

    @Test
    fun `a notification type switched off on the settings screen stays off once the screen is left`() {
        PushServiceStore.clear()
        PushServiceStore.putRow(SettingRow(7, "Задачи", true, null, false))
        PushServiceStore.putRow(SettingRow(8, "Документы", true, null, false))
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })

        val intent = Caller.settings.get().getNotificationSettingsActivityIntent(app)
        val controller = Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup()
        val content = controller.get().findViewById<View>(android.R.id.content)
        settle { content.laidOut(); switchOf(content, "Задачи") != null }

        switchOf(content, "Задачи")!!.performClick()
        controller.pause().stop()
        settle { PushServiceStore.getSettingsRows().first { it.event == 7 }.isEnabled.not() }

        assertEquals(mapOf(7 to false, 8 to true), PushServiceStore.getSettingsRows().associate { it.event to it.isEnabled })
    }
}
