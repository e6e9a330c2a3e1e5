/*
 * Drives attachment signing with a cloud certificate end to end. Each test puts a certificate and
 * a confirmation mode into AttachmentSignatureStore, then opens AttachmentsSigningActivity through
 * the intent factory that Caller receives from the plugin system. It polls the main looper until
 * the expected confirmation window shows. The MyDSS test then confirms through the store. The SMS
 * test types a wrong code and then the code the store recorded as sent. Both end with RESULT_OK
 * and the store listing redaction as signed for OBJECT. start must run before sign, because it
 * registers Caller and so fills Caller.signing.
 */
package ru.gardetra.sbis.certificate_activation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import java.util.UUID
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
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningActivity
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.certificate_activation.confirmation.presentation.MyDssConfirmationFragment
import ru.gardetra.sbis.cryptography.generated.AccessType
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.pin_code.presentation.PinCodeFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.crypto.AttachmentSignatureStore

/**
 * Подпись вложений облачным (DSS) сертификатом: сервер ждёт подтверждения операции - в приложении MyDSS (окно
 * ожидания MyDssConfirmationFragment) или кодом из SMS (окно ввода кода активации).
 */
@RunWith(RobolectricTestRunner::class)
class DssConfirmationTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Карточка документа, которая подписывает его вложения. */
    object Caller : BasePlugin<Unit>() {
        // Filled by the require callback when PluginManager resolves dependencies during
        // PluginSystem.initialize in start. Reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var signing: FeatureProvider<AttachmentsSigningIntentFactory>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(AttachmentsSigningIntentFactory::class.java) { signing = it }.build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fresh random id per test instance, so the signed list for OBJECT can only equal
     * listOf(redaction) if this run's request was signed.
     */
    private val redaction = UUID.randomUUID().toString()

    @Before
    fun start() {
        // Cleared before the plugins are registered, so certificates or signatures left by an
        // earlier test cannot change which window appears.
        AttachmentSignatureStore.clear()
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
    }

    @After
    fun clear() = AttachmentSignatureStore.clear()

    @Test
    fun `a cloud signature waits in the MyDSS sheet until the app confirms it, then the attachment is signed`() {
        // The second argument is the confirmation mode. With "mydss" this test expects
        // MyDssConfirmationFragment, and with "sms" the other test expects a PinCodeFragment.
        AttachmentSignatureStore.putDssCertificate(cloudCertificate(), "mydss")
        val screen = sign()
        waitFor(screen) { fragments(screen.supportFragmentManager).any { it is MyDssConfirmationFragment && it.isAdded } }
        // Nothing may be signed while the sheet waits. isNullOrEmpty accepts both a missing key
        // and an empty list.
        assertTrue(AttachmentSignatureStore.signed[OBJECT].isNullOrEmpty())

        AttachmentSignatureStore.confirmInMyDss(OBJECT)
        waitFor(screen) { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf(redaction), AttachmentSignatureStore.signed[OBJECT])
    }

    @Test
    fun `a cloud signature confirmed by SMS - a wrong code is refused in the code window, the sent code signs`() {
        AttachmentSignatureStore.putDssCertificate(cloudCertificate(), "sms")
        val screen = sign()
        // Queried again on every call instead of kept in a variable, so it always reflects the
        // current fragment tree. Only a PinCodeFragment whose view has been created counts.
        fun codeWindow() = fragments(screen.supportFragmentManager).filterIsInstance<PinCodeFragment>().firstOrNull { it.view != null }
        waitFor(screen) { codeWindow() != null }

        // A code the store did not send. The test expects the error text to be set on the
        // TextInputLayout, and the window to stay open.
        enter(screen, codeWindow()!!, "000000")
        waitFor(screen) { codeWindow()?.requireView()?.findViewById<TextInputLayout>(ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text_layout)?.error != null }
        assertEquals("Неверный код подтверждения",
            codeWindow()!!.requireView().findViewById<TextInputLayout>(ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text_layout).error)

        // getValue throws if no code was recorded for the pending operation's id, and the non-null
        // assertion fails if OBJECT has no pending operation, so both steps also check that the
        // SMS was requested.
        val sent = AttachmentSignatureStore.sentCodes.getValue(AttachmentSignatureStore.pendingOperation(OBJECT)!!.operationId)
        enter(screen, codeWindow()!!, sent)
        waitFor(screen) { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf(redaction), AttachmentSignatureStore.signed[OBJECT])
    }

    /**
     * Only the DSS key type and TEMPORARY_PASSWORD access type matter for the flow. The random
     * first field keeps certificates from different tests distinct.
     */
    private fun cloudCertificate() = Certificate(
        UUID.randomUUID().toString(), 77, "ООО Склад", "Иванов Пётр Сергеевич", "Кладовщик", null, CertKeyType.DSS, true,
        AccessType.TEMPORARY_PASSWORD, "79101234567"
    )

    /** Карточка документа подписывает вложение [redaction] облачным сертификатом пользователя. */
    private fun sign(): FragmentActivity {
        // setup takes the activity through create, start and resume, so its first fragments exist
        // when waitFor starts polling.
        val intent = Caller.signing.get().newAttachmentSigningActivityIntent(app, OBJECT, listOf(redaction))
        return Robolectric.buildActivity(AttachmentsSigningActivity::class.java, intent).setup().get()
    }

    /**
     * Types the code, presses the header button that submits it, and then runs the queued
     * main-looper work so the click's handlers take effect before the caller checks anything.
     */
    private fun enter(screen: FragmentActivity, window: PinCodeFragment, code: String) {
        window.requireView().findViewById<EditText>(ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text).setText(code)
        window.requireView().findViewById<View>(ru.gardetra.sbis.pin_code.R.id.pin_code_header_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first and parent first: an activity holding fragment A, which holds child B, yields
     * [A, B]. This lets nested confirmation windows be found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Polls for up to 10 seconds, running the main looper and sleeping 20 ms between checks,
     * because the signing work finishes off the main thread. On timeout it returns quietly, and
     * the assertion that follows reports the failure.
     */
    private fun waitFor(screen: FragmentActivity, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        /**
         * Key under which the store keeps the signed and pending entries, and the object passed in
         * the signing intent.
         */
        const val OBJECT = "СлужЗап"
    }
}
