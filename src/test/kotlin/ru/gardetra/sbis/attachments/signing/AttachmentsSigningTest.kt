/*
 * Robolectric tests of the attachment signing screen, whose intent comes from a factory obtained
 * through the plugin system. The first test resets the crypto controller's licence status, waits
 * until it is known again, opens the signing activity and expects it to finish with a licence
 * toast and a cancelled result. The second opens the activity without resuming it and shows the
 * same progress message twice on its fragment, expecting a single progress dialog.
 */
package ru.gardetra.sbis.attachments.signing

import android.app.Activity
import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningActivity
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningFragment
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.LicenseStatus
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class AttachmentsSigningTest {

    /**
     * Closes screens opened by each test.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Карточка документа, которая подписывает его вложения. */
    class Caller : BasePlugin<Unit>() {
        lateinit var signing: FeatureProvider<AttachmentsSigningIntentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(AttachmentsSigningIntentFactory::class.java) { signing = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `signing an attachment stops at the provider's licence answer and the screen closes with it`() {
        // Контроллер живёт весь процесс: сведения прошлого запуска сбрасываются, чтобы ждать именно этот.
        CryptoMobileApi.instance().SetProviderLicenseInfo("", "", LicenseStatus.UNKNOWN, 0)
        // Plugins are registered only after the licence info has been reset, then the status is
        // polled.
        val caller = Caller().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
        // Waits at most 10 s for the licence status to move away from UNKNOWN before the screen is
        // opened.
        val deadline = System.currentTimeMillis() + 10_000
        while (CryptoMobileApi.instance().GetLicenseStatus().status == LicenseStatus.UNKNOWN && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        // The intent carries the name "СлужЗап" and one random attachment id.
        val intent = caller.signing.get().newAttachmentSigningActivityIntent(app, "СлужЗап", listOf(UUID.randomUUID().toString()))
        val screen = Robolectric.buildActivity(AttachmentsSigningActivity::class.java, intent).setup()
        // Up to 200 rounds of draining the looper with 25 ms pauses; return@repeat only ends the
        // current round, so once the activity is finishing the rest of the rounds just drain the
        // looper without pausing.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.get().isFinishing) return@repeat
            Thread.sleep(25)
        }

        assertTrue(screen.get().isFinishing)
        // The screen must close with this toast and with RESULT_CANCELED.
        assertEquals("Некорректная лицензия", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
    }

    @Test
    fun `a repeated progress message of the signing screen keeps its one progress dialog`() {
        // A fresh plugin system for this test fills the signing provider.
        val caller = Caller().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
        val intent = caller.signing.get().newAttachmentSigningActivityIntent(app, "СлужЗап", listOf(UUID.randomUUID().toString()))
        // Экран на виду, но ещё не запустил подписание (заглушка сразу ответила бы ошибкой лицензии и закрыла его).
        val screen = Robolectric.buildActivity(AttachmentsSigningActivity::class.java, intent).create().start().get()
        // The activity's current fragment is the signing fragment whose progress dialog is tested.
        val signing = screen.currentFragment as AttachmentsSigningFragment

        // Презентер показывает прогресс на каждом шаге подписания, пока диалог прошлого шага ещё открыт.
        signing.showProgressDialog(R.string.attachments_signing_certificate_data_loading)
        signing.showProgressDialog(R.string.attachments_signing_certificate_data_loading)

        // Only one BaseProgressDialogFragment may be in the fragment's child fragment manager
        // after the two calls.
        assertEquals(1, signing.childFragmentManager.fragments.filterIsInstance<BaseProgressDialogFragment>().size)
    }
}
