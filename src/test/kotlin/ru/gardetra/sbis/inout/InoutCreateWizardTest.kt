/*
 * Drives the incoming-document creation wizard end to end. The stores are seeded with a creatable
 * type, a single regulation and two clients; the feature is resolved through a test plugin, and
 * its transaction is committed into a plain activity. The test waits until the wizard's current
 * step, expected to be ExecutorsSelectionFragment, lists both clients, then clicks the picked one.
 * It then polls DocumentsStore until a draft for that client exists and checks the draft's
 * contractor and type through DocumentListControllerStore. idleUntil pumps the main looper and
 * lays out every RecyclerView on the current screen so their rows get bound.
 */
package ru.gardetra.sbis.inout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.inout.create.executors.ExecutorsSelectionFragment
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.mobile.documents.generated.DocumentFilter
import ru.gardetra.sbis.mobile.documents.generated.DocumentType
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.documents.DocumentListControllerStore
import ru.gardetra.sbis.stubs.documents.DocumentsStore
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.wizard.impl.WizardFragment

@RunWith(RobolectricTestRunner::class)
class InoutCreateWizardTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clear() {
        DocumentsStore.clear()
        ClientsStore.clear()
    }

    /** Реестр входящих, который открывает мастер создания. */
    class CallerPlugin : BasePlugin<Unit>() {
        /**
         * Assigned by the require callback when PluginSystem.initialize resolves dependencies.
         */
        lateinit var feature: FeatureProvider<InoutCreateFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(InoutCreateFeature::class.java) { feature = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * The view followed by all its descendants, depth first.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** Ждёт [done], раскладывая списки экрана [root], чтобы они показали строки. */
    private fun idleUntil(root: () -> View?, done: () -> Boolean) {
        // Up to 150 rounds of idle, layout and a 20 ms sleep; it returns as soon as done() holds,
        // otherwise it ends silently and the assertions after it fail.
        repeat(150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            // root is a function so the screen of the current step, which changes as the wizard
            // advances, is looked up again each round.
            root()?.let(::all)?.filterIsInstance<RecyclerView>()?.forEach {
                // Exact 600x1600 specs give each list a real size; without measure and layout, a
                // RecyclerView creates no rows.
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            Thread.sleep(20)
        }
    }

    @Test
    fun `the incoming create wizard takes the only regulation of its types and creates the draft for the picked contractor`() {
        // A unique type keeps this regulation the only one of its type despite regulations left by
        // other tests.
        val docType = "ВхДок-" + UUID.randomUUID()
        DocumentsStore.incoming.creatableTypes.add(DocumentType(docType))
        RegulationStore.put(Regulation().apply { uuid = UUID.randomUUID(); title = "Входящее письмо"; this.docType = docType })
        val suffix = UUID.randomUUID().toString().take(8)
        ClientsStore.putClient("ООО Ромашка $suffix")
        val picked = ClientsStore.putClient("ООО Василёк $suffix")
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        // force = true lets the filter search panel style override matching attributes of the base
        // theme.
        activity.theme.applyStyle(ru.gardetra.sbis.storekeepercommon.R.style.StrCommonFilterSearchPanelThemeDefault, true)
        // commitNow runs the transaction synchronously, so the fragment can be found by its tag on
        // the next line.
        caller.feature.get().createInoutCreateMasterFragmentTransaction(
            InoutCreateFeature.CreateMasterArgs(RegistryType.INCOMING),
            InoutCreateFeature.FragmentTransactionArgs(activity.supportFragmentManager, android.R.id.content, "inout_create")
        ).commitNow()
        val wizard = activity.supportFragmentManager.findFragmentByTag("inout_create") as WizardFragment
        // A function rather than a value because the wizard replaces the fragment in its container
        // as steps change.
        fun current(): Fragment? = wizard.childFragmentManager.findFragmentById(ru.gardetra.sbis.wizard.R.id.wizardFragmentContainerView)
        // The first TextView whose text equals name exactly, or null while it is absent.
        fun row(name: String) = current()?.view?.let(::all)?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == name }

        idleUntil({ current()?.view }) { row(picked.name) != null }
        val names = current()!!.requireView().let(::all).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(current() is ExecutorsSelectionFragment)
        assertTrue(names.toString(), "ООО Ромашка $suffix" in names && picked.name in names)

        // Climbs from the name's TextView through its parents to the first view with a click
        // listener, and throws if none has one.
        generateSequence<View>(row(picked.name)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        fun draft() = DocumentsStore.incoming.list(DocumentFilter(100).apply { searchText = picked.name }).result.firstOrNull()
        idleUntil({ current()?.view }) { draft() != null }
        // The draft found in the list is read back by its document uuid; the !! fails if the
        // controller store has no record of it.
        val document = DocumentListControllerStore.read(draft()!!.id.documentId.uuid)!!.doc
        assertEquals(picked.id, document.face1)
        assertEquals(docType, document.type)
    }
}
