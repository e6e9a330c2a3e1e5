/*
 * Checks the organisation choice offered by OurOrgFeature over organisations held in
 * OurorgServiceStore. setUp routes the Rx io and main-thread schedulers to trampoline, so loading
 * runs synchronously. It also grants read access to "Наши компании" and initializes plugins so
 * Caller.ourOrg is filled; tearDown resets the Rx hooks. A Host fragment in a themed
 * FragmentActivity shows the choice window in its child fragment manager under the tag "choice".
 * settle drains the main looper and returns that window's view. The tests cover listing, search
 * and applied choice in a bottom sheet, the tablet dialog returning a tapped organisation, and the
 * head lookup for a branch.
 */
package ru.gardetra.sbis.our_organisations

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.our_organisations.feature.OurOrgNecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.ourorg.generated.Organization
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.pickers.OurorgServiceStore

@RunWith(RobolectricTestRunner::class)
class OurOrgChoiceTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который выбирает организацию так, как склад и документы: через фичу OurOrgFeature. */
    object Caller : BasePlugin<Unit>() {
        // lateinit; filled when setUp initializes the plugin system.
        lateinit var ourOrg: FeatureProvider<OurOrgFeature>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(OurOrgFeature::class.java) { ourOrg = it }.build()
        override val customizationOptions = Unit
    }

    /** Экран вызывающего: открывает выбор в своём менеджере фрагментов и получает организацию. */
    class Host : Fragment(), OurOrgNecessaryChoiceHostContract {
        /**
         * Filled by onClickOrganisation, which the necessary-choice dialog calls; the bottom sheet
         * test collects its result through the register callback instead.
         */
        val results = mutableListOf<String?>()

        /**
         * An empty FrameLayout is enough, since the choice opens as a separate window in the child
         * fragment manager.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)

        override fun onClickOrganisation(organisation: Organisation) {
            results += organisation.name
        }
    }

    @Before
    fun setUp() {
        // Trampoline runs each task at once on the calling thread, so data loads complete within
        // the looper idles that follow.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        OurorgServiceStore.clear()
        // Read access is granted before the plugins are initialized and any list is loaded.
        PermissionServiceStore.grant("Наши компании", AccessMode.READ)
        val app = RuntimeEnvironment.getApplication()
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun host(): Host = Host().also {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        // commitNow attaches the host at once, so its view and child fragment manager are usable
        // immediately.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun `bottom sheet lists active organisations, searches, and returns the applied choice`() {
        // Four organisations: a head, its branch, an independent one, and one marked eliminated.
        val head = OurorgServiceStore.add("ООО Ромашка")
        OurorgServiceStore.add("ООО Ромашка, филиал", head = head)
        OurorgServiceStore.add("АО Василёк")
        OurorgServiceStore.add("ЗАО Закрытое", eliminated = true)
        val host = host()
        val results = mutableListOf<String?>()
        // The callback receives the applied organisation or null; the window is shown under the
        // tag "choice" so settle can find it.
        Caller.ourOrg.get().orgListFragmentWithUnnecessaryChoice
            .register("ourOrg", host.childFragmentManager, host) { results += it?.name }
            .create(OurOrgParams(null))
            .show(host.childFragmentManager, "choice")
        val window = settle(host)
        val list = window.findViewById<RecyclerView>(R.id.organisations)
        // The eliminated organisation is not listed; the branch follows its head.
        assertEquals(listOf("ООО Ромашка", "ООО Ромашка, филиал", "АО Василёк"), names(list))

        // The lowercase query "ромаш" matches both "Ромашка" names, so matching ignores case.
        search(window, "ромаш")
        assertEquals(listOf("ООО Ромашка", "ООО Ромашка, филиал"), names(list))
        search(window, "Лютик")
        // With no match, no row carries a name, so names() returns an empty list.
        assertEquals(emptyList<String>(), names(list))

        // An empty query brings the full list back, in which row index 2 is "АО Василёк".
        search(window, "")
        rows(list)[2].performClick()
        settle(host)
        // A tap only marks the row; nothing is returned until apply is pressed.
        assertEquals(View.VISIBLE, rows(list)[2].findViewById<View>(R.id.selection_mark).visibility)
        window.findViewById<View>(R.id.our_org_apply).performClick()
        settle(host)
        assertEquals(listOf("АО Василёк"), results)
        // Applying returns the choice once and removes the window, so the tag no longer resolves.
        assertEquals(null, host.childFragmentManager.findFragmentByTag("choice"))
    }

    @Test
    fun `tablet dialog with necessary choice returns the tapped organisation to its host`() {
        OurorgServiceStore.add("ООО Ромашка")
        OurorgServiceStore.add("АО Василёк")
        val host = host()
        // With tablet = true and necessary choice, the result goes to the host through
        // OurOrgNecessaryChoiceHostContract.
        Caller.ourOrg.get().ourOrgListFragmentWithNecessaryChoice(OurOrgParams(null, tablet = true))
            .show(host.childFragmentManager, "choice")
        val list = settle(host).findViewById<RecyclerView>(R.id.organisations)
        assertEquals(listOf("ООО Ромашка", "АО Василёк"), names(list))

        // In this dialog a single tap on row 1 ("АО Василёк") returns the choice without an apply
        // step.
        rows(list)[1].performClick()
        settle(host)
        assertEquals(listOf("АО Василёк"), host.results)
    }

    @Test
    fun `the head organisation of a branch whose head is not on the device is the branch itself`() {
        // The head is built in memory but never added to the store, so only the branch exists on
        // the device.
        val absentHead = Organization(99, UUID.randomUUID(), null, null, "ООО Ромашка", null, null, null, false, false, true, false)
        val branch = OurorgServiceStore.add("ООО Ромашка, филиал", head = absentHead)

        // blockingGet waits for the Single; with trampoline schedulers it completes on this
        // thread.
        val head = Caller.ourOrg.get().getOurOrgDataServiceWrapper().getHeadOrganisation(branch.guid!!).blockingGet()

        // With the head absent, the lookup returns the branch itself.
        assertEquals("ООО Ромашка, филиал", head.name)
    }

    /** Корень показанного окна выбора. */
    private fun settle(host: Host): View {
        // The main looper is idled three times, so work posted by an earlier pass also runs before
        // the window is read.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        val dialog = host.childFragmentManager.findFragmentByTag("choice") as? androidx.fragment.app.DialogFragment
        // Falls back to the host's own view when no "choice" dialog is present, for example after
        // it has closed.
        return dialog?.view ?: host.requireView()
    }

    private fun search(window: View, query: String) {
        window.findViewById<SearchInput>(R.id.filter_search_panel).setSearchText(query)
        // Advances the main looper clock by one second, so search work posted with a delay of up
        // to that long runs; the extra idles then apply its results.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        // A fixed 600×1600 layout makes the list bind the rows that fit; rows beyond that height
        // are not returned.
        list.layout(0, 0, 600, 1600)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Названия организаций в строках списка (строка загрузки без названия пропускается). */
    private fun names(list: RecyclerView): List<String> =
        rows(list).mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }
}
