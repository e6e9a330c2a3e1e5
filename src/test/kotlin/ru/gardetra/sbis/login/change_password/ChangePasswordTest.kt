/*
 * Opens the login settings fragment, follows its change-password item, and submits the
 * change-password form twice: first with a wrong current password, then with the right one. The
 * results are checked by real sign-in attempts through AuthService rather than by screen state
 * alone. all flattens the view tree and fragments flattens nested fragment managers, so the test
 * can find screens opened inside child managers. The plugin system must be initialized and the
 * clerk session started before the settings fragment is created.
 */
package ru.gardetra.sbis.login.change_password

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

/**
 * Смена пароля с экрана безопасности настроек: текущий пароль проверяет сервер (неверный - ошибка под полем, пароль
 * прежний), новый действует при следующем входе, старый - нет.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Настройки приложения, которые открывают экран безопасности входа. */
    object Caller : BasePlugin<Unit>() {
        // This field is assigned by the require callback once the plugin manager resolves
        // LoginSettingsInterface.
        lateinit var settings: FeatureProvider<LoginSettingsInterface>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(LoginSettingsInterface::class.java) { settings = it }.build()
        override val customizationOptions = Unit
    }

    /**
     * Returns a pre-order list: the view itself first, then each child's subtree in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Recursion through childFragmentManager includes fragments nested at any depth, not only
     * those added to the activity.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Makes up to 100 rounds of a looper drain, a find call and a 30 ms sleep. It returns the
     * first non-null result and throws AssertionError if none appears.
     */
    private fun <T> settle(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("screen did not settle")
    }

    /**
     * Runs authByLogin for clerk on a fresh single-thread executor and blocks on get. Any failure,
     * including the ExecutionException that wraps a refusal, makes this return false.
     */
    private fun signsIn(password: String) =
        runCatching { Executors.newSingleThreadExecutor().submit<UUID> { AuthService.instance().authByLogin("clerk", password) }.get() }.isSuccess

    @Test
    fun `the current password is checked by the server and the new one works at the next sign-in`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        // This starts the session for the clerk account, whose old password is the one later typed
        // as current.
        AppStandIn.signIn("clerk:Old-pass-1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Caller.settings.get().getLoginSettingsFragment(1, true, true)).commitNow()

        // The item is located by its visible label. The click then goes to the label's parent row
        // rather than to the TextView itself.
        val item = settle { all(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Сменить пароль" } }
        (item.parent as View).performClick()
        // The change-password screen may sit in a nested child manager, so all fragments are
        // searched until its view exists.
        val screen = settle { fragments(activity.supportFragmentManager).filterIsInstance<ChangePasswordFragment>().firstOrNull()?.view }
        // The new and repeated passwords are always equal, so only the current password can make a
        // submission fail. The looper drain lets the screen process the typed text before the done
        // button is pressed.
        val submit = { current: String ->
            screen.findViewById<EditText>(R.id.input_current_password).setText(current)
            screen.findViewById<EditText>(R.id.new_password_edit_text).setText("Nov9#Parol-x2")
            screen.findViewById<EditText>(R.id.repeat_password_edit_text).setText("Nov9#Parol-x2")
            shadowOf(Looper.getMainLooper()).idle()
            screen.findViewById<View>(R.id.change_password_done).performClick()
        }

        submit("wrong-pass")
        // After a rejected submission the done button must still carry its icon.
        assertNotNull("the done button's icon", screen.findViewById<SbisRoundButton>(R.id.change_password_done).icon)
        val currentLayout = screen.findViewById<TextInputLayout>(R.id.current_password_input_layout)
        // The server check completes asynchronously, so settle waits until the current-password
        // layout shows an error and then compares its text.
        assertEquals("Неверный пароль", settle { currentLayout.error?.toString() })
        // The new password must not work yet, which proves the wrong current password blocked the
        // change.
        assertEquals(false, signsIn("Nov9#Parol-x2"))

        submit("Old-pass-1")
        // The loop repeats until sign-in with the new password succeeds, and throws if it never
        // does.
        settle { Unit.takeIf { signsIn("Nov9#Parol-x2") } }
        // Once the change succeeds, the old password is refused.
        assertEquals(false, signsIn("Old-pass-1"))
    }
}
