/*
 * Robolectric tests of the e-signature screens, reached through the plugin system. The Caller
 * plugin receives the unread counter and the factory of certificate card intents. issue() puts a
 * contractor with certificates into ContractorApiStore, and helpers walk view trees and drain the
 * main looper. openList reaches the list through the settings screen's e-sign item: a clicked row
 * hands a fragment to SettingsHost, and the test adds that fragment to the activity. The tests
 * cover the list bar and opening a card, pull-to-refresh, the counter of certificates ready for
 * renewal, the card's content and renewal button, its unsubscription on destroy, and reloading
 * when the network returns.
 */
package ru.gardetra.sbis.e_signatures

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Date
import java.util.UUID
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
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity
import ru.gardetra.sbis.cryptography.generated.Contractor
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.e_signatures.base.RenewalBtnView
import ru.gardetra.sbis.e_signatures.details.presentation.CertificateDetailsActivity
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsIntentFactory
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.renewal_request.generated.PetitionStatus
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenFeature
import ru.gardetra.sbis.settings_screen.view.ProvideSettingsScreenDelegate
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.crypto.ContractorApiStore
import ru.gardetra.sbis.stubs.crypto.MyCertificatesApiStore

@RunWith(RobolectricTestRunner::class)
class ESignsTest {

    /**
     * Runs after every test, so screens opened by one test do not carry into the next.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Разделы приложения, показывающие счётчик подписей и карточку сертификата. */
    class Caller : BasePlugin<Unit>() {
        // Assigned by the require callback below when PluginSystem.initialize registers the
        // plugin.
        lateinit var unread: FeatureProvider<ESignsUnreadCounterProvider>
        lateinit var details: FeatureProvider<CertificateDetailsIntentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(ESignsUnreadCounterProvider::class.java) { unread = it }
            .require(CertificateDetailsIntentFactory::class.java) { details = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test builds a Caller and initializes the
     * plugin system once. This runs before any later field is read.
     */
    private val caller = Caller().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /**
     * About a second: 50 rounds drain the main looper with 20 ms sleeps, giving background work
     * time to post its results.
     */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** Сервер выдал пользователю у контрагента [faceId] ([title]) сертификаты с состояниями заявок [statuses]. */
    private fun issue(faceId: Long, vararg statuses: PetitionStatus, title: String = "ООО Ромашка"): List<MyCertificate> {
        // One certificate for each status, each with a random thumbprint and valid for 30 days
        // from now.
        val certificates = statuses.map { status ->
            MyCertificate().apply {
                thumbprint = UUID.randomUUID().toString()
                fullname = "Иванов Иван Иванович"
                inn = "7707083893"
                country = "ru"
                issuer = "УЦ Тензор"
                qualified = true
                petitionStatus = status
                validFrom = Date()
                validTo = Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
            }
        }
        ContractorApiStore.put(Contractor().apply {
            // The id is 2000 plus the number of stored contractors. With 5 already stored, the new
            // one gets 2005.
            id = 2000L + ContractorApiStore.list(ContractorFilter()).result.size
            contractorId = faceId
            hasContractorId = true
            this.title = title
            // The returned list holds the same MyCertificate objects that are put into
            // myCertificates, and later tests change fields of these objects.
            myCertificates = ArrayList(certificates)
        })
        return certificates
    }

    /**
     * Depth-first list of the view and all its descendants, each parent before its children.
     */
    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).views() } } ?: emptyList())

    /**
     * Texts of every TextView in the subtree. Other views and null texts are skipped.
     */
    private fun View.texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString() }

    /** Настройки с пунктом электронных подписей, как его добавляет экран настроек приложения. */
    class ESignContent : CreateContent {
        /**
         * One group holding only the e-sign item.
         */
        override fun invoke(context: Context) = ContentHolder().apply { addGroup(listOf(ItemFactory.createESignItem())) }
    }

    /** Хост экрана настроек: открытые пунктами экраны кладёт в [shown]. */
    class SettingsHost : Fragment(), SettingsScreenDelegate {
        /**
         * Fragments that settings items ask to show are collected here instead of displayed.
         * openList adds the single one itself.
         */
        val shown = mutableListOf<Fragment>()

        /**
         * An empty container with a generated id, so onViewCreated can add the settings fragment
         * into it.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // commitNow makes the settings screen exist by the time onViewCreated returns.
            childFragmentManager.beginTransaction()
                .add(view.id, SettingsScreenFeature().getFragment(ESignContent(), ProvideSettingsScreenDelegate()))
                .commitNow()
        }

        override fun showFragment(getFragment: (Context) -> Fragment) {
            shown += getFragment(requireContext())
        }

        /**
         * Intents started by items are ignored.
         */
        override fun startActivityWithIntent(getIntent: (Context) -> Intent) = Unit
    }

    /** Ждёт [done], раскладывая списки окна [activity]. */
    private fun waitFor(activity: FragmentActivity, done: () -> Boolean) {
        // A 10 s deadline. The loop ends on done or on timeout without failing, so callers assert
        // afterwards.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each RecyclerView is measured and laid out at 1080 by 30000 pixels, so its rows get
            // bound as children. The large height leaves room for every row.
            activity.findViewById<View>(android.R.id.content).views().filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 30000)
            }
            Thread.sleep(20)
        }
    }

    /**
     * Current child views of all RecyclerViews. Only rows bound by a layout appear, which is why
     * waitFor lays the lists out.
     */
    private fun rows(activity: FragmentActivity): List<View> = activity.findViewById<View>(android.R.id.content).views()
        .filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map(list::getChildAt) }

    /**
     * Title of the settings item. Rows are matched by this prefix, and the list bar must show the
     * same text.
     */
    private val item = app.getString(ru.gardetra.sbis.settings_screen.R.string.settings_e_sign_title)

    /** Список подписей, открытый пунктом настроек. */
    private fun openList(): FragmentActivity {
        // The theme is set before setup, so the activity's views are created with it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        val settings = SettingsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        // Waits for the e-sign row, clicks it, waits for the fragment it hands over, then shows
        // that fragment over the content.
        waitFor(activity) { rows(activity).any { row -> row.texts().any { it.startsWith(item) } } }
        rows(activity).first { row -> row.texts().any { it.startsWith(item) } }.performClick()
        waitFor(activity) { settings.shown.isNotEmpty() }
        // single() fails if the click asked to show anything other than exactly one fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings.shown.single()).commitNow()
        return activity
    }

    @Test
    fun `the e-signatures item of the settings opens the list of the user's certificates under its bar, a tap on one opens its card`() {
        // A random suffix makes this contractor's header unique among rows left by other tests.
        val contractor = "ООО Берёзка ${UUID.randomUUID().toString().take(8)}"
        // Two certificates for face 12. The first one's thumbprint must reach the card intent.
        val certificate = issue(12, PetitionStatus.NO_PETITION, PetitionStatus.NO_PETITION, title = contractor).first()
        val activity = openList()
        // Index of the contractor header row. The row after it, at header() + 1, is taken as the
        // first certificate.
        fun header() = rows(activity).indexOfFirst { contractor in it.texts() }
        waitFor(activity) { header() >= 0 }
        // Шапка: «назад», заголовок и кнопка добавления - целиком на экране телефона.
        val bar = activity.findViewById<ru.gardetra.sbis.design.toolbar.Toolbar>(R.id.esigns_list_toolbar)
        // Back icon, the same title as the settings item, and a plus icon.
        assertEquals(listOf("←", item, "+"), listOf(bar.leftIcon, bar.leftText, bar.rightIcon1).map { it.text.toString() })
        // The visible rect has the panel's full width only when the add button is not cut off at
        // the screen edge.
        val add = android.graphics.Rect().also { bar.rightPanel1.getGlobalVisibleRect(it) }
        assertTrue(bar.leftIcon.isShown && add.width() == bar.rightPanel1.width && bar.rightPanel1.hasOnClickListeners())
        val row = rows(activity)[header() + 1]
        (listOf(row) + row.views()).first { it.hasOnClickListeners() }.performClick()
        waitFor(activity) { shadowOf(activity).peekNextStartedActivity() != null }

        // nextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        val card = shadowOf(activity).nextStartedActivity
        assertEquals(CertificateDetailsActivity::class.java.name, card.component?.className)
        // The card learns which certificate to show from this extra.
        assertEquals(certificate.thumbprint, card.getStringExtra("certificate_thumbprint_arg"))
    }

    @Test
    fun `a pull down on the e-signatures list stops its spinner and shows a contractor the server renamed meanwhile`() {
        val suffix = UUID.randomUUID().toString().take(8)
        issue(14, PetitionStatus.NO_PETITION, title = "ООО Осинка $suffix")
        val activity = openList()
        waitFor(activity) { rows(activity).any { "ООО Осинка $suffix" in it.texts() } }
        // Renames the stored contractor after the first load, so the new title can only appear
        // after a refresh.
        ContractorApiStore.put(ContractorApiStore.list(ContractorFilter()).result.single { it.title == "ООО Осинка $suffix" }
            .apply { title = "ООО Осина $suffix" })
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.esigns_list_refresher)

        // pullDown must report that the refresh spinner stopped.
        assertTrue("the first pull's spinner stops", AppStandIn.pullDown(refresh))
        waitFor(activity) { rows(activity).any { "ООО Осина $suffix" in it.texts() } }
        assertTrue(rows(activity).any { "ООО Осина $suffix" in it.texts() })
        // A second pull must stop too, so refreshing is not left stuck after the first one.
        assertTrue("a second pull's spinner stops", AppStandIn.pullDown(refresh))
    }

    @Test
    fun `the unread counter counts the user's certificates ready for renewal and follows the server`() {
        val counter = caller.unread.get()
        // Baseline, because certificates issued by other tests may already be counted.
        val before = counter.counter
        val seen = mutableListOf<Int>()
        // Records every emitted counter value. The last one is checked against the final counter.
        val subscription = counter.counterEventObservable.subscribe { seen += it }
        // Two of the three certificates are ready for renewal, so the counter should rise by 2.
        issue(10, PetitionStatus.READY_TO_RENEW, PetitionStatus.NO_PETITION, PetitionStatus.READY_TO_RENEW)
        settle()
        subscription.dispose()
        assertEquals(before + 2, counter.counter)
        assertEquals(before + 2, seen.last())
    }

    @Test
    fun `a certificate's card shows its owner and key usages and its renewal button opens the certificate request`() {
        val certificate = issue(11, PetitionStatus.READY_TO_RENEW).single()
        // Set on the stored certificate object after issue. The expected text below shows the
        // first usage verbatim and the second reduced to its name and its quoted part, on separate
        // lines.
        certificate.keyUsage = arrayListOf("Отчётность {'ФНС|ПФР|ФСС'}", "Подписание {'ЭДО'|https://online.sbis.ru}")
        // Face 11 matches the contractor issued above.
        val intent = caller.details.get().newIntent(app, 11, certificate.thumbprint)
        val activity = Robolectric.buildActivity(CertificateDetailsActivity::class.java, intent).setup().get()
        settle()

        val content = activity.findViewById<View>(android.R.id.content)
        // The failure message lists every text on screen.
        assertTrue(content.texts().toString(), content.texts().any { it.startsWith("Иванов Иван Иванович") && it.contains("7707083893") })
        assertTrue(content.texts().toString(), content.texts().any { it == "Отчётность {'ФНС|ПФР|ФСС'}\nПодписание ЭДО" })
        // single() requires exactly one renewal button on the card.
        content.views().filterIsInstance<RenewalBtnView>().single().performClick()
        settle()
        assertEquals(CertificateRequestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun `a closed certificate's card no longer listens to the certificates' events`() {
        val certificate = issue(18, PetitionStatus.NO_PETITION).single()
        // The activity controller is kept, so the test can drive the card through its lifecycle
        // later.
        val card = Robolectric.buildActivity(CertificateDetailsActivity::class.java, caller.details.get().newIntent(app, 18, certificate.thumbprint)).setup()
        settle()
        // An open card is expected to subscribe to certificate events.
        assertTrue(MyCertificatesApiStore.onMyCertificatesApiEvent().hasSubscriptions())

        card.pause().stop().destroy()
        settle()

        // After destroy, nothing may remain subscribed.
        assertFalse(MyCertificatesApiStore.onMyCertificatesApiEvent().hasSubscriptions())
    }

    @Test
    fun `a certificate's card offline a second time reloads when the network comes back`() {
        val thumbprint = UUID.randomUUID().toString()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        fun online(on: Boolean) {
            // Sets or clears the active network info, so a check of the current connection sees
            // the same state as the callbacks.
            connectivity.setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            ) else null)
            // Each registered callback gets onAvailable or onLost for the same network object.
            connectivity.networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
            settle()
        }
        // Offline before the card opens, so its first load cannot reach the server.
        online(false)
        // Face 17 and a thumbprint the server does not have yet.
        val card = Robolectric.buildActivity(CertificateDetailsActivity::class.java, caller.details.get().newIntent(app, 17, thumbprint)).setup()
        settle()
        fun noConnection() = card.get().findViewById<View>(android.R.id.content).views()
            .any { it is TextView && it.isShown && it.text.toString() == "Нет подключения к сети" }
        // Сеть вернулась раньше, чем сервер выдал сертификат, и снова пропала.
        online(true)
        // Gives the issued certificate the thumbprint the card asked for, by changing the same
        // object that issue put into the store.
        issue(17, PetitionStatus.NO_PETITION).single().thumbprint = thumbprint
        online(false)
        // Recreated while offline again, the card's second offline start.
        card.recreate()
        settle()
        assertTrue(noConnection())

        // When the network comes back, the card is expected to reload and hide the no-connection
        // text.
        online(true)

        assertFalse(noConnection())
    }
}
