/*
 * Robolectric tests that show recipient selector screens in a bare FragmentActivity and drive them
 * with taps. They check row titles, selection marks, the selected-items panel and the strings the
 * listeners record. Staff holds the people and departments in memory. The multi screen reads them
 * in pages of two through Staff and StaffPages, while the single screen gets them in one page
 * through StaffDependencies. Every listener appends to the shared Events.list, so each test
 * asserts the exact sequence of calls it expects. Before each test, io work is made synchronous
 * and the shared lists are emptied; after it, schedulers are reset.
 */
package ru.gardetra.sbis.design.selection

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common_views.HighlightedTextView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectorOptions
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientListModel
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientMultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientSelectorDataProvider
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientsResultHelper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.storekeeper.AppStandIn
import unnamed.buildSingleRecipientFragment
import unnamed.createMultiRecipientFragment

@RunWith(RobolectricTestRunner::class)
class RecipientSelectorTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Before
    fun loadInPlace() {
        // Trampoline runs io-scheduler work at once on the calling thread, so a page request
        // finishes before idle() drains the main looper and the test never waits on a background
        // thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Staff and Events are objects and outlive a single test, so anything left from the
        // previous test would show up as extra rows or events.
        Staff.all.clear()
        Staff.selected.clear()
        Events.list.clear()
    }

    /**
     * Restores the default RxJava scheduler handlers so the trampoline replacement does not leak
     * into other test classes run in the same process.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun `multi recipient selector picks people and departments from its data provider and confirms them`() {
        // Three items with pages of two: the first fetchItems call gets an empty items list and
        // returns p1 and d1 with hasMore true. The second call gets two loaded items and returns
        // only p2 with hasMore false. So the third row appears only after show() drives a second
        // load.
        Staff.all += listOf(
            Person("p1", "Иванов Иван", "Кладовщик"),
            Department("d1", "Склад", membersCount = 4),
            Person("p2", "Петров Пётр", "Водитель")
        )
        // MultiDone, Cancel and PhotoClicks record "multi:", "cancel" and "photo:" strings in
        // Events.list, which the final assertion compares.
        val options = MultiSelectorOptions(MultiDone(), Cancel(), PhotoClicks())
        val fragment = createMultiRecipientFragment(Staff, StaffLoader(), StaffPages(), options)

        val list = show(fragment)
        assertEquals(listOf("Иванов Иван", "Склад", "Петров Пётр"), list.rows().map { it.title() })

        // нажатие на фото сотрудника уходит слушателю иконок, а не в выбор
        list.rows()[0].findViewById<View>(R.id.selection_person_photo).performClick()
        // Tapping the row body of p2 selects it, and the next line selects d1 through the icon
        // click area. This order is the selection order seen later on the panel and in the
        // "multi:p2,d1" result.
        list.rows()[2].performClick()
        list.rows()[1].findViewById<View>(R.id.selectionIconClickArea).performClick()
        idle()
        // p1 stays unselected because only its photo was tapped.
        assertEquals(listOf(false, true, true), list.rows().map { it.isSelected })
        // на панели выбранных сотрудник показан фамилией, подразделение - названием
        val panel = fragment.requireView().findViewById<RecyclerView>(R.id.selectedItems)
        // A person row has a last_name view and a department row does not, so the lookup falls
        // back to the title. For "Петров Пётр", Person puts "Петров" (the part before the space)
        // in the second PersonName argument, and the panel shows that as the last name.
        assertEquals(listOf("Петров", "Склад"), panel.rows().map {
            (it.findViewById<TextView>(R.id.last_name) ?: it.findViewById<TextView>(R.id.title)).text.toString()
        })

        fragment.requireView().findViewById<View>(R.id.doneButton).performClick()
        idle()
        // The photo event comes first because it fired at tap time, and the multi result lists ids
        // in the order they were selected.
        assertEquals(listOf("photo:p1", "multi:p2,d1"), Events.list)
    }

    @Test
    fun `single recipient selector returns the tapped department`() {
        // The person has a null subtitle and the department has a subtitle with zero members; both
        // rows must still render with their titles.
        Staff.all += listOf(Person("p1", "Иванов Иван", null), Department("d1", "Склад", "Основной", 0))
        val fragment = buildSingleRecipientFragment(StaffDependencies, SingleDone(), Cancel())

        val list = show(fragment)
        assertEquals(listOf("Иванов Иван", "Склад"), list.rows().map { it.title() })
        // The second row is the department, so a single tap is expected to finish the selection at
        // once with d1.
        list.rows()[1].performClick()
        idle()
        assertEquals(listOf("single:d1"), Events.list)
    }

    /**
     * Builds a fresh activity for the fragment. commitNow attaches it synchronously, so
     * requireView() works on the next line.
     */
    private fun show(fragment: Fragment): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Four rounds of idle and layout let delivered pages reach the adapter and each new layout
        // bind further rows. The count is fixed, so a larger data set would need more rounds.
        return fragment.requireView().findViewById<RecyclerView>(R.id.list).also { list ->
            repeat(4) {
                idle()
                layout(list)
            }
        }
    }

    private fun layout(list: RecyclerView) {
        // Exact 600 by 1200 specs let the RecyclerView lay out children without a window; rows
        // that do not fit in 1200 pixels are not created as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 1200)
    }

    /**
     * Lays out first so the children reflect the latest adapter data. Only attached child views
     * are returned, in on-screen order, so off-screen rows are missing.
     */
    private fun RecyclerView.rows(): List<View> {
        layout(this)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.title() = findViewById<HighlightedTextView>(R.id.title).text.toString()

    /**
     * Runs every task queued on Robolectric's paused main looper, including page results posted
     * back from loading.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The data class equality covers only id, title and subtitle. personData and personName are
     * derived from them, so two Person values with the same constructor arguments compare equal.
     */
    data class Person(override val id: String, override val title: String, override val subtitle: String?) :
        PersonSelectorItemModel {
        // nameUUIDFromBytes gives the same UUID for the same id every time, so a person keeps its
        // identifier across separate Person instances.
        override val personData = PersonData(UUID.nameUUIDFromBytes(id.toByteArray()))
        // The title is split at the first space: "Иванов Иван" gives "Иван" and "Иванов". For a
        // title without a space, both substringAfter and substringBefore return the whole title.
        override val personName = PersonName(title.substringAfter(' '), title.substringBefore(' '), "")
        // lateinit and declared in the body, so it is outside equals and hashCode. Reading it
        // before something assigns it throws UninitializedPropertyAccessException, and nothing in
        // this test assigns it.
        override lateinit var meta: SelectorItemMeta
    }

    /**
     * subtitle defaults to null, but membersCount must always be given.
     */
    data class Department(
        override val id: String,
        override val title: String,
        override val subtitle: String? = null,
        override val membersCount: Int
    ) : DepartmentSelectorItemModel {
        override lateinit var meta: SelectorItemMeta
    }

    /** Сотрудники и подразделения в памяти; источник отдаёт их страницами по два. */
    object Staff : RecipientSelectorDataProvider<RecipientSelectorItemModel> {
        /**
         * Source list for both screens; tests append to it before creating a fragment.
         */
        val all = mutableListOf<RecipientSelectorItemModel>()
        /**
         * Items the loaders report as already chosen; these tests leave it empty, so the screens
         * start with nothing selected.
         */
        val selected = mutableListOf<RecipientSelectorItemModel>()

        override fun fetchItems(
            selection: Set<RecipientSelectorItemModel>,
            items: List<RecipientSelectorItemModel>,
            searchText: String
        ): RecipientListModel<RecipientSelectorItemModel> {
            // Treats items as the already-loaded prefix of the filtered list and skips that many.
            // The selection argument is ignored, and an empty searchText matches every title.
            val rest = all.filter { it.title.contains(searchText, ignoreCase = true) }.drop(items.size)
            // hasMore is true only when more than two items remain after the skip, so a page with
            // exactly the last two reports no more.
            return RecipientListModel(rest.take(2), rest.size > 2)
        }
    }

    class StaffLoader : RecipientMultiSelectionLoader {
        /**
         * toList returns a new list, so later changes to Staff.selected do not change what was
         * already loaded.
         */
        override fun loadSelectedItems() = Staff.selected.toList()
    }

    /**
     * Both anchors are always null; the next page is requested only through hasNext, which reads
     * hasMore, and there is never a previous page.
     */
    class StaffPages : RecipientsResultHelper<Int, RecipientSelectorItemModel> {
        override fun getAnchorForNextPage(result: RecipientListModel<RecipientSelectorItemModel>): Int? = null
        override fun getAnchorForPreviousPage(result: RecipientListModel<RecipientSelectorItemModel>): Int? = null
        override fun hasNext(result: RecipientListModel<RecipientSelectorItemModel>) = result.hasMore
        override fun hasPrevious(result: RecipientListModel<RecipientSelectorItemModel>) = false
        override fun isEmpty(result: RecipientListModel<RecipientSelectorItemModel>) = result.items.isEmpty()
    }

    /** Те же сотрудники через зависимости списка одиночного выбора, одной страницей. */
    object StaffDependencies :
        SingleSelectionListDependenciesFactory<List<RecipientSelectorItemModel>, RecipientSelectorItemModel, String, Int> {
        override fun getServiceWrapper(appContext: Context) = object : ServiceWrapper<List<RecipientSelectorItemModel>, String> {
            // Filters all staff by title, ignoring case, and returns the whole match in one list.
            override fun list(filter: String) = Staff.all.filter { it.title.contains(filter, ignoreCase = true) }
            // The params are ignored, so a refresh returns the same list as list().
            override fun refresh(filter: String, params: Map<String, String>) = list(filter)
            override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any? = null
        }

        override fun getMapperFunction(appContext: Context) =
            object : ListMapper<List<RecipientSelectorItemModel>, RecipientSelectorItemModel> {
                // The service result is already the item list, so the mapper returns it unchanged.
                override fun invoke(result: List<RecipientSelectorItemModel>) = result
            }

        override fun getFilterFactory(appContext: Context) = object : FilterFactory<RecipientSelectorItemModel, String, Int> {
            // The anchor is ignored and the filter is only the query, which fits the single page
            // reported below.
            override fun createFilter(meta: FilterMeta<RecipientSelectorItemModel, Int>) = meta.query
        }

        override fun getResultHelper(appContext: Context) = object : ResultHelper<Int, List<RecipientSelectorItemModel>> {
            override fun getAnchorForNextPage(result: List<RecipientSelectorItemModel>): Int? = null
            override fun getAnchorForPreviousPage(result: List<RecipientSelectorItemModel>): Int? = null
            // hasNext is always false, so one request loads every matching item.
            override fun hasNext(result: List<RecipientSelectorItemModel>) = false
            override fun hasPrevious(result: List<RecipientSelectorItemModel>) = false
            override fun isEmpty(result: List<RecipientSelectorItemModel>) = result.isEmpty()
        }

        override fun getSelectionLoader(appContext: Context) = object : SingleSelectionLoader<RecipientSelectorItemModel> {
            // Returns null when nothing is preselected, so the single screen starts with no item
            // chosen.
            override fun loadSelectedItem(): RecipientSelectorItemModel? = Staff.selected.firstOrNull()
        }
    }

    object Events {
        val list = mutableListOf<String>()
    }

    class MultiDone : MultiSelectionListener<RecipientSelectorItemModel, FragmentActivity> {
        override fun onComplete(activity: FragmentActivity, result: List<RecipientSelectorItemModel>) {
            // Ids are joined in the order the result list gives them, for example "multi:p2,d1".
            Events.list += "multi:" + result.joinToString(",") { it.id }
        }
    }

    class SingleDone : SelectionListener<RecipientSelectorItemModel, FragmentActivity> {
        override fun onComplete(activity: FragmentActivity, result: RecipientSelectorItemModel) {
            Events.list += "single:${result.id}"
        }
    }

    class Cancel : SelectionCancelListener<FragmentActivity> {
        override fun onCancel(activity: FragmentActivity) {
            Events.list += "cancel"
        }
    }

    class PhotoClicks : SelectorItemListeners<RecipientSelectorItemModel, FragmentActivity> {
        /**
         * Only the icon listener is overridden; a photo tap records "photo:<id>" instead of
         * changing the selection.
         */
        override val iconClickListener = object : ItemClickListener<RecipientSelectorItemModel, FragmentActivity> {
            override fun onClicked(activity: FragmentActivity, item: RecipientSelectorItemModel) {
                Events.list += "photo:${item.id}"
            }
        }
    }
}
