/*
 * Builds the settings screen inside a FragmentActivity. Host adds SettingsScreenFeature's fragment
 * into its own view and records every fragment the screen asks it to show. AppContent supplies the
 * market button as one group and the debug entries after it. settle waits out list throttling,
 * idles the main looper and lays out the list, and only then are rows read or clicked. The last
 * test instead goes through MainActivity and compares the e-signature row's counter with the
 * settings tab badge, using data put into ContractorApiStore.
 */
package ru.gardetra.sbis.settings_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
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
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.cryptography.generated.Contractor
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.renewal_request.generated.PetitionStatus
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.logging.LoggingHostFragment
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenFeature
import ru.gardetra.sbis.settings_screen.view.ProvideSettingsScreenDelegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity
import ru.gardetra.sbis.stubs.crypto.ContractorApiStore
import ru.gardetra.sbis.settings_screen_common.R as RCommon

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Содержимое, как его собирает приложение: кнопка маркета в группе, отладочные пункты в конце. */
    class AppContent : CreateContent {
        // Builds a new ContentHolder on each call from the given context.
        override fun invoke(context: Context) = ContentHolder().apply {
            val items = mutableListOf<Item>()
            // The callback appends the button to items, which are then added as one group; the
            // first test expects the market row to be listed.
            AppmarketDownloadFeature().createButtonIfAppmarketIsNotInstalled(context) { items += it }
            addGroup(items)
            // The debug entries are added after the group; the first test expects them hidden
            // until the version row has been tapped five times.
            ItemFactory.createDefaultDebugSettings(context).forEach(::add)
        }
    }

    /** Хост экрана настроек: показывает открытые экраны в своём теле. */
    class Host : Fragment(), SettingsScreenDelegate {
        /**
         * Holds requested fragments in request order; the second test indexes them by the order of
         * its clicks.
         */
        val shown = mutableListOf<Fragment>()

        /**
         * The container gets a generated id because a fragment transaction needs a view id to add
         * into.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // commitNow adds the settings fragment synchronously, before onViewCreated returns.
            childFragmentManager.beginTransaction()
                .add(view.id, SettingsScreenFeature().getFragment(AppContent(), ProvideSettingsScreenDelegate()))
                .commitNow()
        }

        override fun showFragment(getFragment: (Context) -> Fragment) {
            shown += getFragment(requireContext())
        }

        /**
         * Intents are ignored; only fragments are recorded.
         */
        override fun startActivityWithIntent(getIntent: (Context) -> Intent) = Unit
    }

    /**
     * The plugin system is initialized with AppStandIn only, and AppConfig is initialized before
     * any screen opens.
     */
    private val app = (RuntimeEnvironment.getApplication()).also { PluginSystem.initialize(it, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) }); AppConfig.init(it) }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Created on first use: by open() in the first two tests, and never in the third.
     */
    private val host by lazy { Host() }

    private fun open() = host.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        settle()
    }

    /** Данные списка приходят не чаще раза в 200 мс и на главном потоке. */
    private fun settle() {
        // The 250 ms sleep is 50 ms longer than the update interval.
        Thread.sleep(250)
        shadowOf(Looper.getMainLooper()).idle()
        // Raw ints passed as MeasureSpecs have mode bits of zero, so 1080 and 1920 act as
        // UNSPECIFIED sizes. ?.apply skips this step until the list exists.
        activity.findViewById<SbisList>(R.id.settings_screen_list)?.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    /**
     * Collects the text of each row's direct TextView children; nested views and empty strings are
     * left out.
     */
    private fun rows(): List<String> {
        val list = activity.findViewById<SbisList>(R.id.settings_screen_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.flatMap { row ->
            if (row is ViewGroup) (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() } else emptyList()
        }.filter { it.isNotEmpty() }
    }

    private fun click(text: String) {
        val list = activity.findViewById<SbisList>(R.id.settings_screen_list)
        // Matches by prefix because the version row's text goes on past its title. first() throws
        // NoSuchElementException when no row matches.
        val row = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .first { row -> (0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text?.toString()?.startsWith(text) == true } }
        row.performClick()
        settle()
    }

    @Test
    fun `settings list shows the market button and the version, five taps on the version reveal the debug entries`() {
        val version = app.getString(R.string.settings_screen_application_version_title)
        val logging = app.getString(R.string.settings_debug_logging_title)
        val debug = app.getString(R.string.settings_debug_title)
        val market = app.getString(ru.gardetra.sbis.appmarket_download.R.string.appmarket_download_saby_appmarket)

        open()
        val before = rows()
        // Each of the five taps is followed by settle(), so the list is rebuilt between taps.
        repeat(5) { click(version) }
        val after = rows()

        assertTrue(before.toString(), market in before && before.any { it.startsWith(version) })
        // The version name may sit in any row text, so it is searched in the joined list.
        assertTrue(before.toString(), ru.gardetra.sbis.storekeeper.BuildConfig.VERSION_NAME in before.joinToString())
        assertTrue(before.toString(), logging !in before && debug !in before)
        assertTrue(after.toString(), logging in after && debug in after)
        // The taps are expected to have switched on debug mode globally.
        assertEquals(true, AppConfig.isDebug())
    }

    @Test
    fun `tapping an entry opens its screen`() {
        // Debug mode is on before opening, so the debug entries are listed from the start.
        AppConfig.enableDebugMode(true)
        open()

        click(app.getString(ru.gardetra.sbis.appmarket_download.R.string.appmarket_download_saby_appmarket))
        click(app.getString(R.string.settings_debug_logging_title))
        click(app.getString(R.string.settings_debug_title))

        assertTrue(host.shown.toString(), host.shown[0] is DownloadAppMarketFragment)
        assertTrue(host.shown.toString(), host.shown[1] is LoggingHostFragment)
        // Compared by simple class name only.
        assertEquals("DebugInfoSettingsFragment", host.shown[2].javaClass.simpleName)
    }

    @Test
    fun `the e-signatures row of the settings tab shows the number of certificates due for renewal, as the tab's badge counts them`() {
        // Counts READY_TO_RENEW certificates across every contractor currently in the store; the
        // expected count is that number plus the two added here.
        fun due() = ContractorApiStore.refresh(ContractorFilter()).result.flatMap { it.myCertificates }.count { it.petitionStatus == PetitionStatus.READY_TO_RENEW }
        val count = due() + 2
        val contractor = Contractor().apply {
            // The id grows with the number of contractors already in the store.
            id = 3000L + ContractorApiStore.refresh(ContractorFilter()).result.size
            title = "ООО Ромашка"
            myCertificates = arrayListOf(MyCertificate().apply { petitionStatus = PetitionStatus.READY_TO_RENEW },
                MyCertificate().apply { petitionStatus = PetitionStatus.READY_TO_RENEW })
        }
        ContractorApiStore.put(contractor)
        try {
            AppStandIn.signIn()
            AppStandIn.markOnboardingShown()
            val main = AppStandIn.launch() as MainActivity
            val tabs = main.findViewById<TabNavView>(ru.gardetra.sbis.storekeeper.R.id.bottom_navigation_panel)
            // Finds the tab whose accessibility text starts with the settings title; it stays null
            // until the tabs are laid out.
            fun tab() = (0 until tabs.childCount).map(tabs::getChildAt).firstOrNull { it.createAccessibilityNodeInfo().text?.startsWith("Настройки") == true }
            // An exact 8000 px height lays out many rows, so the e-signature row is among the
            // children. The row is found by its title and its counter is taken from it.
            fun counter() = main.findViewById<SbisList>(R.id.settings_screen_list)?.let { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 8000)
                (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(RCommon.id.settings_screen_title)?.text == app.getString(R.string.settings_e_sign_title) }
            }?.findViewById<SbisCounter>(RCommon.id.settings_screen_counter)
            // One ten-second deadline is shared by both waiting loops.
            val until = System.currentTimeMillis() + 10_000
            // Lays out the tabs and settles until the settings tab appears. If time runs out,
            // tab()!! then throws.
            while (tab() == null && System.currentTimeMillis() < until) { tabs.measure(1080, 1920); tabs.layout(0, 0, 1080, 1920); settle() }
            tab()!!.performClick()
            // Waits until the row's counter reaches the expected count or the shared deadline
            // passes.
            while (counter()?.counter != count && System.currentTimeMillis() < until) settle()
            val badge = tab()!!.createAccessibilityNodeInfo().text.toString()

            // The badge text is the tab title, a space, then the count.
            assertEquals("Настройки $count", badge)
            assertEquals(count, counter()?.counter)
            assertTrue(counter()!!.isShown && counter()!!.width > 0)
        } finally {
            // Runs even when an assertion fails, putting the contractor back with an empty
            // certificate list.
            ContractorApiStore.put(contractor.apply { myCertificates = ArrayList() })
        }
    }
}
