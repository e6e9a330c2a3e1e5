/*
 * Checks the what's-new page that AppPart supplies as a custom onboarding page. It must show one
 * text view per '|'-separated item of the app's string, and its start button must finish the
 * onboarding activity and mark onboarding as shown. The test first initializes the plugins with
 * AppPart, signs in and sets the text resource, and only then fetches the feature and builds the
 * activity from its intent.
 */
package ru.gardetra.sbis.whats_new

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.contract.providers.OnboardingProvider
import ru.gardetra.sbis.onboarding.contract.providers.content.Onboarding
import ru.gardetra.sbis.onboarding.ui.OnboardingActivity
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PreferringResolver
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.storekeeper.R as RApp

@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val app = RuntimeEnvironment.getApplication()

    /** Приложение, которое показывает «Что нового» особой страницей онбординга. */
    class AppPart(app: Application) : BasePlugin<Unit>() {
        // Assigned by the require callback below; valid only after PluginSystem.initialize has
        // resolved OnboardingFeature.
        lateinit var onboarding: FeatureProvider<OnboardingFeature>
        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(MainActivityProvider::class.java) { MainActivityProvider { Intent(Intent.ACTION_MAIN).setPackage(app.packageName) } },
            FeatureWrapper(OnboardingProvider::class.java) {
                object : OnboardingProvider {
                    /**
                     * The onboarding content is a single custom page whose creator builds a new
                     * WhatsNewFragment.
                     */
                    override fun getOnboardingContent() = Onboarding { it.customPage { creator = { WhatsNewFragment() } } }
                }
            }
        )
        override val dependency: Dependency = Dependency.Builder()
            .require(OnboardingFeature::class.java) { onboarding = it }
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun `what's new shows each news block of the app's text and its start button closes the onboarding`() {
        val appPart = AppPart(app)
        PluginSystem.initialize(app, PluginManager(PreferringResolver(appPart)).apply { registerPlugins(AppStandIn, appPart) })
        AppStandIn.signIn()
        // Set before the onboarding activity is built; the assertion below expects the page to
        // show this string's items.
        WhatsNewPlugin.customizationOptions.whatsNewRes = RApp.string.whats_new_items
        val onboarding = appPart.onboarding.get()

        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, onboarding.onboardingActivityIntent).setup().get()
        // Runs work posted to the main thread during setup, so the page's views exist before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The texts are collected before the start button is clicked, because the click finishes
        // the activity.
        val blocks = activity.findViewById<ViewGroup>(R.id.whats_new_description_container_inner).descendants()
            .filterIsInstance<TextView>().map { it.text.toString() }
        activity.findViewById<View>(R.id.whats_new_button_start).performClick()

        // Each '|'-separated item must match one TextView, in depth-first order; for a string
        // "A|B" the container must hold exactly the texts A and B and no other text views.
        assertEquals(app.getString(RApp.string.whats_new_items).split("|"), blocks)
        assertTrue(activity.isFinishing)
        assertTrue(onboarding.isOnboardingShown)
    }

    /**
     * Pre-order list of the view and all its descendants; a view that is not a ViewGroup yields
     * just itself.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
}
