/*
 * Drives LoginActivity under Robolectric, with plugins registered in setUp and accounts supplied
 * through AuthServiceStore system properties, then waits for the main activity to start. Sign-in
 * runs in the background, so idle() mixes real sleeps with main looper idling, and started() polls
 * the shadow activity for up to 15 seconds. Tests needing other settings overwrite the property
 * after setUp; @After methods close screens and clear the shared-account and login-token
 * properties. Logout is checked through AppStandIn.loginInterface.
 */
package ru.gardetra.sbis.login

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment
import ru.gardetra.sbis.pin_code.presentation.PinCodeFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.barcodereader.CameraStandIn
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Вход на экране входа (LoginActivity, EntryFragment) учётными записями, которые называет настройка
 * заглушки: по логину и паролю, по телефону с кодом, демо-входом, QR-кодом и аккаунтом, который выгрузило другое приложение; выход.
 */
@RunWith(RobolectricTestRunner::class)
class EntryTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Two entries: a login and a digits-only phone, whose value after the colon the phone test
        // enters as its code.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret,79001234567:4321")
        // Runs before each test after the accounts property is written, registering only
        // AppStandIn.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
    }

    /**
     * 50 rounds of a 20 ms real sleep followed by main looper idling, about one second, so
     * background work can post results that the looper then runs.
     */
    private fun idle() = repeat(50) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }

    /** Активность, которую запустил [activity], когда вход (он идёт в фоне) завершился; null - если за 15 с ничего. */
    private fun started(activity: Activity): String? {
        // Wall-clock deadline, since the background sign-in runs in real time.
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            // nextStartedActivity consumes the recorded intent; its component's class name is
            // returned, or null when the intent has no component.
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
            idle()
        }
        // Timing out returns null, so the caller's assertEquals shows the mismatch.
        return null
    }

    /**
     * Builds and resumes a fresh LoginActivity, fills login and password, taps login and idles;
     * the activity is returned for further checks.
     */
    private fun enter(login: String, password: String) = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        idle()
        findViewById<EditText>(R.id.auth_entry_phone_or_login).setText(login)
        findViewById<EditText>(R.id.auth_entry_password).setText(password)
        findViewById<View>(R.id.auth_login_button).performClick()
        idle()
    }

    @Test
    fun `a wrong password is refused with its message, the right one opens the main screen`() {
        val activity = enter("keeper", "wrong")
        // A refused password appears as the error of the password input layout.
        assertEquals("Неверный логин или пароль", activity.findViewById<TextInputLayout>(R.id.auth_password_layout).error?.toString())

        // The same activity is reused, so a corrected password must succeed after an earlier
        // refusal.
        activity.findViewById<EditText>(R.id.auth_entry_password).setText("secret")
        activity.findViewById<View>(R.id.auth_login_button).performClick()
        idle()
        assertEquals(AppStandIn.MAIN_ACTIVITY, started(activity))
    }

    @Test
    fun `the demo button signs in with the demo account of the app`() {
        // Replaces the setUp accounts for this test only; the demo button is expected to sign in
        // with this accounting entry.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "accounting:demo")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.auth_btn_demo).performClick()
        idle()
        assertEquals(AppStandIn.MAIN_ACTIVITY, started(activity))
    }

    @Test
    fun `a QR code before the camera signs in with its token`() {
        // Maps a login token to an account; cleared again in clearSharedAccounts.
        System.setProperty(AuthServiceStore.LOGIN_TOKENS_SETTING, "qr-7f3a:keeper")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // Tapping the QR icon opens the camera scanner that showFrame feeds below.
        activity.findViewById<View>(R.id.auth_qr_code_icon).performClick()
        idle()
        // Encodes a login address carrying the token into a 300x300 QR bit matrix.
        val matrix = MultiFormatWriter().encode("https://online.example/auth/qrcode/login?token=qr-7f3a", BarcodeFormat.QR_CODE, 300, 300)
        CameraStandIn.showFrame(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            // Pixels are black for set matrix bits and white otherwise.
            for (x in 0 until 300) for (y in 0 until 300) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        })
        idle()
        assertEquals(AppStandIn.MAIN_ACTIVITY, started(activity))
    }

    /**
     * Recursively lists the fragments of a manager and of all nested child managers, each parent
     * before its children.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun `a phone gets a code request, and the code signs in`() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // The phone is typed with spaces and dashes, unlike the digits-only entry in the accounts
        // property.
        activity.findViewById<EditText>(R.id.auth_entry_phone_or_login).setText("+7 900 123-45-67")
        idle()
        activity.findViewById<View>(R.id.auth_send_code).performClick()
        idle()
        // The code screen is a nested PinCodeFragment; single() requires exactly one.
        val codeView = fragments(activity.supportFragmentManager).filterIsInstance<PinCodeFragment>().single().requireView()
        codeView.findViewById<EditText>(ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text).setText("4321")
        codeView.findViewById<View>(ru.gardetra.sbis.pin_code.R.id.pin_code_header_btn).performClick()
        idle()
        assertEquals(AppStandIn.MAIN_ACTIVITY, started(activity))
    }

    /**
     * System properties outlive a test, so these two are cleared after each one, while the
     * accounts property is rewritten in setUp instead.
     */
    @After
    fun clearSharedAccounts() {
        System.clearProperty(AuthServiceStore.SHARED_ACCOUNTS_SETTING)
        System.clearProperty(AuthServiceStore.LOGIN_TOKENS_SETTING)
    }

    @Test
    fun `an account that a sibling app shares is offered and signs in with a tap`() {
        // The login offered as shared by a sibling app.
        System.setProperty(AuthServiceStore.SHARED_ACCOUNTS_SETTING, "keeper")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val list = fragments(activity.supportFragmentManager).filterIsInstance<SharedLoginFragment>().single()
            .requireView().findViewById<RecyclerView>(ru.gardetra.sbis.auth_shared.R.id.auth_shared_persons_list)
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows creates the row views.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val titles = (0 until list.childCount).map { list.getChildAt(it) }
        // Expected rows: the shared account first, then the entry for another user.
        assertEquals(listOf("keeper", activity.getString(ru.gardetra.sbis.auth_shared.R.string.auth_shared_another_user)),
            titles.map { (it.findViewById<TextView>(ru.gardetra.sbis.auth_shared.R.id.sharedTitle) ?: it as TextView).text.toString() })

        titles.first().performClick()
        idle()
        assertEquals(AppStandIn.MAIN_ACTIVITY, started(activity))
    }

    @Test
    fun `logout ends the session and reports it`() {
        enter("keeper", "secret")
        // Subscribed after sign-in; only the last recorded event is checked.
        val events = AppStandIn.loginInterface.getEventsObservable().test()

        // Logout runs on a worker thread, and get() waits for it to finish.
        Executors.newSingleThreadExecutor().submit { AppStandIn.loginInterface.logout() }.get()
        idle()

        assertFalse(AppStandIn.loginInterface.isAuthorized())
        assertEquals(AuthEvent.EventType.LOGOUT, events.values().last().eventType)
    }
}
