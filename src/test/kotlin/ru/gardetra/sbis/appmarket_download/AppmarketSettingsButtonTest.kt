/*
 * Exercises AppmarketDownloadFeature the way a settings screen would. A test plugin obtains the
 * feature through the plugin system, a fake Delegate records the fragments it is asked to show,
 * and items are initialized and clicked against a real FragmentActivity. Three cases are covered:
 * the button while AppMarket is missing, the hidden button and skipped popup once its package is
 * installed, and the debug screen that picks the short popup delay, checked through the shared
 * storage of AppMarketDownloadPlugin.
 */
package ru.gardetra.sbis.appmarket_download

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.appmarket_download.contarct.AppmarketDownloadFeature
import ru.gardetra.sbis.appmarket_download.fragments.DownloadAppMarketFragment
import ru.gardetra.sbis.appmarket_download.settings.AppmarketDownloadSettingsDebugFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class AppmarketSettingsButtonTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран настроек приложения: берёт фичу AppMarket у системы плагинов. */
    class SettingsPlugin : BasePlugin<Unit>() {
        // Filled by the dependency callback during PluginSystem.initialize, which runs in the
        // property initializers below before feature reads it.
        lateinit var appmarket: FeatureProvider<AppmarketDownloadFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(AppmarketDownloadFeature::class.java) { appmarket = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Экран настроек для элементов: открывает фрагменты на весь экран, как телефон. */
    private inner class Screen : Delegate {
        /**
         * Fragments are only recorded, never attached; the debug test attaches its fragment
         * itself.
         */
        val shown = mutableListOf<Fragment>()
        /**
         * Runs the action at once with the activity as context.
         */
        override fun runCustomActionWithContext(action: (Context) -> Unit) = action(activity)
        override fun showFragment(fragmentProvider: (context: Context) -> Fragment) {
            shown += fragmentProvider(activity)
        }
        /**
         * The detail provider is ignored, so every item opens its full-screen fragment, as on a
         * phone.
         */
        override fun showFragment(
            fragmentProviderForFullscreen: (context: Context) -> Fragment,
            fragmentProviderForDetail: (context: Context) -> Fragment
        ) = showFragment(fragmentProviderForFullscreen)
        /**
         * The remaining calls do nothing; none of these tests needs them.
         */
        override fun startActivityWithIntent(createIntent: (Context) -> Intent) = Unit
        override fun showToast(text: String, duration: Int) = Unit
        override fun showToast(textRes: Int, duration: Int) = Unit
        override fun requestPermissions(permissions: Array<out String>, requestCode: Int) = Unit
        override fun startActivityForResult(serviceIntent: Intent, requestCode: Int) = Unit
        override fun showDialog(dialog: DialogFragment) = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Property initializers run in declaration order, so the plugin system is started here before
     * feature is read on the next line; each test instance starts it again.
     */
    private val settings = SettingsPlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
    private val feature = settings.appmarket.get()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen()

    /**
     * initialize must come before onClick. The result is the last recorded fragment, and last()
     * throws if the click showed none.
     */
    private fun Item.showAndClick(): Fragment {
        initialize(activity, activity.resources, screen)
        onClick(activity.resources, screen)
        return screen.shown.last()
    }

    @Test
    fun `settings button opens the download screen with a back arrow while AppMarket is not installed`() {
        val items = mutableListOf<Item>()
        // The callback runs only when AppMarket is not installed; no such package exists here yet,
        // so exactly one item is expected.
        feature.createButtonIfAppmarketIsNotInstalled(activity) { items += it }

        val opened = items.single().showAndClick()

        assertEquals(true, items.single().viewModel.isVisible().value)
        assertTrue(opened is DownloadAppMarketFragment)
        // The download screen is opened with its back-arrow flag set.
        assertEquals(true, opened.requireArguments().getBoolean("ARG_BACK_ARROW"))
        // The popup is not skipped while AppMarket is absent.
        assertEquals(false, feature.shouldSkipPopup(app))
    }

    @Test
    fun `installed AppMarket hides the button and skips the popup`() {
        // Adds the package to Robolectric's package manager so the feature finds AppMarket
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "ru.gardetra.sbis.appmarket" })
        val items = mutableListOf<Item>()
        feature.createButtonIfAppmarketIsNotInstalled(activity) { items += it }
        // Built without the install check, so its visibility after initialize can be read.
        val button = feature.createButton()
        button.initialize(activity, activity.resources, screen)

        // Once installed, the conditional factory never calls back.
        assertEquals(emptyList<Item>(), items)
        assertEquals(false, button.viewModel.isVisible().value)
        assertEquals(true, feature.shouldSkipPopup(app))
    }

    @Test
    fun `debug screen picks the short delay, which leaves ten seconds before the popup`() {
        // Cast to the concrete Button to read its compound title.
        val button = feature.createButtonDebug() as Button
        val debug = button.showAndClick() as AppmarketDownloadSettingsDebugFragment
        assertEquals("Отладка AppMarket", app.getString((button.viewModel.compound.title.value as ResId).resId))
        // The fragment is attached so its delay options and marks exist in the activity's views.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, debug).commitNow()

        activity.findViewById<View>(R.id.appmarket_settings_small_delay).performClick()
        // Called after the choice is made and before timeToTrigger is read.
        AppMarketDownloadPlugin.storage.updateTime()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.appmarket_settings_small_delay_mark).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.appmarket_settings_normal_delay_mark).visibility)
        // 10 000 ms, the ten seconds named in the test title.
        assertEquals(10_000L, AppMarketDownloadPlugin.storage.timeToTrigger)
    }
}
