/*
 * Opens the clients filter through ClientsFiltersFeature inside a Host fragment and taps through
 * it as a user would. Tags are put into TagServiceStore and load off the main thread. settle runs
 * the looper, and lays out the filter content so RecyclerView rows exist to read and click. Row
 * names come from clients_impl_filter_name. A choice made in a sublist replaces its root row's
 * title, and the single visible button applies the choice. Host receives it as a
 * FilterSelectedItems through ContentActionHandler.
 */
package ru.gardetra.sbis.clients_filters

import android.os.Bundle
import android.os.Looper
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.pickers.TagServiceStore
import ru.gardetra.sbis.tags.generated.Tag

@RunWith(RobolectricTestRunner::class)
class ClientsFiltersTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Стоит за список клиентов: открывает фильтры и получает выбор. */
    class Caller : BasePlugin<Unit>() {
        lateinit var filters: FeatureProvider<ClientsFiltersFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(ClientsFiltersFeature::class.java) { filters = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Receives the content's actions. Only ON_SELECTED is kept, read from the "SELECTED_ITEMS"
     * key, and other action ids leave selected unchanged.
     */
    class Host : Fragment(), ContentActionHandler {
        var selected: FilterSelectedItems? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
        override fun onContentAction(actionId: String, data: Bundle?) {
            if (actionId == ClientsFiltersFeature.ON_SELECTED) selected = data?.getParcelable("SELECTED_ITEMS")
        }
    }

    private val caller = Caller().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }
    /**
     * The theme is set on the activity before setup, so the views created during setup are
     * inflated with it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
    /**
     * commitNow attaches the host at once, so its childFragmentManager can take the filter window
     * in the first test step.
     */
    private val host = Host().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Looks two levels down: the host's child fragments, then their children. Returns null while
     * the content is not yet attached.
     */
    private fun content(): ClientsFilterContent? = host.childFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ClientsFilterContent>().firstOrNull()

    /** Тэги приходят с фонового потока: ждать, пока главный поток их покажет. */
    private fun settle(until: () -> Boolean = { false }) {
        // Up to 60 passes of 50 ms, about 3 seconds. With the default predicate, which is always
        // false, all passes run. The layout step is needed for the RecyclerView to create rows
        // after new data.
        repeat(60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            content()?.view?.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            if (until()) return
        }
    }

    /**
     * Only the rows currently laid out. If the content or list is missing the result is an empty
     * list.
     */
    private fun rows(): List<View> = content()?.view?.findViewById<RecyclerView>(R.id.clients_filters_list)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    private fun names(): List<String> = rows().map { it.findViewById<TextView>(R.id.clients_impl_filter_name).text.toString() }

    /**
     * first throws if no row shows exactly name. The settle after the click waits the full 3
     * seconds.
     */
    private fun click(name: String) {
        rows().first { it.findViewById<TextView>(R.id.clients_impl_filter_name).text.toString() == name }.performClick()
        settle()
    }

    @Test
    fun `filters pick a client type and a tag and hand them to the caller`() {
        TagServiceStore.clear()
        val wholesale = Tag(UUID.randomUUID(), Date(), "Оптовики", 0, 9, true, true, true)
        TagServiceStore.put(wholesale)
        TagServiceStore.put(Tag(UUID.randomUUID(), Date(), "Сотрудники", 0, 3, true, true, true))

        // emptySet means no tag is preselected. The remaining nulls leave every other filter
        // unset.
        caller.filters.get().openFilters(host.childFragmentManager, "filters", emptySet(), null, null, null, null, null)
        settle { "Метки" in names() }
        assertEquals(listOf("Мои", "Моего отдела", "Все клиенты", "Другие сотрудники", "Метки"), names())

        // "Все клиенты" opens the client type sublist. After "Организации" is chosen and the user
        // goes back, the third root row shows "Организации".
        click("Все клиенты")
        assertEquals(listOf("Все", "Организации", "Физические лица"), names())
        click("Организации")
        content()!!.onBackPressed()
        settle()
        assertEquals(listOf("Мои", "Моего отдела", "Организации", "Другие сотрудники", "Метки"), names())

        click("Метки")
        val tags = content()!!.requireView().findViewById<RecyclerView>(R.id.clients_filters_list)
        // Two tags were put into the store, but the tag list is expected to show a single row.
        assertEquals(1, tags.childCount)
        tags.getChildAt(0).performClick()
        settle()
        assertEquals(View.VISIBLE, rows().last().findViewById<View>(R.id.clients_impl_filter_selected_tag).visibility)

        fun buttons(v: View): List<Button> = if (v is Button) listOf(v) else (v as? ViewGroup)
            ?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }.orEmpty()
        // Walks the whole content view for buttons. single requires exactly one visible button,
        // the one that applies the filter.
        buttons(content()!!.requireView()).single { it.visibility == View.VISIBLE }.performClick()
        settle()
        // The tag set holds the chosen tag's id, and the type "Организации" arrives as
        // ClientType.COMPANY. The last two fields stay null.
        assertEquals(FilterSelectedItems(setOf(ParcelUuid(wholesale.id)), ClientType.COMPANY, null, null), host.selected)
        // Applying is expected to close the filter content as well.
        assertFalse(content()?.isAdded == true)
    }

    @Test
    fun `a picked tag takes the mark off the tag picked before`() {
        TagServiceStore.clear()
        val wholesale = Tag(UUID.randomUUID(), Date(1), "Оптовики", 0, 9, true, true, true)
        TagServiceStore.put(wholesale)
        TagServiceStore.put(Tag(UUID.randomUUID(), Date(2), "Розница", 0, 9, true, true, true))

        // wholesale is passed as already selected, so its tag row should be marked when the list
        // opens.
        caller.filters.get().openFilters(host.childFragmentManager, "filters", setOf(ParcelUuid(wholesale.id)), null, null, null, null, null)
        settle { "Метки" in names() }
        click("Метки")
        val tags = content()!!.requireView().findViewById<RecyclerView>(R.id.clients_filters_list)
        // Reads isSelected for adapter positions 0 and 1 through view holders. The non-null
        // assertion fails if a position has no bound holder.
        fun marks() = (0 until 2).map { tags.findViewHolderForAdapterPosition(it)!!.itemView.isSelected }
        assertEquals(listOf(true, false), marks())
        tags.getChildAt(1).performClick()
        // The list is drawn once more before the screen goes back to the root list.
        content()!!.requireView().apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        assertEquals(listOf(false, true), marks())
    }
}
