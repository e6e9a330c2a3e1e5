/*
 * Opens the login settings fragment through a plugin requiring LoginSettingsInterface and checks
 * the embedded SecurityFragment. It must list the device from UserDevicesStore, and deleting the
 * account must take two confirmations. The test empties the device store, registers plugins, signs
 * in and adds one current device before hosting the fragment in a themed activity. settle()
 * repeatedly idles and lays out every RecyclerView until a condition holds; dialog() returns the
 * newest added dialog fragment of a fragment.
 */
package ru.gardetra.sbis.login.auth_devices

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.login.auth_security_list.R as RList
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
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.login.UserDevicesStore
import ru.gardetra.sbis.stubs.login.UserServiceStore
import ru.gardetra.sbis.userdevices.generated.UserDevicesController
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

@RunWith(RobolectricTestRunner::class)
class SecurityScreenTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Настройки приложения, которые открывают экран безопасности входа. */
    object Caller : BasePlugin<Unit>() {
        lateinit var settings: FeatureProvider<LoginSettingsInterface>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(LoginSettingsInterface::class.java) { settings = it }.build()
        override val customizationOptions = Unit
    }

    /**
     * Depth-first preorder list of a view and all its descendants.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Up to 50 rounds of idling, laying out every RecyclerView at 600x1600 so rows are created,
     * checking, then sleeping 50 ms; root is a function so each round sees the current tree, and
     * the root is returned whether or not the condition held.
     */
    private fun settle(root: () -> View, until: (View) -> Boolean): View {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            all(root()).filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            if (until(root())) return root()
            Thread.sleep(50)
        }
        return root()
    }

    private fun dialog(fragment: Fragment): View {
        shadowOf(Looper.getMainLooper()).idle()
        // last with isAdded picks the most recently added dialog still attached, throwing
        // NoSuchElementException when there is none.
        return fragment.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last { it.isAdded }.requireView()
    }

    /**
     * Texts of every device name view in the tree, in traversal order.
     */
    private fun names(view: View) = all(view).filter { it.id == RList.id.auth_security_list_device_name }.map { (it as TextView).text.toString() }

    @Test
    fun `security screen embeds the sessions list and asks twice before deleting the account`() {
        UserDevicesStore.clear()
        // Registration happens after clearing the store and before sign-in and the device update.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
        // Stores one device marked as current, the only row the list should show.
        UserDevicesController.instance().run { update(create().apply { deviceName = "Терминал склада"; isCurrent = true }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        val host = Caller.settings.get().getLoginSettingsFragment(1, true, true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        // Waits until at least one device name is bound anywhere in the window.
        val view = settle({ activity.window.decorView }) { names(it).isNotEmpty() }
        val security = host.childFragmentManager.fragments.filterIsInstance<SecurityFragment>().single()
        assertEquals(listOf("Терминал склада"), names(view))

        // Удаление учётной записи - в два подтверждения: первое только открывает второе.
        all(security.requireView()).first { it is TextView && it.text.toString() == "Удалить учётную запись" }.let { it.parent as View }.performClick()
        val first = dialog(security)
        assertEquals("Удалить учётную запись?", first.findViewById<TextView>(RModal.id.modalwindows_alert_title).text.toString())
        first.findViewById<View>(RModal.id.modalwindows_positive_button).performClick()
        val second = dialog(security)
        // The second message may be either of two strings, so both are resolved and either is
        // accepted.
        val messages = listOf(R.string.auth_devices_second_dialog_message, R.string.auth_devices_second_dialog_phys_message).map(security::getString)
        assertEquals(true, second.findViewById<TextView>(RModal.id.modalwindows_message).text.toString() in messages)
        // The account is still readable, since only the second dialog has been opened and its
        // buttons are not pressed.
        assertEquals("keeper", UserServiceStore.read(AuthServiceStore.userId("keeper"))?.login)
    }
}
