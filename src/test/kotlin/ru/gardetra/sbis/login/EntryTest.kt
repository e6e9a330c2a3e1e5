package ru.gardetra.sbis.login

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.AuthServiceStore

/**
 * Вход на экране входа (LoginActivity, EntryFragment) учётной записью, которую называет настройка
 * заглушки: неверный пароль отклоняется с сообщением сервиса, верный ведёт на главный экран.
 */
@RunWith(RobolectricTestRunner::class)
class EntryTest {

    @Before
    fun setUp() {
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager().apply { registerPlugins(AppStandIn) })
    }

    private fun idle() = repeat(50) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a wrong password is refused with its message, the right one opens the main screen`() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        activity.findViewById<EditText>(R.id.auth_entry_phone_or_login).setText("keeper")
        activity.findViewById<EditText>(R.id.auth_entry_password).setText("wrong")
        activity.findViewById<android.view.View>(R.id.auth_login_button).performClick()
        idle()
        assertEquals("Неверный логин или пароль", activity.findViewById<TextInputLayout>(R.id.auth_password_layout).error?.toString())

        activity.findViewById<EditText>(R.id.auth_entry_password).setText("secret")
        activity.findViewById<android.view.View>(R.id.auth_login_button).performClick()
        idle()
        assertEquals(AppStandIn.MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
