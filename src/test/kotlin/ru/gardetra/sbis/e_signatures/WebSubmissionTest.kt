/*
 * Checks that a certificate-application link passed to the link controller starts
 * CertificateWebSubmissionActivity, and that the one WebView on that screen loads the same link.
 * The test plugin Caller is registered next to AppStandIn when the test instance is built, so its
 * controller provider is injected before the test body runs. Screens are closed after each test.
 */
package ru.gardetra.sbis.e_signatures

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.e_signatures.web_submission.presentation.CertificateWebSubmissionActivity
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

@RunWith(RobolectricTestRunner::class)
class WebSubmissionTest {

    /**
     * Runs after each test so a screen opened in one test is not left over in the next.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран, который открывает ссылки (сообщение, карточка документа). */
    class Caller : BasePlugin<Unit>() {
        // Assigned by the require callback during PluginSystem.initialize; reading it earlier
        // throws because the lateinit is still unset.
        lateinit var links: FeatureProvider<OpenLinkController.Provider>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(OpenLinkController.Provider::class.java) { links = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so the plugin system is initialized again
     * with a fresh Caller every time.
     */
    private val caller = Caller().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /**
     * Yields the view and then, depth first, every descendant, lazily through sequences.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    @Test
    fun `a link to a certificate application opens the web submission screen with its page`() {
        val link = "https://online.example/opendoc.html?guid=a1&type=application_for_unqualified_signature"
        caller.links.get().openLinkController.processAndForget(link)

        // The controller starts the activity through the application, so the intent is taken from
        // Robolectric's record of started activities.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CertificateWebSubmissionActivity::class.java.name, started.component!!.className)
        // Building the screen from the recorded intent gives it the same extras a real start
        // would.
        val screen = Robolectric.buildActivity(CertificateWebSubmissionActivity::class.java, started).setup().get()
        // Moves the main looper on by one second so work the screen posts with a delay has run
        // before the WebView is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // single fails the test if the screen holds no WebView or more than one.
        val page = screen.window.decorView.descendants().filterIsInstance<WebView>().single()
        assertEquals(link, shadowOf(page).lastLoadedUrl)
    }
}
