/*
 * Exercises onboarding from a host plugin, AppPart, which provides the main screen intent and the
 * storekeeper onboarding pages and requires OnboardingFeature. AppPart is created in a field
 * initializer, which runs for every test instance. Its also-block initializes the plugin system
 * with PreferringResolver and signs in, so appPart.onboarding is ready before each test. Three
 * cases are covered: walking the pages by clicking each page's button until the activity finishes,
 * showing the onboarding as a dialog over a plain FragmentActivity, and closing it after the
 * activity is recreated.
 */
package ru.gardetra.sbis.onboarding

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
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
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.contract.providers.OnboardingProvider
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
import ru.gardetra.sbis.storekeeper.application.onboarding.StorekeeperOnboardingContentProvider
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.storekeeper.R as RApp

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only the component of this intent is compared later; nothing in the test launches it.
     */
    private val mainScreen = Intent(Intent.ACTION_MAIN).setClassName(app, "ru.gardetra.sbis.storekeeper.Main")

    /** Приложение: главный экран и страницы онбординга; спрашивает онбординг, как лаунчер. */
    inner class AppPart : BasePlugin<Unit>() {
        // lateinit; filled while the plugin system is initialized in the appPart initializer.
        lateinit var onboarding: FeatureProvider<OnboardingFeature>
        // The main screen provider always returns mainScreen, and the pages come from
        // StorekeeperOnboardingContentProvider.
        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(MainActivityProvider::class.java) { MainActivityProvider { mainScreen } },
            FeatureWrapper(OnboardingProvider::class.java) { StorekeeperOnboardingContentProvider() }
        )
        override val dependency: Dependency = Dependency.Builder()
            .require(OnboardingFeature::class.java) { onboarding = it }
            .build()
        override val customizationOptions = Unit
    }

    private val appPart = AppPart().also {
        // JUnit builds a new test instance for each test, so this initialization and sign-in
        // repeat before every test method.
        PluginSystem.initialize(app, PluginManager(PreferringResolver(it)).apply { registerPlugins(AppStandIn, it) })
        AppStandIn.signIn()
    }

    @Test
    fun `the storekeeper pages are shown once in their order and then lead to the main screen`() {
        val onboarding = appPart.onboarding.get()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Nothing has been shown yet, so the feature must report the onboarding as unseen.
        assertFalse(onboarding.isOnboardingShown())

        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, onboarding.substituteIntent()).setup().get()
        val shown = mutableListOf<String>()
        // The loop ends when the last button click finishes the activity; each round idles first
        // so the current page fragment exists.
        while (!activity.isFinishing) {
            shadowOf(Looper.getMainLooper()).idle()
            val page = currentPage(activity)
            // За страницами приложения - «Что нового» (AppTest), его кнопка начала работы.
            page.findViewById<TextView>(R.id.onboarding_description)?.let { shown += it.text.toString() }
            (page.findViewById<Button>(R.id.onboarding_button) ?: page.findViewById(ru.gardetra.sbis.whats_new.R.id.whats_new_button_start)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The expected order is pages 3, 4, 1, 2, so the test also fixes the order in which the
        // pages are shown.
        val texts = listOf(RApp.string.page_3_description, RApp.string.page_4_description,
            RApp.string.page_1_description, RApp.string.page_2_description).map(app::getString)
        assertEquals(texts, shown)
        // After the last page, the activity started is the main screen intent supplied by AppPart.
        assertEquals(mainScreen.component, shadowOf(activity).nextStartedActivity.component)
        assertTrue(onboarding.isOnboardingShown())
    }

    @Test
    fun `on a tablet the onboarding is a dialog over the main screen, and closing it keeps the screen`() {
        val onboarding = appPart.onboarding.get()
        // A bare FragmentActivity stands in for the main screen that hosts the dialog.
        val mainActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        onboarding.showOnboardingDialogFragment(mainActivity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // single() also asserts that the dialog is the only fragment present.
        val dialog = mainActivity.supportFragmentManager.fragments.single() as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<android.view.View>(R.id.onboarding_close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(mainActivity.supportFragmentManager.fragments.isEmpty())
        // Closing removes only the dialog; the activity under it keeps running.
        assertFalse(mainActivity.isFinishing)
        assertTrue(onboarding.isOnboardingShown())
    }

    @Test
    fun `after the screen is turned, the close button still closes the onboarding`() {
        val intent = appPart.onboarding.get().substituteIntent()
        // recreate rebuilds the activity as a screen turn would, so the close button tested below
        // belongs to the restored fragment.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.single().requireView()
            .findViewById<android.view.View>(R.id.onboarding_close_button).performClick()

        assertTrue(activity.isFinishing)
    }

    private fun currentPage(activity: FragmentActivity): android.view.View {
        val host = activity.supportFragmentManager.fragments.single()
        // Reads the pager's current position from the single host fragment's view.
        val position = host.requireView().findViewById<ViewPager2>(R.id.onboarding_view_pager).currentItem
        // The page fragment is looked up by the tag ViewPager2's fragment adapter gives it, "f"
        // followed by the item id, taken here to equal the position.
        return host.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }
}
