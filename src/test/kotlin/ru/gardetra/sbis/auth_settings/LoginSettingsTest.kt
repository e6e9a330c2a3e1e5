/*
 * Robolectric test that the login confirmation type chosen on the login settings screen is kept.
 * The helpers collect the activity's decor view and every added fragment's view and dialog window,
 * recursing through child fragment managers. settle() idles the main looper, forces a fixed layout
 * on each RecyclerView and returns once a predicate on the collected views holds. openSettings()
 * hosts the settings fragment from SecurityScreenTest's Caller in a new themed activity and taps
 * «Способ входа». The test seeds stored user data, changes the choice through a menu and reopens
 * settings.
 */
package ru.gardetra.sbis.auth_settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.login.auth_devices.SecurityScreenTest.Caller
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.login.PersonDetailedControllerStore
import ru.gardetra.sbis.stubs.login.UserServiceStore
import java.util.UUID

/**
 * Настройки безопасности входа: способ подтверждения входа, выбранный на экране настроек, сохраняется.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSettingsTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Depth-first list of the view and all its descendants, parent before children; a view that is
     * not a group yields only itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Виды всех фрагментов (и их окон-диалогов), начиная с данного менеджера. */
    private fun views(manager: FragmentManager): List<View> = manager.fragments.filter { it.isAdded }.flatMap { fragment ->
        val own = listOfNotNull(fragment.view, (fragment as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView)
        // Fragments that are not added are skipped. A fragment with neither a view nor a dialog
        // still contributes its child fragments' views.
        own.flatMap(::all) + views(fragment.childFragmentManager)
    }

    /**
     * Up to 60 rounds of idling, layout and check, each ending with a 50 ms sleep, about 3 s in
     * all. If the predicate never holds, the last collected views are still returned and the
     * caller's assertions report the failure.
     */
    private fun settle(activity: FragmentActivity, until: (List<View>) -> Boolean): List<View> {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            val views = all(activity.window.decorView) + views(activity.supportFragmentManager)
            views.filterIsInstance<RecyclerView>().forEach {
                // Every RecyclerView gets an exact 600 x 1600 size each round so its rows are
                // bound and reachable by the tree walk.
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            if (until(views)) return views
            Thread.sleep(50)
        }
        return all(activity.window.decorView) + views(activity.supportFragmentManager)
    }

    /** Нажатие на строку, которой принадлежит текст. */
    private fun click(text: View) {
        // Walks from the text up through its parents to the first view with a click listener;
        // first() throws if no ancestor has one.
        generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun texts(views: List<View>) = views.filterIsInstance<TextView>().map { it.text.toString() }

    private fun openSettings(): Pair<FragmentActivity, List<View>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        // The fragment comes from the settings provider that SecurityScreenTest.Caller receives on
        // registration; commitNow attaches it synchronously.
        val host = Caller.settings.get().getLoginSettingsFragment(1, true, true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Экран безопасности: строка «Способ входа» открывает настройки входа.
        val security = settle(activity) { "Способ входа" in texts(it) }
        click(security.first { it is TextView && it.text.toString() == "Способ входа" })
        // The login settings are ready once some auth type button has non-empty text.
        return activity to settle(activity) { views ->
            views.any { it.id == R.id.auth_type_button && (it as TextView).text.isNotEmpty() }
        }
    }

    /**
     * Only shown auth type buttons count, and the last one in tree order is used; last() throws if
     * none is shown.
     */
    private fun loginType(views: List<View>) =
        views.filter { it.id == R.id.auth_type_button && it.isShown }.map { (it as TextView).text.toString() }.last()

    @Test
    fun `the login confirmation chosen on the settings screen stays after reopening`() {
        // Caller is registered with AppStandIn so its settings provider is filled before
        // openSettings uses it.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
        // readOrThrow fails the test if there is no user record for the id that AuthServiceStore
        // gives for "keeper".
        val user = UserServiceStore.readOrThrow(AuthServiceStore.userId("keeper"))
        // Stores one mobile phone contact under the user's person id before the settings screen is
        // opened.
        PersonDetailedControllerStore.put(
            UUID.fromString(user.personId),
            listOf(PersonContactModel(
                UUID.randomUUID(), UUID.fromString(user.personId), VisibilityStatus.NONE, PersonContactType.MOBILE_PHONE,
                "79990001122", true, true, true, true, null
            ))
        )
        // Starts from LoginNotification.NONE, which the screen shows as «Без подтверждения».
        UserServiceStore.changeLoginNotification(user.uuid, ru.gardetra.sbis.user_service.generated.LoginNotification.NONE)

        val (activity, settings) = openSettings()
        assertEquals("Без подтверждения", loginType(settings))
        // The last auth type button opens the menu of confirmation choices.
        settings.filter { it.id == R.id.auth_type_button }.last().performClick()
        val menu = settle(activity) { "С подтверждением по СМС" in texts(it) }
        click(menu.last { it is TextView && it.text.toString() == "С подтверждением по СМС" })
        val after = settle(activity) { loginType(it) == "С подтверждением по СМС" }
        assertEquals("С подтверждением по СМС", loginType(after))

        // Settings opened again in a new activity must read the choice back from the stores.
        val (_, reopened) = openSettings()
        assertEquals("С подтверждением по СМС", loginType(reopened))
    }
}
