/*
 * Robolectric tests of the single and multi region selectors over an in-memory directory held in
 * Regions. RegionSource supplies the service, mapper, filter factory and result helper that page
 * through the directory two regions at a time. MultiRegions and SingleRegions each add their own
 * selection loader reading Regions.selected. The tests tap rows, panel close icons and the done
 * and back actions. They then compare selection marks, the done button's visibility and the
 * strings the listeners append to Results.events. ByIdStrategy changes how taps on particular ids
 * are handled.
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common_views.HighlightedTextView
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.factories.SelectionListDependencies
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import unnamed.createMultiRegionSelector
import unnamed.createSingleRegionSelector

@RunWith(RobolectricTestRunner::class)
class RegionSelectorTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Before
    fun loadInPlace() {
        // Страницы грузятся на io-планировщике; в тесте - сразу, результат приходит в главный поток.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Regions and Results are objects shared between tests, so they are emptied before each
        // one.
        Regions.all.clear()
        Regions.selected.clear()
        Results.clear()
    }

    /**
     * Puts the RxJava scheduler handlers back so the trampoline io scheduler is not left in place
     * for other tests.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun `single region selector lists the regions and returns the tapped one`() {
        // Counters are 10, 20 and 30 for regions 1 to 3.
        Regions.all += (1..3).map { Region("$it", "Регион $it", counter = it * 10) }
        // The preselected copy has counter 0 while the listed region 2 has 20, so the two are not
        // equal as data classes.
        Regions.selected += Region("2", "Регион 2")
        val fragment = createSingleRegionSelector(SingleRegions, SingleDone(), Cancel(), SelectorStrings())

        val list = show(fragment)
        assertEquals(listOf("Регион 1", "Регион 2", "Регион 3"), titles(list))
        // ранее выбранный регион отмечен, у прочих отметки нет
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), list.rows().map { it.findViewById<View>(R.id.marker).visibility })

        list.rows()[2].performClick()
        idle()
        // Only the tap result is recorded; the preselection itself produces no event.
        assertEquals(listOf("single:3"), Results.events)
    }

    @Test
    fun `multi region selector replaces the earlier choice, selects several, unselects on its panel and confirms`() {
        Regions.all += (1..4).map { Region("$it", "Регион $it") }
        // Region 1 starts as the loaded choice, yet the next assertion expects the done button
        // hidden.
        Regions.selected += Region("1", "Регион 1")
        val fragment = createMultiRegionSelector(MultiRegions, MultiDone(), Cancel())

        val list = show(fragment)
        val done = fragment.requireView().findViewById<View>(R.id.doneButton)
        assertEquals(View.GONE, done.visibility)

        // первый выбор пользователя заменяет загруженный, следующие добавляются
        list.rows()[2].performClick()
        list.rows()[3].performClick()
        idle()
        // The done button is expected to appear once the user has selected something.
        assertEquals(View.VISIBLE, done.visibility)
        // Row 1 is unselected because the first user tap replaced the loaded choice.
        assertEquals(listOf(false, false, true, true), list.rows().map { it.isSelected })

        // выбранные видны на панели сверху; крестик снимает выбор
        val panel = fragment.requireView().findViewById<RecyclerView>(R.id.selectedItems)
        // The panel lists regions in selection order, so its first row is region 3.
        assertEquals(listOf("Регион 3", "Регион 4"), panel.rows().map { it.findViewById<TextView>(R.id.title).text.toString() })
        // Removing region 3 from the panel must also clear its mark in the list below.
        panel.rows()[0].findViewById<View>(R.id.close_icon).performClick()
        idle()
        assertEquals(listOf(false, false, false, true), list.rows().map { it.isSelected })

        done.performClick()
        idle()
        // Only region 4 remains selected when done is pressed.
        assertEquals(listOf("multi:4"), Results.events)
    }

    @Test
    fun `multi selection stops at its limit, a second tap unselects and back cancels`() {
        Regions.all += (1..4).map { Region("$it", "Регион $it") }
        // With a limit of two, taps past the second selected item are expected to have no effect.
        val fragment = createMultiRegionSelector(MultiRegions, MultiDone(), Cancel(), selectionLimit = 2)

        val list = show(fragment)
        list.rows().forEach { it.performClick() }
        idle()
        // Tapping all four rows in order leaves only the first two selected.
        assertEquals(listOf(true, true, false, false), list.rows().map { it.isSelected })

        // A second tap on row 1 unselects it, which drops the count to one, so the tap on row 4
        // then fits under the limit.
        list.rows()[0].performClick()
        list.rows()[3].performClick()
        idle()
        assertEquals(listOf(false, true, false, true), list.rows().map { it.isSelected })

        // Back goes through the activity's OnBackPressedDispatcher. The expected result is a
        // single "cancel" and no "multi" event for the two items still selected.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf("cancel"), Results.events)
    }

    @Test
    fun `item strategy ignores some taps and completes the selection on others`() {
        Regions.all += listOf(Region("closed", "Закрытый"), Region("1", "Регион 1"))
        // The first row's id is "closed", which ByIdStrategy maps to IGNORE, so the tap must
        // produce no event.
        val single = createSingleRegionSelector(SingleRegions, SingleDone(), Cancel(), SelectorStrings(), strategy = ByIdStrategy())
        show(single).rows()[0].performClick()
        idle()
        assertEquals(emptyList<String>(), Results.events)

        // у множественного выбора регионов нажатие на "Все регионы" завершает выбор
        Regions.all[0] = Region("all", "Все регионы")
        // A different fragment and a new activity are used, while Results keeps the empty list
        // from the single screen.
        val multi = createMultiRegionSelector(MultiRegions, MultiDone(), Cancel(), strategy = ByIdStrategy())
        val list = show(multi)
        // Region 1 is selected normally first. The tap on "all" then returns COMPLETE_SELECTION
        // and ends the selection without the done button, with both ids in selection order.
        list.rows()[1].performClick()
        list.rows()[0].performClick()
        idle()
        assertEquals(listOf("multi:1,all"), Results.events)
    }

    private fun show(fragment: Fragment): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously so its view exists right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // страницы догружаются, пока показывается последняя строка
        return fragment.requireView().findViewById<RecyclerView>(R.id.list).also { list ->
            repeat(4) {
                idle()
                layout(list)
            }
        }
    }

    private fun layout(list: RecyclerView) {
        // A fixed exact size lets the list lay out children without a window; only rows that fit
        // in 1200 pixels become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 1200)
    }

    /**
     * Lays out before reading children so they match the current adapter data; off-screen rows are
     * not returned.
     */
    private fun RecyclerView.rows(): List<View> {
        layout(this)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Reads the HighlightedTextView title of each visible row, top to bottom.
     */
    private fun titles(list: RecyclerView) = list.rows().map { it.findViewById<HighlightedTextView>(R.id.title).text.toString() }

    /**
     * Drains every task waiting on Robolectric's paused main looper, including page results
     * delivered there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Регион тестового справочника. */
    data class Region(
        override val id: String,
        override val title: String,
        override val subtitle: String? = null,
        override val counter: Int = 0
    ) : RegionSelectorItemModel {
        // lateinit in the body, so it is outside equals and hashCode, and copy() leaves it
        // unassigned on the new instance.
        override lateinit var meta: SelectorItemMeta
    }

    /** Справочник регионов в памяти: страницы по два региона, поиск по названию. */
    object Regions {
        /**
         * Every page is filtered from this list at request time, so changes made before creating a
         * fragment are seen.
         */
        val all = mutableListOf<Region>()
        /**
         * Preselected regions; each loader reads them when asked.
         */
        val selected = mutableListOf<Region>()
    }

    /**
     * Adds a multi-selection loader to the shared paging setup.
     */
    object MultiRegions : RegionSource(), ListDependenciesFactory<Page, Region, Pair<String, Int>, Int> {
        override fun getSelectionLoader(appContext: Context) = object : MultiSelectionLoader<Region> {
            // toList returns a new list, so later changes to Regions.selected do not alter a
            // loaded selection.
            override fun loadSelectedItems() = Regions.selected.toList()
        }
    }

    object SingleRegions : RegionSource(), SingleSelectionListDependenciesFactory<Page, Region, Pair<String, Int>, Int> {
        override fun getSelectionLoader(appContext: Context) = object : SingleSelectionLoader<Region> {
            // Returns null when nothing is preselected, so the single screen starts without a
            // marker.
            override fun loadSelectedItem() = Regions.selected.firstOrNull()
        }
    }

    /**
     * Shared paging setup for both factories: the filter is a Pair of query text and the offset of
     * the first region to return.
     */
    abstract class RegionSource : SelectionListDependencies<Page, Region, Pair<String, Int>, Int> {

        override fun getServiceWrapper(appContext: Context) = object : ServiceWrapper<Page, Pair<String, Int>> {
            // Filters by title ignoring case, skips offset regions and takes PAGE + 1 = 3, copying
            // each one. With four regions, offset 0 gives regions 1 to 3 and offset 2 gives 3 and
            // 4.
            override fun list(filter: Pair<String, Int>) = Page(
                filter.second,
                Regions.all.filter { it.title.contains(filter.first, ignoreCase = true) }.drop(filter.second).take(PAGE + 1)
                    .map { it.copy() }
            )
            // The params are ignored, so a refresh repeats list() with the same filter.
            override fun refresh(filter: Pair<String, Int>, params: Map<String, String>) = list(filter)
            override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any? = null
        }

        // лишний регион страницы говорит, что есть следующая
        override fun getMapperFunction(appContext: Context) = object : ListMapper<Page, Region> {
            // Drops the extra region used only to detect a next page; the next request starts from
            // that region again.
            override fun invoke(result: Page) = result.regions.take(PAGE)
        }

        override fun getFilterFactory(appContext: Context) = object : FilterFactory<Region, Pair<String, Int>, Int> {
            // The first request has no anchor, so it starts at offset 0; later ones use the anchor
            // from getAnchorForNextPage.
            override fun createFilter(meta: FilterMeta<Region, Int>) = meta.query to (meta.anchor ?: 0)
        }

        override fun getResultHelper(appContext: Context) = object : ResultHelper<Int, Page> {
            // With four regions, the page at offset 0 holds three and gives anchor 2. The page at
            // offset 2 holds two and gives null, which ends paging.
            override fun getAnchorForNextPage(result: Page) = (result.offset + PAGE).takeIf { hasNext(result) }
            override fun getAnchorForPreviousPage(result: Page): Int? = null
            // True only when the extra region came back, meaning at least one region lies beyond
            // this page.
            override fun hasNext(result: Page) = result.regions.size > PAGE
            // Reports a previous page for any offset above zero, but getAnchorForPreviousPage
            // always returns null.
            override fun hasPrevious(result: Page) = result.offset > 0
            override fun isEmpty(result: Page) = result.regions.isEmpty()
        }

        private companion object {
            /**
             * Regions per page; the service asks for one more to detect a next page.
             */
            const val PAGE = 2
        }

    }

    /** Страница справочника с её смещением. */
    data class Page(val offset: Int, val regions: List<Region>)

    /** Что получили слушатели экрана. */
    object Results {
        val events = mutableListOf<String>()
        fun clear() = events.clear()
    }

    class SingleDone : SelectionListener<Region, FragmentActivity> {
        override fun onComplete(activity: FragmentActivity, result: Region) {
            Results.events += "single:${result.id}"
        }
    }

    class MultiDone : MultiSelectionListener<Region, FragmentActivity> {
        override fun onComplete(activity: FragmentActivity, result: List<Region>) {
            // Ids are joined in the order the result list gives them, as in "multi:1,all".
            Results.events += "multi:" + result.joinToString(",") { it.id }
        }
    }

    class Cancel : SelectionCancelListener<FragmentActivity> {
        override fun onCancel(activity: FragmentActivity) {
            Results.events += "cancel"
        }
    }

    /** "Все регионы" завершает выбор, закрытый регион не выбирается. */
    class ByIdStrategy : SelectorItemHandleStrategy<Region> {
        /**
         * Any id other than "all" and "closed" keeps the default tap handling.
         */
        override fun getHandleStrategy(item: Region) = when (item.id) {
            "all" -> ClickHandleStrategy.COMPLETE_SELECTION
            "closed" -> ClickHandleStrategy.IGNORE
            else -> ClickHandleStrategy.DEFAULT
        }
    }
}
