/*
 * Runs the version checker through the plugin system in three cases: a mandatory update set on the
 * debug screen, a server reply naming a critical version, and a recommended update that is offered
 * and then postponed. AppPart starts the versioning dispatcher with the fragment strategy once
 * initialization ends, and the anonymous network plugin exposes the ApiService provider so a test
 * can point the base URL at a local HTTP server. startApp runs before each test, so every test
 * starts from a freshly initialized plugin system.
 */
package ru.gardetra.sbis.version_checker

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateActivity
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningIntentProvider

@RunWith(RobolectricTestRunner::class)
class VersionCheckerTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val app = RuntimeEnvironment.getApplication()

    /** Приложение: запускает диспетчер по фрагментам, как AppPlugin (данные версии даёт AppStandIn). */
    class AppPart : BasePlugin<Unit>() {
        // Both providers are filled by the dependency callbacks before doAfterInitialize runs.
        lateinit var dispatcher: FeatureProvider<VersioningDispatcher.Provider>
        lateinit var forcedUpdate: FeatureProvider<VersioningIntentProvider>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(VersioningDispatcher.Provider::class.java) { dispatcher = it }
            .require(VersioningIntentProvider::class.java) { forcedUpdate = it }
            .build()
        override val customizationOptions = Unit
        // The recommended-update test relies on the started dispatcher adding its offer fragment
        // to screens opened afterwards.
        override fun doAfterInitialize() {
            dispatcher.get().versioningDispatcher.behaviour(VersioningDispatcher.Strategy.BY_FRAGMENTS).start(application)
        }
    }

    /**
     * Kept in a field so tests can read its forcedUpdate provider after initialization.
     */
    private val appPart = AppPart()

    /** Адрес сервера приложения, как его задаёт модуль сети. */
    private lateinit var apiServices: FeatureProvider<ApiService.Provider>

    @Before
    fun startApp() {
        val network = object : BasePlugin<Unit>() {
            override val api: Set<FeatureWrapper<out Feature>> = emptySet()
            override val dependency = Dependency.Builder().require(ApiService.Provider::class.java) { apiServices = it }.build()
            override val customizationOptions = Unit
        }
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, appPart, network) })
    }

    /** Экран приложения с фрагментом [fragment]. */
    private fun screenWith(fragment: Fragment): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            // commitNow attaches the fragment at once, and the idle afterwards runs main-looper
            // work queued in response to the new screen.
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idle()
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a mandatory update set on the debug screen sends the open screen to the forced update screen`() {
        // No forced-update intent exists before the debug click.
        assertNull(appPart.forcedUpdate.get().getForcedUpdateAppActivityIntent())
        val screen = screenWith(SettingsVersionUpdateDebugFragment())

        screen.findViewById<View>(R.id.versioning_update_mandatory).performClick()
        idle()

        // The forced screen is started from the open screen, which then finishes; it is matched by
        // intent action.
        val forced = shadowOf(screen).nextStartedActivity
        assertEquals(RequiredUpdateActivity.createIntent().action, forced.action)
        assertTrue(screen.isFinishing)
        assertNotNull(appPart.forcedUpdate.get().getForcedUpdateAppActivityIntent())
        // The forced-update activity is built from the captured intent, so it sees what the debug
        // click produced.
        val update = Robolectric.buildActivity(RequiredUpdateActivity::class.java, forced).setup().get()
        idle()
        val details = update.findViewById<TextView>(R.id.versioning_version_number).text.toString()
        // The version text must contain the app name from resources; the text itself is the
        // failure message.
        assertTrue(details, details.contains(app.getString(ru.gardetra.sbis.storekeeper.R.string.strk_app_name)))
        update.findViewById<View>(R.id.versioning_version_btn_accept).performClick()
        // Accept starts another activity whose intent carries the expected update_source extra.
        assertEquals("SBIS_ONLINE", shadowOf(update).nextStartedActivity.getStringExtra("update_source"))
    }

    @Test
    fun `a version below the critical one that the app's server names is a mandatory update`() {
        val asked = mutableListOf<String>()
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 takes the system
        // default; the handler records each request URI and answers with fixed JSON naming a
        // critical and a recommended version.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                asked += exchange.requestURI.toString()
                val body = """{"critical": "23.1300", "recommended": "24.1"}""".toByteArray()
                // The declared length equals the body's byte count, so the client reads exactly
                // the JSON.
                exchange.sendResponseHeaders(200, body.size.toLong())
                // Closing the response body ends the exchange.
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // The URL is built from the server's real address and port with a trailing slash, so
            // the request path is /version with a query.
            apiServices.get().apiService().baseUrl = "http://${server.address.address.hostAddress}:${server.address.port}/"
            val manager = VersionCheckerPlugin.getVersioningComponent().getVersionManager()
            val deadline = System.currentTimeMillis() + 10_000
            // Polls up to 10 seconds for the critical flag; on timeout the loop just ends and the
            // assertions below report it.
            while (!manager.isApplicationCriticalIncompatibility && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                idle()
            }
            // Exactly one request, carrying the package and the current version 23.1224.3, which
            // is below the critical 23.1300 in the reply, so the update becomes mandatory.
            assertEquals(listOf("/version?app=ru.gardetra.sbis.storekeeper&version=23.1224.3"), asked)
            assertNotNull(appPart.forcedUpdate.get().getForcedUpdateAppActivityIntent())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun `a recommended update is offered on the app's screens until it is postponed`() {
        // debugStatus sets the recommended status directly, with no server involved.
        VersionCheckerPlugin.getVersioningComponent().getVersionManager().debugStatus =
            ru.gardetra.sbis.version_checker_decl.data.UpdateStatus.Recommended
        idle()
        val screen = screenWith(Fragment())
        // The cast fails the test if the dispatcher did not add the offer fragment to the new
        // screen.
        val offer = screen.supportFragmentManager.findFragmentByTag(RecommendedUpdateFragment.TAG) as RecommendedUpdateFragment
        offer.requireView().findViewById<View>(R.id.versioning_version_btn_postpone).performClick()
        idle()

        // After the offer is postponed, a new screen gets no offer and the first screen stays
        // open.
        val next = screenWith(Fragment())
        assertNull(next.supportFragmentManager.findFragmentByTag(RecommendedUpdateFragment.TAG))
        assertTrue(!screen.isFinishing)
    }
}
