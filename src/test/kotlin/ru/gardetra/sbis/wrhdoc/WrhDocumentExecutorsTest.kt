/*
 * Drives the executors step of the document-creation wizard end to end under Robolectric. The test
 * seeds one incoming-invoice regulation, two clients and write permission into the stub stores,
 * starts the plugin system and signs in. It then mounts the documents host in a main-screen
 * activity and fires the start-wizard navigation event. From there it polls the wizard's current
 * step through settle, which lays out every RecyclerView so rows get bound, and it taps rows by
 * their text through click. Two @After methods close the screens and empty the client and
 * regulation stores.
 */
package ru.gardetra.sbis.wrhdoc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.wizard.impl.WizardFragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.storekeeper.R as RApp
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreen
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreenHost
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.navigation.NavigationInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.executors.ExecutorsSelectionFragment

/**
 * Шаг исполнителей мастера создания складского документа, как его открывает главная документов (мастер в хосте):
 * клиенты типа, нажатый клиент завершает шаг карточкой нового документа.
 */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentExecutorsTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clearServer() {
        // The stores outlive a single test, so emptying them keeps this test's clients and
        // regulation out of the lists shown by later tests.
        ClientsStore.clear()
        RegulationStore.clear()
    }

    /**
     * Flattens a view tree depth first: the root comes first, then each child's subtree in child
     * order, and a view that is not a ViewGroup yields only itself. Example: a group with children
     * A and B, where A holds C, gives [group, A, C, B].
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** Ждёт [done] не дольше общего срока [WRH_WAIT_MS], раскладывая списки экрана [root], чтобы они показали строки. */
    private fun settle(root: () -> View?, done: () -> Boolean) = waitUntil({
        // Each poll measures and lays out the RecyclerViews at exactly 600 by 1600, because a
        // RecyclerView creates its rows only during layout and nothing else here lays them out. A
        // null root skips this step, so only done is checked.
        root()?.let(::all)?.filterIsInstance<RecyclerView>()?.forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 600, 1600)
        }
    }, done)

    /**
     * Takes the first view in tree order whose text equals text exactly, then climbs from it,
     * itself included, to the nearest view with a click listener and clicks that. This handles
     * rows that put the listener on the row container rather than on the label. It throws
     * NoSuchElementException if no text matches or no ancestor is clickable.
     */
    private fun View.click(text: String) =
        generateSequence(all(this).first { (it as? TextView)?.text?.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun `the executors step of an incoming invoice lists the clients, the tapped one ends the step in the card of the new document`() {
        // Eight random characters make the names unique, so rows left over from other tests cannot
        // match.
        val tag = UUID.randomUUID().toString().take(8)
        val title = "Поступление $tag"
        // The docType ties this regulation to incoming invoices, the same type the wizard is
        // started for below.
        RegulationStore.put(Regulation().apply { uuid = UUID.randomUUID(); this.title = title; docType = DocumentType.SHIPPING_INC.docTypeName })
        ClientsStore.putClient("ООО Ромашка $tag")
        // Only this client is tapped; the other one lets the test check that the list shows more
        // than the picked row.
        val picked = ClientsStore.putClient("ООО Василёк $tag")
        PermissionServiceStore.grant(DocumentType.SHIPPING_INC.permissionString, AccessMode.WRITE)
        // MainScreen is registered here, before MainScreen.documents is read to create the host
        // below.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, MainScreen) })
        AppStandIn.signIn()

        // Главная документов в главном экране; мастер создания она ставит в себя по событию навигации.
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        val host = MainScreen.documents.get().createDocumentHostFragment() as DocumentHostFragment
        // commitNow attaches the host synchronously, so it is already in the activity when the
        // navigation event asks it to place the wizard inside itself.
        activity.supportFragmentManager.beginTransaction().add(RApp.id.body, host).commitNow()
        host.handleNavigationEvent(NavigationInputModuleContract.StartMasterCreateDocument(listOf(DocumentType.SHIPPING_INC.docTypeName)))
        settle({ null }) { host.childFragmentManager.fragments.any { it is WizardFragment } }
        val wizard = host.childFragmentManager.fragments.filterIsInstance<WizardFragment>().single()
        // The wizard shows each step as the fragment in its container view. current() looks it up
        // again on each call because the step changes as the test goes on.
        fun current(): Fragment? = wizard.childFragmentManager.findFragmentById(ru.gardetra.sbis.wizard.R.id.wizardFragmentContainerView)
        fun shown(text: String) = current()?.view?.let(::all)?.any { (it as? TextView)?.text?.toString() == text } == true

        // Регламент типа (другие тесты заносят свои регламенты того же типа: тогда мастер даёт выбрать).
        settle({ current()?.view }) { current() is ExecutorsSelectionFragment || shown(title) }
        // If the wizard is still on the regulation choice, the row with this test's title is
        // tapped. If it went straight to executors, nothing is tapped.
        if (current() !is ExecutorsSelectionFragment) current()!!.requireView().click(title)
        // Waits until the executors step is up and the picked client's row has been laid out.
        settle({ current()?.view }) { current() is ExecutorsSelectionFragment && shown(picked.name) }
        assertTrue(current() is ExecutorsSelectionFragment)
        assertTrue(shown("ООО Ромашка $tag") && shown(picked.name))

        // Нажатие строки в окне клиентов: окно отдаёт клиента шагу и закрывается, мастер открывает карточку документа.
        current()!!.requireView().click(picked.name)
        // The step counts as open only once DocumentFragment has created its view. The assertion
        // message prints the current fragment if it fails.
        settle({ current()?.view }) { current() is DocumentFragment && current()?.view != null }
        assertTrue("${current()}", current() is DocumentFragment && current()?.view != null)
    }
}
