/*
 * Runs mass passage end to end through the plugin system. Documents and passages are seeded on
 * MassPassagesServer, and a registry fragment starts the mass passage component in its child
 * fragment manager. passDrafts then clicks through the statistics screen and the passage list, and
 * the tests read every draft back from the server to check it reached the approval phase. The
 * server is emptied before each test because the tests seed it directly. Views are searched across
 * the whole fragment tree because the screens are nested in child fragment managers.
 */
package ru.gardetra.sbis.edo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesCloudMethodConfig
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFragmentFactory
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.StatisticsSelectionFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.edo.MassPassagesServer
import ru.gardetra.sbis.wrhdoc.domain.passage.PassageDIImpl

@RunWith(RobolectricTestRunner::class)
class MassPassageTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Реестр, который проводит отобранные документы разом (как список задач). */
    class Caller : BasePlugin<Unit>() {
        lateinit var passages: FeatureProvider<PassageComponentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(PassageComponentFactory::class.java) { passages = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Список документов реестра под окном массового прохождения. */
    @Parcelize
    class DocList : MassPassagesDocListFragmentFactory {
        /**
         * Returns a plain empty Fragment for any uuid, so the document list shows nothing of its
         * own.
         */
        override fun createDocListFragment(uuid: UUID): Fragment = Fragment()
    }

    /**
     * Runs for every test instance and initializes the plugin system with AppStandIn and this
     * Caller.
     */
    private val caller = Caller().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    @Before
    fun clearServer() {
        // Deletes every listed document one by one, so each test starts with only the documents it
        // creates.
        MassPassagesServer.documents.list().forEach { MassPassagesServer.documents.delete(it.uuid) }
        MassPassagesServer.passages.clear()
    }

    /**
     * The same polling as in the other tests: up to 200 rounds of 100 ms looper time plus 25 ms of
     * real sleep. It returns early once the condition holds and returns silently when the rounds
     * run out.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /**
     * Flattens the tree in pre-order, each fragment followed by everything under its child
     * manager, so nested screens are found.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Lazy pre-order walk over the view and all of its descendants.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    /** Строка списка с текстом [text]; окно на хосте не раскладывается, список раскладывается на размер экрана. */
    private fun View.row(text: String): View? = descendants().filterIsInstance<RecyclerView>().firstNotNullOfOrNull { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Child rows exist only after layout. Each RecyclerView under the view is laid out in turn
        // until one of them has a row containing a TextView with exactly this text.
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map(list::getChildAt).firstOrNull { row ->
            row.descendants().any { it is TextView && it.text?.toString() == text }
        }
    }

    @Test
    fun `documents of the phase chosen in the statistics pass together`() {
        val regl = UUID.randomUUID()
        val draft = Phase(0, UUID.randomUUID(), "Черновик", regl)
        val approval = Phase(1, UUID.randomUUID(), "Согласование", regl)
        val archive = Phase(2, UUID.randomUUID(), "Архив", regl)
        // Three drafts should move. The approval document below is in another phase, which gives
        // the statistics two phases to choose from.
        val drafts = List(3) { MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), draft)) }
        MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), approval))
        MassPassagesServer.passages.add(Passage().apply {
            uuid = UUID.randomUUID(); reglId = regl; title = "На согласование"; fromPhase = draft.uuid; toPhases = arrayListOf(approval)
        })
        // A second passage out of draft means the move to approval comes from the chosen «На
        // согласование» row.
        MassPassagesServer.passages.add(Passage().apply {
            uuid = UUID.randomUUID(); reglId = regl; title = "В архив"; fromPhase = draft.uuid; toPhases = arrayListOf(archive)
        })
        val registry = passDrafts()

        // Each draft is read back from the server, and all of them must be in approval rather than
        // archive.
        assertTrue(drafts.all { MassPassagesServer.documents.read(it.uuid)!!.phase.uuid == approval.uuid })
        // The mass passage fragment has been removed from the registry once passing ends.
        assertNull(registry.childFragmentManager.findFragmentByTag("mass_passage_fragment_tag"))
    }

    @Test
    fun `documents of a single phase are listed in the statistics and pass together`() {
        val regl = UUID.randomUUID()
        val draft = Phase(0, UUID.randomUUID(), "Черновик", regl)
        val approval = Phase(1, UUID.randomUUID(), "Согласование", regl)
        // Only drafts exist here, so the statistics list a single phase, and that phase must still
        // be offered to click.
        val drafts = List(2) { MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), draft)) }
        MassPassagesServer.passages.add(Passage().apply {
            uuid = UUID.randomUUID(); reglId = regl; title = "На согласование"; fromPhase = draft.uuid; toPhases = arrayListOf(approval)
        })
        MassPassagesServer.passages.add(Passage().apply {
            uuid = UUID.randomUUID(); reglId = regl; title = "В архив"; fromPhase = draft.uuid; toPhases = arrayListOf(Phase(2, UUID.randomUUID(), "Архив", regl))
        })
        passDrafts()

        assertTrue(drafts.all { MassPassagesServer.documents.read(it.uuid)!!.phase.uuid == approval.uuid })
    }

    /** Открывает массовое прохождение реестра, выбирает в статистике «Черновик» и проводит его «На согласование». */
    private fun passDrafts(): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val registry = Fragment()
        // Added to the content container so the registry gets a view and a child fragment manager
        // to host the component.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, registry).commitNow()

        // Started in the registry's child manager, so the mass passage screens sit under the
        // registry.
        caller.passages.get().createMassPassageComponent(registry).start(
            registry.childFragmentManager,
            MassPassagesConfig(
                PassageDIImpl(),
                MassPassagesCloudMethodConfig("MobileTask", "CurrentRegulations", 1),
                MassPassagesCloudMethodConfig("MobileTask", "CurrentDocuments", 1),
                DocList()
            )
        )
        // Evaluated again on every poll because the statistics fragment appears asynchronously; it
        // gives null while the fragment is absent.
        fun statistics() = activity.supportFragmentManager.all().filterIsInstance<StatisticsSelectionFragment>().firstOrNull()?.view
        // Waits until the statistics list has a row with the draft phase name.
        waitFor { statistics()?.row("Черновик") != null }
        statistics()!!.row("Черновик")!!.performClick()

        // The passage list can be in any fragment, so every fragment's view is searched for the
        // passage row.
        fun passagesRow() = activity.supportFragmentManager.all().firstNotNullOfOrNull { it.view?.row("На согласование") }
        waitFor { passagesRow() != null }
        passagesRow()!!.performClick()
        // Returns only after the tagged mass passage fragment is removed, or once waitFor gives
        // up.
        waitFor { registry.childFragmentManager.findFragmentByTag("mass_passage_fragment_tag") == null }
        return registry
    }
}
