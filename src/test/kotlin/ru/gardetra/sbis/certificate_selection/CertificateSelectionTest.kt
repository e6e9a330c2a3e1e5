/*
 * Checks CertificateSelectionComponentFactory as a signing screen uses it. The component gets
 * certificates from a Parcelable provider, selects the first one on its own, and opens
 * CertificateSelectionListActivity for result when its item is clicked. Robolectric only records
 * that start, so the test builds the list activity from the recorded intent. It lays out the
 * RecyclerView, taps the row titled "ООО BB", and passes the list activity's result back to the
 * host activity by hand. The component's selected thumbprint should then be "BB".
 */
package ru.gardetra.sbis.certificate_selection

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.certificate_selection.presentation.list.CertificateSelectionListActivity
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingResult
import ru.gardetra.sbis.cryptography.generated.Certificate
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
class CertificateSelectionTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран подписания, который выбирает сертификат компонентом модуля. */
    class Caller : BasePlugin<Unit>() {
        // Filled by the require callback while the caller field's initializer registers this
        // plugin, before the test body runs.
        lateinit var selection: FeatureProvider<CertificateSelectionComponentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(CertificateSelectionComponentFactory::class.java) { selection = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Сертификаты окружения, которые вызывающий экран передаёт компоненту. */
    @Parcelize
    class Certificates(private val thumbprints: List<String>) : CertificatesProvider {
        /**
         * Each thumbprint becomes one certificate in the first set of CertificatesByAvailability.
         * The other two sets are empty.
         */
        override suspend fun loadCertificates() = CertificatesLoadingResult.Success(
            CertificatesByAvailability(thumbprints.map(::certificate).toSet(), emptySet(), emptySet())
        )
    }

    private val caller = Caller().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    /**
     * Advances the main looper's clock by one second, so posted and delayed work up to that point
     * runs.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun `the first available certificate is selected and a choice on the list screen replaces it`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The input order is AA then BB. The first assertion expects AA, the first available
        // certificate, to be selected without any user action.
        val component = caller.selection.get().getOrCreateCertificateSelectionComponent(activity, Certificates(listOf("AA", "BB")))
        settle()
        assertEquals("AA", component.selectedCertificate.value?.certificateThumbprint)

        // The non-null assertions fail if the component has no selected item or the item has no
        // click action.
        component.selectedItem.value!!.options.onClick!!.invoke()
        settle()
        val list = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CertificateSelectionListActivity::class.java.name, list.intent.component?.className)
        // Built from the recorded intent, because Robolectric did not launch the started activity.
        val screen = Robolectric.buildActivity(CertificateSelectionListActivity::class.java, list.intent).setup().get()
        settle()
        // Without measure and layout the RecyclerView creates no child rows, so the row search
        // below would find nothing.
        val rows = screen.findViewById<RecyclerView>(R.id.certselect_list).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        (0 until rows.childCount).map(rows::getChildAt)
            .single { it.findViewById<TextView>(R.id.certselect_list_item_title)?.text?.toString() == "ООО BB" }
            .performClick()
        settle()
        assertTrue(screen.isFinishing)
        // Passes the list activity's result code and intent back to the host activity, as the
        // system would, so the component receives the choice.
        shadowOf(activity).receiveResult(list.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()

        assertEquals("BB", component.selectedCertificate.value?.certificateThumbprint)
    }

    private companion object {
        /**
         * Builds a test certificate with the given thumbprint and a company name derived from it,
         * for example "AA" gives "ООО AA".
         */
        fun certificate(thumbprint: String) = Certificate().apply { certificateThumbprint = thumbprint; owner = "Иванов И. И."; company = "ООО $thumbprint" }
    }
}
