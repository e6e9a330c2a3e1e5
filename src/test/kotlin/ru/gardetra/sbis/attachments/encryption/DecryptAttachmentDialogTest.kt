/*
 * Robolectric test that gets the decrypt fragment factory through the plugin system and shows the
 * dialog it creates over a bare FragmentActivity. The parameters describe a file encrypted by
 * password with the DECRYPT action. The test checks that the dialog shows the password field and
 * the decrypt description, and that its positive button stays disabled until a password is typed.
 */
package ru.gardetra.sbis.attachments.encryption

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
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
class DecryptAttachmentDialogTest {

    /**
     * Closes screens opened by the test so the dialog does not remain for the next one.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который открывает расшифровку вложения (как просмотр вложений). */
    class HostPlugin : BasePlugin<Unit>() {
        lateinit var decrypt: FeatureProvider<AttachmentsDecryptFragmentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(AttachmentsDecryptFragmentFactory::class.java) { decrypt = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The plugin system is set up again for each test instance, which fills the decrypt provider.
     */
    private val host = HostPlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    @Test
    fun `a file encrypted by password opens the decrypt window, which takes the password before it can go on`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val params = DecryptAttachmentParams(
            "Document", AttachmentId(1L), "Акт", "акт.pdf",
            EncryptedByPassword(isAlreadyDecrypted = true, isAlreadyDecryptedCanonical = true),
            DecryptAttachmentParams.Action.DECRYPT
        )
        (host.decrypt.get().createDecryptFragment(params) as DialogFragment).show(activity.supportFragmentManager, "decrypt")
        // Drains the looper so the show transaction runs and the dialog's view exists.
        shadowOf(Looper.getMainLooper()).idle()

        val window = (activity.supportFragmentManager.findFragmentByTag("decrypt") as DialogFragment).requireView()
        val password = window.findViewById<EditText>(R.id.passwordInputView)
        val positive = window.findViewById<View>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_positive_button)
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.passwordInputContainer).visibility)
        assertEquals(app.getString(R.string.attachments_decrypt_desc), window.findViewById<TextView>(R.id.descriptionView).text.toString())
        // With an empty password field the positive button is disabled.
        assertFalse(positive.isEnabled)

        password.setText("секрет")
        // Drains the looper after typing, so any posted update of the button state runs before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(positive.isEnabled)
    }
}
