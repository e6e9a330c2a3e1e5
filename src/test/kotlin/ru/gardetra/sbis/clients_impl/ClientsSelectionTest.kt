/*
 * Tests ClientsFeature the two ways the KDoc names: a single-choice DialogFragment shown on Host,
 * and a multi-choice list fragment added into Host's view. start registers Caller, signs in, and
 * attaches Host, and each test then fills ClientsStore with names that end in a random suffix.
 * Data arrives asynchronously. Every check therefore goes through waitFor, which runs the main
 * looper and lays out all RecyclerViews under the given roots until the condition holds. Results
 * reach Host through the contract callbacks.
 */
package ru.gardetra.sbis.clients_impl

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent
import ru.gardetra.sbis.employee_common.utils.getUserProfileUuid
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.stubs.pickers.EmployeesControllerStore
import ru.gardetra.sbis.design.view.input.R as RInput

/**
 * Выбор клиентов так, как его открывают экраны приложения: один клиент - окном фичи поверх экрана (карточка
 * складского документа), несколько - списком внутри окна фильтра документов, который подтверждает выбор.
 */
@RunWith(RobolectricTestRunner::class)
class ClientsSelectionTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экраны, которые выбирают клиентов через фичу. */
    object Caller : BasePlugin<Unit>() {
        lateinit var clients: FeatureProvider<ClientsFeature>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(ClientsFeature::class.java) { clients = it }.build()
        override val customizationOptions = Unit
    }

    /** Экран, открывший выбор: получает выбранных клиентов. */
    class Host : Fragment(), ClientSingleSelectionContract, ClientsMultiSelectionContract {
        val picked = mutableListOf<CrmClient.Client>()
        var returned: List<CrmClient.Client>? = null
        val changed = mutableListOf<Set<Int>>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }
        override fun onClickClient(client: CrmClient.Client) { picked += client }
        override fun onReturnClients(clients: List<CrmClient.Client>) { returned = clients }
        override fun onChangedClients(clients: Set<Int>) { changed += clients }
    }

    /**
     * Eight random characters appended to client names, so searching for them isolates this run's
     * clients from any others in the store.
     */
    private val suffix = UUID.randomUUID().toString().take(8)
    private lateinit var screen: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    private lateinit var host: Host

    @Before
    fun start() {
        EmployeesControllerStore.clear()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(),
            PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = screen.get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        activity.theme.applyStyle(ru.gardetra.sbis.storekeepercommon.R.style.StrCommonFilterSearchPanelThemeDefault, true)
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    @After
    fun clear() {
        EmployeesControllerStore.clear()
        ClientsStore.clear()
    }

    @Test
    fun `one client is found by search, a search without matches shows the stub, the tapped one reaches the caller`() {
        ClientsStore.putClient("ООО Ромашка $suffix")
        val picked = ClientsStore.putClient("ООО Василёк $suffix", inn = "7701234567")
        // This name gets the suffix reversed, so a search for the suffix is expected to leave it
        // out.
        ClientsStore.putClient("ООО Лютик ${suffix.reversed()}")
        val dialog = openSingle()
        // The search is typed once the first page has come, as a user would see it.
        waitFor(dialog) { names(dialog).isNotEmpty() }

        search(dialog, suffix)
        // Waits until every shown name ends with the suffix, so rows from before the search no
        // longer count.
        waitFor(dialog) { names(dialog).isNotEmpty() && names(dialog).all { it.endsWith(suffix) } }
        assertEquals(listOf("ООО Ромашка $suffix", picked.name), names(dialog))

        search(dialog, "Незабудка $suffix")
        fun stub() = dialog.requireView().findViewById<View>(R.id.empty_view).visibility == View.VISIBLE
        // Waits until no row of this run is left and the empty view is visible.
        waitFor(dialog) { names(dialog).none { it.endsWith(suffix) } && stub() }
        assertTrue(stub())

        search(dialog, "Василёк $suffix")
        waitFor(dialog) { names(dialog) == listOf(picked.name) }
        row(dialog, picked.name).performClick()
        // Waits for both the callback and the dialog closing itself after the tap.
        waitFor(dialog) { host.picked.isNotEmpty() && !dialog.isAdded }
        assertEquals(listOf(picked.id), host.picked.map { it.uuid })
        assertEquals("7701234567", host.picked.single().inn)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun `the filter of my clients leaves the clients the signed-in employee is responsible for`() {
        // The non-null assertion fails if no profile is signed in, so this relies on signIn in
        // start.
        val me = getUserProfileUuid()!!
        // The last argument ties this employee to the signed-in profile, so "Мои" clients are
        // those whose responsible is me.
        EmployeesControllerStore.addEmployee("Пётр", "Иванов", "Кладовщик", EmployeesControllerStore.addFolder("Склад").id, me)
        val colleague = EmployeesControllerStore.addEmployee("Анна", "Петрова", "Кладовщик").profileUuid
        ClientsStore.putClient("ООО Мой $suffix", responsible = me)
        ClientsStore.putClient("ООО Чужой $suffix", responsible = colleague)
        ClientsStore.putClient("ООО Ничей $suffix")
        val dialog = openSingle(filtering = true)
        waitFor(dialog) { names(dialog).isNotEmpty() }
        search(dialog, suffix)
        // All three clients must show before filtering, so the later single result can only come
        // from the filter.
        waitFor(dialog) { names(dialog).count { it.endsWith(suffix) } == 3 }

        dialog.requireView().findViewById<View>(RInput.id.search_input_filter).performClick()
        waitFor(dialog) { filterRows(dialog).isNotEmpty() }
        filterRows(dialog).first { it.texts().contains("Мои") }.performClick()
        idle()
        // The filter content has exactly one visible button, the one that applies the choice.
        // single fails otherwise.
        filters(dialog)!!.requireView().views().filterIsInstance<Button>().single { it.visibility == View.VISIBLE }.performClick()

        waitFor(dialog) { names(dialog).filter { it.endsWith(suffix) } == listOf("ООО Мой $suffix") }
        assertEquals(listOf("ООО Мой $suffix"), names(dialog).filter { it.endsWith(suffix) })
    }

    @Test
    fun `several clients are ticked in the list, the ones chosen before stay ticked, apply returns them all`() {
        val before = ClientsStore.putClient("ООО Берёзка $suffix")
        val tapped = ClientsStore.putClient("ООО Осинка $suffix")
        ClientsStore.putClient("ООО Ёлочка $suffix")
        // Clients chosen before are passed by crmPk, so the non-null assertion fails if the stored
        // client has none.
        val list = Caller.clients.get().getClientsListFragmentMultiSelection(ids = intArrayOf(before.crmPk!!))
        host.childFragmentManager.beginTransaction().add(host.requireView().id, list).commitNow()
        fun root() = list.requireView()
        root().findViewById<EditText>(RInput.id.search_input_input_field).setText(suffix)
        // The multi-choice list is not a dialog, so its root view is passed as the roots to lay
        // out.
        waitFor({ listOf(root()) }) { ticked(root(), before.name) == true && ticked(root(), tapped.name) == false }
        assertEquals(true, ticked(root(), before.name))

        row(root(), tapped.name).performClick()
        waitFor({ listOf(root()) }) { ticked(root(), tapped.name) == true }
        assertEquals(true, ticked(root(), tapped.name))
        assertEquals(false, ticked(root(), "ООО Ёлочка $suffix"))
        (list as ClientsMultiSelectionContract.ActionHandler).onApply()

        waitFor({ listOf(root()) }) { host.returned != null }
        // Compared as sets, because the order of returned clients is not fixed by this test.
        assertEquals(setOf(before.id, tapped.id), host.returned!!.map { it.uuid }.toSet())
    }

    @Test
    fun `after the screen stops and starts again, a ticked client reaches the caller once`() {
        val tapped = ClientsStore.putClient("ООО Осинка $suffix")
        val list = Caller.clients.get().getClientsListFragmentMultiSelection()
        host.childFragmentManager.beginTransaction().add(host.requireView().id, list).commitNow()
        fun root() = list.requireView()
        root().findViewById<EditText>(RInput.id.search_input_input_field).setText(suffix)
        waitFor({ listOf(root()) }) { ticked(root(), tapped.name) == false }

        // A full stop-and-restart cycle. changed is cleared afterwards, so only callbacks caused
        // by the tap are counted.
        screen.pause().stop().restart().start().resume()
        host.changed.clear()
        row(root(), tapped.name).performClick()
        waitFor({ listOf(root()) }) { host.changed.isNotEmpty() }

        // Exactly one entry is expected. Two entries would mean the single tap was reported twice
        // after the restart.
        assertEquals(listOf(setOf(tapped.crmPk)), host.changed)
    }

    /** Окно выбора одного клиента, как его показывает карточка документа. */
    private fun openSingle(filtering: Boolean = false): DialogFragment =
        Caller.clients.get().getClientsListFragmentSingleSelection(searchHint = "Контрагент", shouldShowFiltering = filtering)
            .also { it.showNow(host.childFragmentManager, "clients") }

    private fun search(dialog: DialogFragment, text: String) =
        dialog.requireView().findViewById<EditText>(RInput.id.search_input_input_field).setText(text)

    /**
     * Preorder list of the view and all its descendants.
     */
    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).views() } } ?: emptyList())

    private fun View.texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Only the children currently laid out, not every item in the adapter.
     */
    private fun rows(root: View): List<View> = root.findViewById<RecyclerView>(R.id.recycler_view)
        .let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun names(dialog: DialogFragment): List<String> =
        rows(dialog.requireView()).mapNotNull { it.findViewById<TextView>(R.id.client_name)?.text?.toString() }

    private fun row(dialog: DialogFragment, name: String) = row(dialog.requireView(), name)

    /** Нажимаемая часть строки клиента [name]. */
    private fun row(root: View, name: String): View =
        generateSequence<View>(rows(root).first { it.findViewById<TextView>(R.id.client_name)?.text?.toString() == name }
            .findViewById<TextView>(R.id.client_name)) { it.parent as? View }.first { it.hasOnClickListeners() }

    /**
     * Null when no row with that name is laid out, so callers compare with true or false
     * explicitly.
     */
    private fun ticked(root: View, name: String): Boolean? =
        rows(root).firstOrNull { it.findViewById<TextView>(R.id.client_name)?.text?.toString() == name }
            ?.findViewById<CheckBox>(R.id.checkbox)?.isChecked

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Empty once the dialog is no longer added, instead of reaching into a detached fragment
     * manager.
     */
    private fun filters(dialog: DialogFragment): ClientsFilterContent? =
        dialog.takeIf { it.isAdded }?.let { fragments(it.childFragmentManager) }.orEmpty().filterIsInstance<ClientsFilterContent>().firstOrNull()

    private fun filterRows(dialog: DialogFragment): List<View> =
        filters(dialog)?.view?.findViewById<RecyclerView>(ru.gardetra.sbis.clients_filters.R.id.clients_filters_list)
            ?.let { list -> (0 until list.childCount).map(list::getChildAt) }.orEmpty()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays out the filter content's lists too, because filter rows live in a nested fragment of
     * the dialog.
     */
    private fun waitFor(dialog: DialogFragment, done: () -> Boolean) =
        waitFor({ listOfNotNull(dialog.view, filters(dialog)?.view) }, done)

    /** Ждёт [done], раскладывая списки экранов [roots], чтобы они показали строки. */
    private fun waitFor(roots: () -> List<View>, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            idle()
            roots().flatMap { it.views() }.filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            Thread.sleep(20)
        }
    }
}
