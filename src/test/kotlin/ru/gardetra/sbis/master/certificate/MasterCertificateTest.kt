/*
 * Walks the certificate master through the plugin system. A caller plugin receives
 * MasterCertificateProvider, and a request id is put into CertificateRequestStore. The provider is
 * asked for an intent for that request, and MasterCertificateActivity is started with it. Pressing
 * start must end in the licence error toast. Pressing cancel must report USER_EXIT for the request
 * and finish the activity. Screens left open are closed after every test.
 */
package ru.gardetra.sbis.master.certificate

import android.os.Looper
import android.view.View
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
import ru.gardetra.sbis.certificate_request.generated.RequestStatus
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.master.certificate.ui.MasterCertificateActivity
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.crypto.CertificateRequestStore

@RunWith(RobolectricTestRunner::class)
class MasterCertificateTest {

    /**
     * Runs after every test so an activity left open does not carry over into the next one.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Раздел приложения, открывающий мастер по заявке. */
    class Caller : BasePlugin<Unit>() {
        // Assigned by the dependency callback while the caller field below initializes the plugin
        // system. It is therefore set before any test body reads it.
        lateinit var master: FeatureProvider<MasterCertificateProvider>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(MasterCertificateProvider::class.java) { master = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Initialization happens while the test object is constructed, so each test starts with the
     * caller already holding its provider.
     */
    private val caller = Caller().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /**
     * Pumps the main looper 50 times with 20 ms pauses, about one second in all, so results posted
     * from background work get delivered.
     */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun `key generation for a request stops at the provider's licence answer and the user can leave`() {
        val request = UUID.randomUUID()
        // The request is registered in the store first. The status notifications for it are read
        // back from the same store at the end.
        CertificateRequestStore.put(request)
        // The !! fails the test if the provider gives no intent for this request.
        val intent = caller.master.get().geGenerateIntent(app, request)!!
        // setup() drives the activity through create, start and resume before the first settle.
        val activity = Robolectric.buildActivity(MasterCertificateActivity::class.java, intent).setup().get()
        settle()

        activity.findViewById<View>(R.id.certificate_master_id_button_start).performClick()
        settle()
        // Key generation stops at the licence error shown as a toast instead of going on to
        // produce a key.
        assertEquals("Некорректная лицензия", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.certificate_master_button_cancel).performClick()
        settle()
        // Cancel must make USER_EXIT the last status sent to the store and mark the activity as
        // finishing.
        assertEquals(RequestStatus.USER_EXIT, CertificateRequestStore.notified.last())
        assertTrue(activity.isFinishing)
    }
}
