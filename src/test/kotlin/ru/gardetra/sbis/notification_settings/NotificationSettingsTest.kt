/*
 * Drives the notification settings screen, opened through the intent from
 * NotificationSettingsActivityProvider, over rows held in PushServiceStore. The tests switch a
 * type off, choose work days, choose an hour range, pull to refresh, open the system channel
 * settings and uncheck a subtype. Each test calls openSettings, which seeds two types (7 "Задачи"
 * and 8 "Документы"), initializes plugins so Caller.settings is filled, and builds the activity.
 * Loading and saving run off the main thread, so settle idles the main looper and polls a
 * condition for up to 5 s. Lookups force a 1080×1920 layout so rows exist. Saved values are
 * checked by reading the store again after the screen is stopped or a window is applied.
 */
package ru.gardetra.sbis.notification_settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.design.time_picker.FromToWheelsPicker
import ru.gardetra.sbis.notification_settings.ui.daystonotify.DaysToNotifySettingsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.provider.Settings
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
import ru.gardetra.sbis.push.generated.TypeSettingRow
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container.SubtypeToNotifyContainerFragment
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.push.PushServiceStore

/**
 * Настройки уведомлений, как их открывает строка настроек приложения.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Empties the settings rows seeded by openSettings after each test.
     */
    @After
    fun clearRows() = PushServiceStore.clear()

    /** Модуль, который открывает экран настроек уведомлений. */
    private object Caller : BasePlugin<Unit>() {
        // lateinit; filled during PluginSystem.initialize inside openSettings, before the intent
        // is requested.
        lateinit var settings: FeatureProvider<NotificationSettingsActivityProvider>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(NotificationSettingsActivityProvider::class.java) { settings = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Сохранение и загрузка идут вне главного потока. */
    private fun settle(until: () -> Boolean) {
        // settle never fails by itself: on timeout it just returns, and the caller's following
        // assertion reports the failure.
        val deadline = System.currentTimeMillis() + 5_000
        do {
            // Each round first idles the main looper, so results posted by background work are
            // applied before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            // Sleeping lets background threads progress between rounds.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    private fun View.laidOut() {
        // An exact 1080×1920 measure and layout makes views that create their children during
        // layout, such as lists, produce their rows. Without it, row views may not exist yet.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Переключатель строки списка с заголовком [title]. */
    private fun switchOf(root: View, title: String): SwitchCompat? = when {
        // A switch matches only if its parent's subtree holds a TextView with exactly this title,
        // that is, when the title sits in the same row.
        root is SwitchCompat -> root.takeIf { hasText(it.parent as View, title) }
        // Searches depth-first in child order and returns the first match, or null when no row
        // matches.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { switchOf(root.getChildAt(it), title) }
        else -> null
    }

    /**
     * Exact text equality, checked on the view itself and then recursively on all its children.
     */
    private fun hasText(view: View, title: String): Boolean =
        (view as? TextView)?.text?.toString() == title ||
            (view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), title) })

    /** Экран настроек с двумя типами уведомлений, как его открывает строка настроек приложения. */
    private fun openSettings(taskSubtypes: List<TypeSettingRow> = emptyList()): ActivityController<NotificationSettingsActivity> {
        // The store is cleared here too, because openSettings seeds its own rows; taskSubtypes are
        // attached to type 7 only.
        PushServiceStore.clear()
        // Both types start enabled, which is why after toggling 7 the expected map is 7 to false
        // and 8 to true.
        PushServiceStore.putRow(SettingRow(7, "Задачи", true, null, false), taskSubtypes)
        PushServiceStore.putRow(SettingRow(8, "Документы", true, null, false))
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })

        val intent = Caller.settings.get().getNotificationSettingsActivityIntent(app)
        // setup takes the activity through create, start and resume, so it is visible before views
        // are searched.
        return Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup()
    }

    @Test
    fun `a notification type switched off on the settings screen stays off once the screen is left`() {
        val controller = openSettings()
        val content = controller.get().findViewById<View>(android.R.id.content)
        // Rows arrive after background loading, so each round lays the content out again before
        // looking for the "Задачи" switch.
        settle { content.laidOut(); switchOf(content, "Задачи") != null }

        switchOf(content, "Задачи")!!.performClick()
        // Leaving the screen is what triggers saving; the store is then polled until type 7 reads
        // as disabled.
        controller.pause().stop()
        settle { PushServiceStore.getSettingsRows().first { it.event == 7 }.isEnabled.not() }

        // Only the toggled type changed; type 8 keeps its seeded value.
        assertEquals(mapOf(7 to false, 8 to true), PushServiceStore.getSettingsRows().associate { it.event to it.isEnabled })
    }

    /** Нажатие на строку с текстом [title]: его получает ближайший вид, который слушает нажатия. */
    private fun tapText(root: View, title: String): Boolean {
        // Uses the first TextView whose text equals title exactly, and returns false only when
        // there is none.
        val text = views(root).firstOrNull { it is TextView && it.text.toString() == title } ?: return false
        // Walks from the text up through its View parents to the first one with a click listener.
        // first() throws if no ancestor has one.
        generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return true
    }

    /**
     * Returns root first and then every descendant, depth-first in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `work days chosen in the days window of the settings screen are saved once the screen is left`() {
        val controller = openSettings()
        val activity = controller.get()
        val content = activity.findViewById<View>(android.R.id.content)
        settle { content.laidOut(); switchOf(content, "Задачи") != null }

        // Tapping the days row title opens the days window.
        assertTrue(tapText(content, app.getString(R.string.notification_settings_day_action_title)))
        val workDays = app.getString(R.string.notification_settings_time_work_days)
        var chosen = false
        settle {
            // The window is looked up in the whole fragment tree, child fragments included, and
            // laid out so its options exist.
            val window = fragments(activity.supportFragmentManager).filterIsInstance<DaysToNotifySettingsFragment>().firstOrNull()?.view
            window?.laidOut()
            // chosen turns true only once the window exists and the work-days text was found and
            // tapped, which also ends the polling.
            chosen = window != null && tapText(window, workDays)
            chosen
        }
        assertTrue(chosen)
        controller.pause().stop()
        // Saving happens on leaving the screen, so the store is polled until notifyDays becomes
        // WORK_DAYS.
        settle { PushServiceStore.getBasicSettings().notifyDays == DaysToNotify.WORK_DAYS }

        assertEquals(DaysToNotify.WORK_DAYS, PushServiceStore.getBasicSettings().notifyDays)
    }

    /** Пользователь крутит барабан [picker] до часа [hour]. */
    private fun spin(picker: NumberPicker, hour: Int) {
        // Setting value in code does not notify the picker's listener, so the listener is called
        // by hand with the old and new hour, as a user's spin would.
        val old = picker.value
        picker.value = hour
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, hour)
    }

    @Test
    fun `hours chosen in the time window of the settings screen are saved once the screen is left`() {
        val controller = openSettings()
        val activity = controller.get()
        val content = activity.findViewById<View>(android.R.id.content)
        settle { content.laidOut(); switchOf(content, "Задачи") != null }

        assertTrue(tapText(content, app.getString(R.string.notification_settings_time_action_title)))
        var window: View? = null
        settle {
            // The time window is whichever fragment view in the tree contains hours_picker.
            window = fragments(activity.supportFragmentManager).mapNotNull { it.view }.firstOrNull { it.findViewById<View>(R.id.hours_picker) != null }
            window != null
        }
        val hours = window!!.findViewById<FromToWheelsPicker>(R.id.hours_picker)
        // The range is set to 9–18: the "from" wheel gets 9 and the "to" wheel 18.
        spin(hours.findViewById(ru.gardetra.sbis.design.time_picker.R.id.time_picker_from_hour_picker), 9)
        spin(hours.findViewById(ru.gardetra.sbis.design.time_picker.R.id.time_picker_to_hour_picker), 18)
        val apply = app.getString(ru.gardetra.sbis.mvp.R.string.mvp_selection_window_apply)
        // Кнопка применения появляется, когда диапазон отличается от сохранённого.
        fun applyShown() = views(window!!).any { it is TextView && it.text.toString() == apply && it.isShown }
        // applyShown uses isShown, so the button counts only when it and all its ancestors are
        // visible.
        settle { applyShown() }
        assertTrue(applyShown())
        // Apply is pressed before the screen is left, and saving is then awaited.
        assertTrue(tapText(window!!, apply))
        controller.pause().stop()
        // Polling waits only for the start hour; the assertion below checks the start and the end.
        settle { PushServiceStore.getBasicSettings().notifyInterval.start == 9 }

        val saved = PushServiceStore.getBasicSettings().notifyInterval
        assertEquals(9 to 18, saved.start to saved.end)
    }

    @Test
    fun `a pull down on the settings screen stops its spinner and shows a type the server got meanwhile`() {
        val activity = openSettings().get()
        val content = activity.findViewById<View>(android.R.id.content)
        settle { content.laidOut(); switchOf(content, "Задачи") != null }
        // Type 9 is added after the first load, so it can reach the screen only through a refresh.
        PushServiceStore.putRow(SettingRow(9, "Возврат поставщику", true, null, false))
        // single() also asserts that the screen has exactly one SwipeRefreshLayout.
        val refresh = views(content).filterIsInstance<SwipeRefreshLayout>().single()

        // pullDown's result is asserted as the first pull's spinner stopping.
        assertTrue("the first pull's spinner stops", AppStandIn.pullDown(refresh))
        settle { content.laidOut(); switchOf(content, "Возврат поставщику") != null }
        assertTrue(switchOf(content, "Возврат поставщику") != null)
        // A second pull is checked too, so the spinner must stop on repeated refreshes and not
        // only on the first.
        assertTrue("a second pull's spinner stops", AppStandIn.pullDown(refresh))
    }

    @Test
    fun `the channel row of the settings screen opens the system notification settings of the app`() {
        val activity = openSettings().get()
        val content = activity.findViewById<View>(android.R.id.content)
        settle { content.laidOut(); switchOf(content, "Задачи") != null }

        assertTrue(tapText(content, app.getString(R.string.notification_settings_edit_channel_title)))
        // nextStartedActivity is null when nothing was started, hence the safe calls below.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started?.action)
        // The system settings intent must name this app's package in EXTRA_APP_PACKAGE.
        assertEquals(app.packageName, started?.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun `a subtype unchecked in the subtype window of a type and applied is switched off`() {
        // Type 7 gets two subtypes, 71 and 72, both enabled.
        val activity = openSettings(listOf(TypeSettingRow(71, "Поручения", true), TypeSettingRow(72, "Согласования", true))).get()
        val content = activity.findViewById<View>(android.R.id.content)
        settle { content.laidOut(); switchOf(content, "Задачи") != null }

        // Tapping the type's title, via its clickable ancestor, opens that type's subtype window.
        assertTrue(tapText(content, "Задачи"))
        var window: View? = null
        settle {
            window = fragments(activity.supportFragmentManager).filterIsInstance<SubtypeToNotifyContainerFragment>().firstOrNull()?.view
            window?.laidOut()
            // The window is re-laid out each round until the "Поручения" row exists and has been
            // tapped, which unchecks subtype 71.
            window != null && tapText(window!!, "Поручения")
        }
        // In this window, applying saves without leaving the screen.
        assertTrue(tapText(window!!, app.getString(ru.gardetra.sbis.mvp.R.string.mvp_selection_window_apply)))
        settle { PushServiceStore.getSettingsTypesRows(7).first { it.event == 71 }.isEnabled.not() }

        // Only subtype 71 is switched off; 72 stays enabled.
        assertEquals(mapOf(71 to false, 72 to true), PushServiceStore.getSettingsTypesRows(7).associate { it.event to it.isEnabled })
    }

    /**
     * Flattens the fragment tree depth-first, parents before their children, so windows hosted as
     * child fragments are also found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
