/*
 * Robolectric tests of the search panel on the single and multi region selectors, reusing the
 * fixtures and listeners from RegionSelectorTest. setUp fills the shared directory with five
 * regions whose ids are 1 to 5 in the listed order. Each search types into the panel's EditText
 * and then settles the list, so the paged results arrive before rows are read. The checks cover
 * how the list changes with the query and that multi-selection marks survive a search and its
 * clearing.
 */
package ru.gardetra.sbis.design.selection

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common_views.HighlightedTextView
import ru.gardetra.sbis.design.selection.RegionSelectorTest.Cancel
import ru.gardetra.sbis.design.selection.RegionSelectorTest.MultiDone
import ru.gardetra.sbis.design.selection.RegionSelectorTest.MultiRegions
import ru.gardetra.sbis.design.selection.RegionSelectorTest.Region
import ru.gardetra.sbis.design.selection.RegionSelectorTest.Regions
import ru.gardetra.sbis.design.selection.RegionSelectorTest.Results
import ru.gardetra.sbis.design.selection.RegionSelectorTest.SingleDone
import ru.gardetra.sbis.design.selection.RegionSelectorTest.SingleRegions
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.storekeeper.AppStandIn
import unnamed.createMultiRegionSelector
import unnamed.createSingleRegionSelector

/**
 * Поиск на экранах выбора: строка поиска загружает список заново по запросу (страницами источника).
 */
@RunWith(RobolectricTestRunner::class)
class SelectionSearchTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Before
    fun setUp() {
        // Page loads on the io scheduler run synchronously, so settling only needs the main looper
        // drained.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        Regions.all.clear()
        Regions.selected.clear()
        Results.clear()
        // Москва gets id 1, Омск 2, Тверь 3, Томск 4 and Нарьян-Мар 5.
        Regions.all += listOf("Москва", "Омск", "Тверь", "Томск", "Нарьян-Мар").mapIndexed { i, title -> Region("${i + 1}", title) }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `single selector searches from the minimum query length and returns a found region`() {
        val fragment = createSingleRegionSelector(SingleRegions, SingleDone(), Cancel(), SelectorStrings())
        val list = show(fragment)
        // Five regions with pages of two take three loads, at offsets 0, 2 and 4, all of which
        // settle() completes.
        assertEquals(5, titles(list).size)

        // запрос короче двух букв список не меняет
        search(fragment, list, "с")
        assertEquals(5, titles(list).size)

        // найденные регионы приходят двумя страницами
        search(fragment, list, "ск")
        // "ск" matches Москва, Омск and Томск, ignoring case. The first page returns Москва and
        // Омск plus Томск as the extra, and the second page returns Томск.
        assertEquals(listOf("Москва", "Омск", "Томск"), titles(list))

        // The third row is Томск, so the expected result id is 4.
        list.rows()[2].performClick()
        idle()
        assertEquals(listOf("single:4"), Results.events)
    }

    @Test
    fun `multi selection keeps its marks through a search and its clearing`() {
        val fragment = createMultiRegionSelector(MultiRegions, MultiDone(), Cancel())
        val list = show(fragment)
        // The second row is Омск, id 2.
        list.rows()[1].performClick()
        idle()

        search(fragment, list, "ск")
        // In the search results Омск is the second row and keeps its mark.
        assertEquals(listOf(false, true, false), list.rows().map { it.isSelected })
        // The third row of the search results is Томск, id 4.
        list.rows()[2].performClick()
        idle()

        search(fragment, list, "")
        // With an empty query all five rows return, and the marks sit on Омск and Томск.
        assertEquals(listOf(false, true, false, true, false), list.rows().map { it.isSelected })
        fragment.requireView().findViewById<View>(R.id.doneButton).performClick()
        idle()
        // The ids follow selection order: Омск first, then Томск.
        assertEquals(listOf("multi:2,4"), Results.events)
    }

    private fun show(fragment: Fragment): SbisList {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // SbisList is passed to the RecyclerView helpers below, and it is settled once so every
        // initial page is loaded before returning.
        return fragment.requireView().findViewById<SbisList>(R.id.list).also { settle(it) }
    }

    private fun search(fragment: Fragment, list: SbisList, query: String) {
        // setText fires the EditText's text listeners synchronously, and settle then lets the
        // reloaded pages arrive.
        fragment.requireView().findViewById<EditText>(R.id.searchPanel).setText(query)
        settle(list)
    }

    /** Страницы догружаются, пока видна последняя строка. */
    private fun settle(list: SbisList) = repeat(4) {
        // Each round delivers posted results and lays the list out again so newly bound rows can
        // ask for the next page.
        idle()
        layout(list)
    }

    private fun layout(list: RecyclerView) {
        // A fixed exact size lets the list lay out without a window; only rows within 1200 pixels
        // become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 1200)
    }

    /**
     * Lays out before reading so the children match the current data; off-screen rows are left
     * out.
     */
    private fun RecyclerView.rows(): List<View> {
        layout(this)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun titles(list: RecyclerView) = list.rows().map { it.findViewById<HighlightedTextView>(R.id.title).text.toString() }

    /**
     * Drains every task waiting on Robolectric's paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
