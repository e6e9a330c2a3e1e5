/*
 * Opens the contractor card and the licence purchase screen through the ContractorsCardFeature
 * that the Caller plugin receives from the plugin system, then inspects the Robolectric activities
 * and web views that result. setUp registers AppStandIn, Caller and Calls and signs in before each
 * test, so Caller.contractors can be used only after setUp has run. Calls records each in-app call
 * as one string, so a test can tell an in-app call from a dialer intent recorded on the
 * application. Web views are found by walking the decor view, and taps on links are imitated by
 * calling the web view client's shouldOverrideUrlLoading directly.
 */
package ru.gardetra.sbis.contractors_card

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.CollapsingToolbarLayout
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
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoActivity
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoWebView
import ru.gardetra.sbis.contractors_card.purchaselicense.ContractorLicenseActivity
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

/**
 * Карточка контрагента и покупка лицензии открываются через [ContractorsCardFeature], как их открывают
 * модули приложения. Страницы грузятся с сервера приложения (его адрес - настройка `Server`); сети у
 * хоста нет, web view Robolectric только запоминает адрес.
 */
@RunWith(RobolectricTestRunner::class)
class ContractorsCardTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который открывает карточку контрагента. */
    private object Caller : BasePlugin<Unit>() {
        // Filled by the require callback when the plugin manager resolves dependencies, so reading
        // it before setUp's initialize throws UninitializedPropertyAccessException.
        lateinit var contractors: FeatureProvider<ContractorsCardFeature>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(ContractorsCardFeature::class.java) { contractors = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Звонки приложения: запоминают, кому звонили. */
    private object Calls : BasePlugin<Unit>(), CallActivityProvider {
        val made = mutableListOf<String>()
        /**
         * Exposes this object as the CallActivityProvider feature, so the card's phone links reach
         * performSipOrPhoneCall below.
         */
        override val api = setOf(FeatureWrapper(CallActivityProvider::class.java) { this })
        override val dependency = Dependency.Builder().build()
        override val customizationOptions = Unit

        override fun performSipOrPhoneCall(
            context: Context, fragmentManager: FragmentManager, personId: String?, preferSip: Boolean,
            phoneNumber: String?, isContractor: Boolean, personName: String?, photoUrl: String?
        ) {
            // Joins name, id and number with single spaces, and a null argument appears as "null".
            // For example, the call in the phone test gives "Ромашка 7736050003 +74951234567".
            made += "$personName $personId $phoneNumber"
        }

        /**
         * Outgoing calls by person UUID are ignored; only performSipOrPhoneCall is recorded.
         */
        override fun performOutgoingCall(personUuid: String, isVideoCall: Boolean, phoneNumbers: List<String>) = Unit
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // All three plugins go into one manager, so Caller's requirement and the provider in Calls
        // are wired through the same system.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller, Calls) })
        AppStandIn.signIn()
    }

    /**
     * Depth-first search that returns the first ContractorInfoWebView, or null when the tree has
     * none; callers use !!, so a missing view fails with a NullPointerException.
     */
    private fun webViewIn(view: View): ContractorInfoWebView? = when (view) {
        is ContractorInfoWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun `a contractor's link opens the company page under its name, with the user's session`() {
        // dominantColor carries an encoded '#', while name and id are the query values the card
        // reads.
        val url = Server.getInstance().serverURI + "/contractor/7736050003?name=Ромашка&id=7736050003&dominantColor=%23336699"

        val intent = Caller.contractors.get().getContractorInfoIntent(url)
        val activity = Robolectric.buildActivity(ContractorInfoActivity::class.java, intent).setup().get()

        assertEquals("Ромашка", activity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title)
        val webView = webViewIn(activity.window.decorView)!!
        // The shadow web view only remembers the last URL passed to loadUrl, so this compares that
        // exact string.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The cookie for the server address must carry the session, which exists only because
        // setUp called signIn.
        assertTrue(CookieManager.getInstance().getCookie(Server.getInstance().serverURI).contains("sid="))
    }

    @Test
    fun `links on the company page open the server's pages as cards of the same company and foreign ones outside`() {
        val url = Server.getInstance().serverURI + "/contractor/7736050003?name=Ромашка&id=7736050003"
        val activity = Robolectric.buildActivity(
            ContractorInfoActivity::class.java, Caller.contractors.get().getContractorInfoIntent(url)
        ).setup().get()
        val webView = webViewIn(activity.window.decorView)!!
        @Suppress("DEPRECATION")
        fun tap(link: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)

        tap(Server.getInstance().serverURI + "/contractor/7736050003/branches")
        // A server link starts a new card instead of loading in place. The card is built from the
        // intent recorded on the application and must keep the company name of the first card.
        val branches = Robolectric.buildActivity(ContractorInfoActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        assertEquals("Ромашка", branches.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title)

        tap("https://maps.example/route")
        val outside = shadowOf(app).nextStartedActivity
        // A foreign link becomes a plain ACTION_VIEW intent with the same data string.
        assertEquals(Intent.ACTION_VIEW to "https://maps.example/route", outside.action to outside.dataString)
    }

    @Test
    fun `a phone link calls the company through the app when the page names it, otherwise goes to the dialer`() {
        val server = Server.getInstance().serverURI
        // Each call builds a fresh card, so the phone link is handled with that page's own query.
        fun tapPhone(url: String): Boolean {
            val activity = Robolectric.buildActivity(
                ContractorInfoActivity::class.java, Caller.contractors.get().getContractorInfoIntent(url)
            ).setup().get()
            val webView = webViewIn(activity.window.decorView)!!
            @Suppress("DEPRECATION")
            return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "tel:+74951234567")
        }
        // Calls is an object shared by all tests, so its list is cleared before counting.
        Calls.made.clear()

        assertTrue(tapPhone("$server/contractor/7736050003?name=Ромашка&id=7736050003"))
        assertEquals(listOf("Ромашка 7736050003 +74951234567"), Calls.made)
        // Without name and id no in-app call is made: the count stays at 1 and a dialer intent
        // with the tel: URI is started instead. The handler returns true in both cases.
        assertTrue(tapPhone("$server/contractor/7736050003"))
        assertEquals(1, Calls.made.size)
        assertEquals("tel:+74951234567", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun `the licence purchase screen shows the tariffs page, not its stub`() {
        val intent = Caller.contractors.get().getPurchaseLicenseIntent()
        val activity = Robolectric.buildActivity(ContractorLicenseActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<View>(R.id.docwebviewer_document_web_view)
        val root = webView.parent as ViewGroup
        // Takes the last child of the web view's parent as the stub; GONE means the page replaced
        // it.
        assertEquals(View.GONE, root.getChildAt(root.childCount - 1).visibility)
        assertTrue(shadowOf(webView as android.webkit.WebView).lastLoadedUrl.contains("tariffs"))
    }
}
