/*
 * Drives personal-account registration through the login activity's screens in sequence: the
 * registration button, the account kind, a phone code, the data form, then consent. dataScreen
 * walks up to the data form, fill types the form fields, and the tests then check the consent step
 * and the resulting accounts through AuthServiceStore. setUp seeds existing accounts, registers
 * plugins and clears recorded codes before each test. find, idle and started all combine short
 * real sleeps with main-looper drains, because the screens react to work finishing outside the
 * looper.
 */
package ru.gardetra.sbis.login.registration

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.login.UserServiceStore

/**
 * Регистрация личного аккаунта с экрана входа: кнопка регистрации, выбор вида аккаунта, код на телефон,
 * данные с логином и паролем, согласие. Учётная запись появляется у сервиса входа только после согласия.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // This seeds the existing accounts, including the keeper login that the second test
        // expects to be reported as taken.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        // Codes are cleared so dataScreen's single() sees only the code sent during the current
        // test.
        UserServiceStore.sentCodes.clear()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Вид [id] на показанном экране (последний добавленный), когда он появится (до 15 с). */
    private fun <T : View> find(activity: FragmentActivity, id: Int): T {
        // This sets a 15-second wall-clock deadline. Each round searches fragments, sleeps 20 ms
        // and drains the looper.
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            // The search is reversed so the most recently added fragments are searched first. This
            // way a view id that also exists on an earlier screen resolves to the screen on top.
            fragments(activity.supportFragmentManager).asReversed()
                .firstNotNullOfOrNull { it.view?.findViewById<T>(id) }?.let { return it }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // On timeout, the error names the missing view by its resource entry name.
        throw AssertionError("${activity.resources.getResourceEntryName(id)} is not shown")
    }

    /**
     * Runs 50 rounds of a 20 ms sleep plus a looper drain, about one second of real time.
     */
    private fun idle() = repeat(50) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Polls for up to 15 seconds, with one full idle per round, and returns the class name of the
     * next started activity or null. nextStartedActivity consumes the intent it returns.
     */
    private fun started(activity: Activity): String? {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
            idle()
        }
        return null
    }

    /**
     * Returns true only for WrongLoginOrPasswordException. A successful sign-in or any other error
     * gives false.
     */
    private fun signInRefused(login: String, password: String) =
        runCatching { AuthServiceStore.authByLogin(login, password) }.exceptionOrNull() is WrongLoginOrPasswordException

    /** Экран входа -> «Регистрация» -> личный аккаунт -> код из СМС на телефон: экран данных регистрации. */
    private fun dataScreen(): FragmentActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        find<View>(activity, R.id.auth_registration).performClick()
        find<View>(activity, R.id.auth_personal_account).performClick()

        // After typing the phone number, the idle lets the screen handle the text before send is
        // pressed.
        find<EditText>(activity, ru.gardetra.sbis.auth_request_code.R.id.auth_request_code_phone_number).setText("9015556677")
        idle()
        find<View>(activity, ru.gardetra.sbis.auth_request_code.R.id.auth_request_code_send_btn).performClick()
        // single() requires exactly one code recorded since setUp and types that code into the PIN
        // field. The header button then submits it.
        find<EditText>(activity, ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text).setText(UserServiceStore.sentCodes.values.single())
        find<View>(activity, ru.gardetra.sbis.pin_code.R.id.pin_code_header_btn).performClick()
        return activity
    }

    private fun fill(activity: FragmentActivity, login: String, password: String, repeated: String) {
        find<EditText>(activity, R.id.auth_registration_surname_edit_text).setText("Складов")
        find<EditText>(activity, R.id.auth_registration_name_edit_text).setText("Пётр")
        // The login and password fields are looked up only after the credentials label is clicked,
        // and find waits for them to appear.
        find<View>(activity, R.id.auth_registration_credentials_label).performClick()
        find<EditText>(activity, R.id.auth_registration_login_edit_text).setText(login)
        find<EditText>(activity, R.id.auth_registration_password_edit_text).setText(password)
        find<EditText>(activity, R.id.auth_registration_second_password_edit_text).setText(repeated)
    }

    @Test
    fun `a personal account registered through the screens is signed in only after consent`() {
        val activity = dataScreen()
        fill(activity, "sklad.petr", "Kladovaya-77", "Kladovaya-77")
        // The button reference is kept because the same button is pressed again after consent is
        // declined.
        val register = find<View>(activity, R.id.auth_registration_button)
        register.performClick()

        // Declining consent must leave no account behind, so signing in with the new credentials
        // is refused.
        find<View>(activity, ru.gardetra.sbis.consent.R.id.disagree_button).performClick()
        idle()
        assertTrue(signInRefused("sklad.petr", "Kladovaya-77"))

        // A second press asks for consent again. Agreeing must start the main activity and leave
        // the login interface authorized.
        register.performClick()
        find<View>(activity, ru.gardetra.sbis.consent.R.id.agree_button).performClick()
        assertEquals(AppStandIn.MAIN_ACTIVITY, started(activity))
        assertTrue(AppStandIn.loginInterface.isAuthorized())

        // Logout runs on a worker thread, and the test blocks until it completes.
        Executors.newSingleThreadExecutor().submit { AppStandIn.loginInterface.logout() }.get()
        // A fresh login activity signs in with the registered credentials, proving the account
        // persisted after logout.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        again.findViewById<EditText>(R.id.auth_entry_phone_or_login).setText("sklad.petr")
        again.findViewById<EditText>(R.id.auth_entry_password).setText("Kladovaya-77")
        again.findViewById<View>(R.id.auth_login_button).performClick()
        assertEquals(AppStandIn.MAIN_ACTIVITY, started(again))
        // Учётная запись теста удаляется на сервере, как её удалил бы пользователь: иначе вход ею остаётся в списке устройства.
        UserServiceStore.deleteCurrent()
    }

    @Test
    fun `a taken login and unequal passwords are refused with their messages, no consent is asked`() {
        val activity = dataScreen()
        // The form uses the seeded login keeper and repeated passwords that differ in their last
        // digit, so two separate field errors are expected.
        fill(activity, "keeper", "Kladovaya-77", "Kladovaya-78")
        find<View>(activity, R.id.auth_registration_button).performClick()

        val login = find<TextInputLayout>(activity, R.id.auth_registration_login)
        val repeated = find<TextInputLayout>(activity, R.id.auth_registration_second_password)
        val until = System.currentTimeMillis() + 15_000
        // The loop waits up to 15 seconds for the login error. The password mismatch error is
        // asserted after the same wait.
        while (login.error.isNullOrEmpty() && System.currentTimeMillis() < until) idle()
        assertEquals("Логин занят", login.error?.toString())
        assertEquals("Пароли не совпадают", repeated.error?.toString())
        // With either error present, the flow must not reach the consent screen.
        assertTrue(fragments(activity.supportFragmentManager).none { it is ConsentFragment })
    }
}
