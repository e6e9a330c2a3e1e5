/*
 * Tests that a document link handed to DocWebViewerFeature opens DocumentViewerActivity with the
 * right toolbar title and loaded URL, and that a load error swaps the page for an error stub.
 * ModulePlugin only consumes the feature. open calls the feature from a throwaway caller activity,
 * takes the intent Robolectric recorded as started, and builds the viewer activity from that
 * intent by hand.
 */
package ru.gardetra.sbis.webviewer

import android.app.Activity
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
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
class DocWebViewerTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который открывает документы по ссылке, как уведомления и задачи. */
    class ModulePlugin : BasePlugin<Unit>() {
        // Assigned by the require callback once the plugin system resolves DocWebViewerFeature;
        // reading it earlier throws UninitializedPropertyAccessException.
        lateinit var docWebViewer: FeatureProvider<DocWebViewerFeature>
        // Exports nothing; the plugin exists only to receive the feature.
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(DocWebViewerFeature::class.java) { docWebViewer = it }
            .build()
        override val customizationOptions = Unit
    }

    private val module = ModulePlugin().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    /**
     * Each call uses a new caller, so nextStartedActivity returns the intent this very call
     * started, not one left over from an earlier call.
     */
    private fun open(title: String?, url: String): DocumentViewerActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        module.docWebViewer.get().showDocumentLink(caller, title, url, "d1")
        return Robolectric.buildActivity(DocumentViewerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun `document links open in the web viewer under their titles`() {
        // Two documents are opened so that each activity is shown to keep its own title and URL
        // rather than the last ones set.
        val contract = open("Договор поставки", "https://online.example/doc/contract")
        val invoice = open("Счёт", "https://online.example/doc/invoice")

        assertEquals("Договор поставки", contract.findViewById<Toolbar>(R.id.docwebviewer_sbisToolbar).leftText.text.toString())
        assertEquals("https://online.example/doc/contract",
            shadowOf(contract.findViewById<DocumentWebView>(R.id.docwebviewer_document_web_view)).lastLoadedUrl)
        assertEquals("Счёт", invoice.findViewById<Toolbar>(R.id.docwebviewer_sbisToolbar).leftText.text.toString())
        assertEquals("https://online.example/doc/invoice",
            shadowOf(invoice.findViewById<DocumentWebView>(R.id.docwebviewer_document_web_view)).lastLoadedUrl)
    }

    @Test
    @Suppress("DEPRECATION")
    fun `a page that fails to load shows the error stub`() {
        val viewer = open("Акт", "https://online.example/doc/act")
        val web = viewer.findViewById<DocumentWebView>(R.id.docwebviewer_document_web_view)

        // -2 is WebViewClient.ERROR_HOST_LOOKUP. The client installed on the web view is invoked
        // directly, as a failed load would invoke it.
        shadowOf(web).webViewClient.onReceivedError(web, -2, "host lookup", "https://online.example/doc/act")

        // After the error, the stub must be visible and the page progress indicator gone.
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.docwebviewer_stub).visibility)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.docwebviewer_page_loading_progress).visibility)
    }
}
