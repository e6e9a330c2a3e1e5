/*
 * Drives the device-sessions list screen in a bare activity. Three devices are seeded into the
 * device store, the list fragment is obtained through a plugin dependency, and the test checks
 * section titles and device names before and after confirming "finish all". setUp clears the store
 * and then registers Caller, whose dependency callback fills list before the test reads it. texts
 * gathers TextView strings by id from the whole view tree. settle drains the main looper and
 * forces the RecyclerView to lay out until a predicate on the view holds.
 */
package ru.gardetra.sbis.login.auth_security_list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.modalwindows.R as RModal
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.UserDevicesStore
import ru.gardetra.sbis.userdevices.generated.UserDeviceType
import ru.gardetra.sbis.userdevices.generated.UserDevicesController
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesListFragmentProvider

@RunWith(RobolectricTestRunner::class)
class SecurityListTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран безопасности, который встраивает список сессий через фичу. */
    object Caller : BasePlugin<Unit>() {
        // The require callback below assigns this field. Because it is lateinit, reading it before
        // PluginSystem.initialize resolves the dependency throws
        // UninitializedPropertyAccessException.
        lateinit var list: FeatureProvider<AuthDevicesListFragmentProvider>
        // Caller publishes no features and only consumes the list provider.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(AuthDevicesListFragmentProvider::class.java) { list = it }.build()
        override val customizationOptions = Unit
    }

    @Before
    fun setUp() {
        // The store is emptied first because the test expects exactly three device names, so
        // devices left by an earlier test would break the counts.
        UserDevicesStore.clear()
        // Caller is registered next to AppStandIn so the manager can satisfy its
        // AuthDevicesListFragmentProvider requirement.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
    }

    /**
     * Creates a record through the controller, sets its name, current flag and type, and stores it
     * with update. The defaults give a non-current ACTIVE_DEVICE.
     */
    private fun device(name: String, current: Boolean = false, type: UserDeviceType = UserDeviceType.ACTIVE_DEVICE) =
        UserDevicesController.instance().run { update(create().apply { deviceName = name; isCurrent = current; deviceType = type }) }

    /**
     * Depth-first and in child order, this returns the text of every TextView whose id equals id.
     * A non-matching leaf contributes an empty list, so a tree with no match yields an empty list.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /**
     * Makes at most 50 rounds, each a looper drain, a forced layout, a predicate check and a 50 ms
     * sleep. It returns as soon as until holds, and otherwise returns the last view so the
     * following assertion reports what is actually shown.
     */
    private fun settle(fragment: Fragment, until: (View) -> Boolean): View {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // requireView throws if the fragment has no view. The local recycler function returns
            // the first RecyclerView found depth-first, which may be the list container itself.
            fragment.requireView().findViewById<ViewGroup>(R.id.auth_security_list).let { list ->
                fun recycler(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }
                recycler(list)?.run {
                    // A fixed 600x1600 exact measure and layout lets the RecyclerView attach item
                    // views; texts only sees rows that exist as children.
                    measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                    layout(0, 0, 600, 1600)
                }
            }
            if (until(fragment.requireView())) return fragment.requireView()
            // The pause gives loading that finishes outside the main looper time to post its
            // results before the next drain.
            Thread.sleep(50)
        }
        return fragment.requireView()
    }

    @Test
    fun `sessions list shows devices by section and closing all keeps the current one`() {
        // Three devices are seeded: the current active one, another active one and a blocked one.
        // These give two sections and three names.
        device("Этот телефон", current = true)
        device("Ноутбук склада")
        device("Чужой планшет", type = UserDeviceType.BLOCKED_DEVICE)
        // The theme is set on the activity before setup so the views inflated later resolve it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        val fragment = Caller.list.get().listFragment
        // commitNow attaches the fragment synchronously, so settle can call requireView right
        // away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var view = settle(fragment) { texts(it, R.id.auth_security_list_device_name).size == 3 }
        // Section titles are compared in order: the active section comes first, then the blocked
        // one.
        assertEquals(listOf("Активные сеансы", "Заблокированные устройства"), texts(view, R.id.auth_devices_list_title))
        // Names are sorted because the order of rows inside a section is not asserted.
        assertEquals(listOf("Ноутбук склада", "Чужой планшет", "Этот телефон"), texts(view, R.id.auth_security_list_device_name).sorted())

        // The click opens a confirmation dialog. After the looper drain, it is the single
        // DialogFragment in the fragment's child manager, and single throws if there is none or
        // more than one.
        view.findViewById<View>(R.id.auth_security_list_finish_all).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.single { it is androidx.fragment.app.DialogFragment }
        // Pressing the positive button confirms closing the sessions.
        dialog.requireView().findViewById<View>(RModal.id.modalwindows_positive_button).performClick()
        // Only the non-current active device should disappear, so the count drops from 3 to 2
        // while the current phone and the blocked tablet remain.
        view = settle(fragment) { texts(it, R.id.auth_security_list_device_name).size == 2 }
        assertEquals(listOf("Чужой планшет", "Этот телефон"), texts(view, R.id.auth_security_list_device_name).sorted())
    }
}
