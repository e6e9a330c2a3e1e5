/*
 * Robolectric tests of SwitchAccountFragment over accounts held in AuthServiceStore. The helpers
 * poll the main looper for a condition and sign in through AuthService on a separate thread,
 * waiting until AppStandIn reports that account as current. They also collect account name views
 * after forcing a layout on each RecyclerView. The first test signs in two accounts, switches to
 * the non-current one and checks the restart, the new current account and where a password change
 * lands. The second pulls the list down twice and checks the names are unchanged.
 */
package ru.gardetra.sbis.auth_settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.AuthServiceStore

/**
 * Переключение между двумя учётными записями, которыми выполнен вход на устройстве: экран переключения
 * показывает обе, выбранная становится учётной записью сессии (и на сервере: смена пароля - её), приложение открывается
 * заново.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchAccountTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Up to 100 rounds of idling the main looper and sleeping 30 ms, about 3 s. On timeout it
     * returns silently, so the next assertion reports the failure.
     */
    private fun idle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(30)
        }
    }

    /**
     * Name of the account AppStandIn's login interface treats as current, or null when there is
     * none.
     */
    private fun current() = AppStandIn.loginInterface.currentAccount?.name

    private fun signIn(login: String, password: String) {
        // The login call runs on its own thread and get() blocks until it returns. The main looper
        // is then idled until the account change reaches AppStandIn.
        Executors.newSingleThreadExecutor().submit { AuthService.instance().authByLogin(login, password) }.get()
        idle { current() == login }
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Lays out each RecyclerView at 600 x 1600 so its rows exist, then walks the tree again to
     * pick up the name views that layout created.
     */
    private fun names(activity: FragmentActivity): List<TextView> {
        all(activity.window.decorView).filterIsInstance<RecyclerView>().forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 600, 1600)
        }
        return all(activity.window.decorView).filter { it.id == R.id.auth_user_account_name }.map { it as TextView }
    }

    @Test
    fun `the other signed-in account becomes the session's and the app restarts`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        // Accounts the store accepts, given as login:password pairs separated by commas.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret,north:north1")
        // Signing in north and then keeper leaves both signed in on the device with keeper
        // current.
        signIn("north", "north1")
        signIn("keeper", "secret")
        assertEquals("keeper", current())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SwitchAccountFragment.newInstance(R.string.auth_settings_switch_account_label)).commitNow()
        // Waits for both rows; the names are compared as a set, so row order is not checked.
        idle { names(activity).size == 2 }
        assertEquals(setOf("keeper", "north"), names(activity).map { it.text.toString() }.toSet())
        // Строка текущей учётной записи отмечена фоном, другая - нет.
        fun mark(name: String) = (names(activity).first { it.text.toString() == name }.parent as View).background?.current
        // The current account's row has a background drawable. For the other row, either the
        // background or its current state is null.
        assertNotNull(mark("keeper"))
        assertNull(mark("north"))

        (names(activity).first { it.text.toString() == "north" }.parent as View).performClick()
        // Waits until a started activity is recorded; nextStartedActivity then consumes it for the
        // check.
        idle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AppStandIn.MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals("north", current())

        // Сервер действует за выбранную: её пароль принят и сменён у неё, у первой - прежний.
        AppStandIn.loginInterface.changePassword("north1", "North#Pass-2").blockingAwait()
        // Only north's password changed in the store; keeper keeps the one it signed in with.
        assertEquals(mapOf("keeper" to "secret", "north" to "North#Pass-2"), AuthServiceStore.accounts())
        // Sets north's password back to north1, as configured at the start.
        AppStandIn.loginInterface.changePassword("North#Pass-2", "north1").blockingAwait()
    }

    @Test
    fun `a pull down on the account list stops its spinner and leaves the accounts as they are`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SwitchAccountFragment.newInstance(R.string.auth_settings_switch_account_label)).commitNow()
        // At least one row must be bound before the names are read.
        idle { names(activity).isNotEmpty() }
        val accounts = names(activity).map { it.text.toString() }
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.auth_settings_switch_account_swipe_refresh_layout)

        // Две тяги вниз от верха списка: каждая кончается.
        repeat(2) { assertTrue(AppStandIn.pullDown(refresh)) }
        // Keeper is listed, and after both pulls the same names appear in the same order.
        assertTrue("keeper" in accounts)
        assertEquals(accounts, names(activity).map { it.text.toString() })
    }
}
