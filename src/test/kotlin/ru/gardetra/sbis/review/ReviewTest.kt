/*
 * Checks when the review feature shows its prompt. DocumentsPlugin is registered with AppStandIn
 * in the property initializer, which fills its ReviewFeature provider. The test then replaces
 * ReviewPlugin's trigger and review type, feeds events through onEvent and inspects ShadowDialog.
 * Those options live on ReviewPlugin and are shared between tests, so restoreOptions puts them
 * back after each one.
 */
package ru.gardetra.sbis.review

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.review.triggers.OrTrigger
import ru.gardetra.sbis.review.triggers.Trigger
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class ReviewTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который сообщает о своих событиях фиче оценки. */
    class DocumentsPlugin : BasePlugin<Unit>() {
        // Filled when the plugin system resolves DocumentsPlugin's dependency during
        // initialization.
        lateinit var review: FeatureProvider<ReviewFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(ReviewFeature::class.java) { review = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * The enum implements ReviewEvent so its values can be passed to onEvent and compared inside a
     * Trigger.
     */
    enum class Event : ReviewEvent { OPENED, CREATED }

    /**
     * Runs on each test instance's construction, so every test gets a newly initialized plugin
     * system.
     */
    private val documents = DocumentsPlugin().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    @After
    fun restoreOptions() {
        // After each test the options go back to an OrTrigger with no triggers and the GOOGLE
        // type, because tests mutate them.
        ReviewPlugin.customizationOptions.trigger = OrTrigger()
        ReviewPlugin.customizationOptions.reviewType = ReviewType.GOOGLE
    }

    @Test
    fun `the review prompt shows on the screen in front once its trigger fires, the store gives none`() {
        var created = 0
        // Fires on the second CREATED. The first CREATED makes created 1 (false). OPENED
        // short-circuits at the == check and does not count. The next CREATED makes it 2, which is
        // true.
        ReviewPlugin.customizationOptions.trigger = OrTrigger(Trigger { it == Event.CREATED && ++created >= 2 })
        // DEMO is the type under which the prompt appears as an AlertDialog.
        ReviewPlugin.customizationOptions.reviewType = ReviewType.DEMO
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The AppCompat theme is set on the instance before setup(), because an appcompat
        // AlertDialog needs an AppCompat theme on its activity.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        controller.setup()
        val review = documents.review.get()

        review.onEvent(Event.CREATED)
        review.onEvent(Event.OPENED)
        // One CREATED and one OPENED leave the trigger unfired, so no dialog exists yet.
        assertNull(ShadowDialog.getLatestDialog())
        review.onEvent(Event.CREATED)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Оцените нас?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialog.dismiss()
        // With GOOGLE, the next CREATED makes created 3, so the trigger still fires.
        ReviewPlugin.customizationOptions.reviewType = ReviewType.GOOGLE
        review.onEvent(Event.CREATED)
        // Posted main-thread work runs before the check, so the assertion sees any dialog it would
        // show. The latest dialog must still be the dismissed one.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }
}
