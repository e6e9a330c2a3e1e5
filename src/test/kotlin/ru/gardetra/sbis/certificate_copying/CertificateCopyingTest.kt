/*
 * Runs certificate export to a zip through the CertificateCopyingFeature intent and checks how it
 * ends when the provider answers with a licence error. The test presses "Продолжить" in the first
 * dialog and answers the ACTION_CREATE_DOCUMENT picker with a content URI served by the Documents
 * provider. It then enters a password and presses "Продолжить" again. It expects a toast, a
 * cancelled finish, and a deleteDocument call on the chosen file, which Documents records. Each
 * step is followed by settle, because results arrive from background work.
 */
package ru.gardetra.sbis.certificate_copying

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
import ru.gardetra.sbis.certificate_copying.presentation.CertificateCopyingActivity
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingFeature
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingScenario
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.modalwindows.R as ModalR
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
class CertificateCopyingTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран приложения, который копирует сертификаты через фичу плагина. */
    class Caller : BasePlugin<Unit>() {
        lateinit var copying: FeatureProvider<CertificateCopyingFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(CertificateCopyingFeature::class.java) { copying = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Хранилище документов, которое выбирает системный диалог: удаляет файл копии по запросу. */
    class Documents : ContentProvider() {
        val deleted = mutableListOf<String?>()
        override fun onCreate() = true
        /**
         * Appends the method name whatever the argument or extras. The final assertion therefore
         * requires exactly one call, named "android:deleteDocument".
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().also { deleted += method }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs while the test instance is being built, before any test method. JUnit builds a new
     * instance per test, so the plugin system is set up again for each test.
     */
    private val caller = Caller().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /**
     * Always waits the full time, about 50 × 20 ms = 1 second, running the main looper each time.
     * It does not stop early when the work is done.
     */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Picks the most recently added DialogFragment among the fragment's children. If none is
     * present, last throws NoSuchElementException.
     */
    private fun Fragment.dialog() = childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /**
     * Depth-first search for the first TextView whose whole text equals text exactly. Containers
     * are searched child by child in index order.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * The TextView holding the label may have no click listener of its own, so the loop climbs to
     * the first ancestor that has one. If no ancestor has one, the cast fails at the root.
     */
    private fun DialogFragment.click(text: String) {
        var view = requireDialog().window!!.decorView.withText(text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun `export of a key container stops at the provider's licence answer`() {
        val certificate = MyCertificate().apply { thumbprint = "AB01"; keyContainerName = "container-1"; contractorName = "ООО Склад" }
        val intent = caller.copying.get()
            .createCertificateCopyingActivityIntent(app, CopyingInfo(CopyingScenario.AndroidToZip, listOf(certificate)))
        val documents = Robolectric.setupContentProvider(Documents::class.java, "files")
        val activity = Robolectric.buildActivity(CertificateCopyingActivity::class.java, intent).setup().get()
        settle()
        // single fails if the activity holds anything other than exactly one fragment after the
        // first settle.
        val fragment = activity.supportFragmentManager.fragments.single()

        fragment.dialog().click("Продолжить")
        settle()
        // Robolectric only records activities started for result. The test reads the picker intent
        // from that record and replies with receiveResult.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/copy.zip")))
        settle()
        val password = fragment.dialog()
        // The password is typed into the input view of the second dialog, which fragment.dialog
        // returns as the newest DialogFragment.
        password.requireDialog().requireViewById<EditText>(ModalR.id.modalwindows_alert_text_input_view).setText("1234")
        password.click("Продолжить")
        settle()

        assertEquals("Некорректная лицензия", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Файл, выбранный для копии, удаляется.
        assertEquals(listOf("android:deleteDocument"), documents.deleted)
    }
}
