/*
 * Tests StateController paging and its empty and error states against a screen that implements
 * ViewController with a real RecyclerView and StubView. The data source is a function from a
 * filter to a Single page: it cuts the page from an in-memory list by offset and count, and fails
 * with IllegalStateException once the offset reaches failFrom. Each test builds a controller with
 * a page size of 2 and calls refresh and loadNewPage with one filter object. It then checks the
 * adapter rows, the stub's visibility and texts, and the errors passed to the screen, reading them
 * right after each call with no looper idling.
 */
package ru.gardetra.sbis.commonstorekeeper

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.init
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class ListStateAndStubsTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * count and offset are var because the controller must write the page window into the filter
     * object. Left at 0 and 0, the source would return an empty page.
     */
    class GoodsFilter(override var count: Long = 0, override var offset: Long = 0) : Filter {
        override val state = Filter.State.DEFAULT
    }

    class NameDelegate : AdapterDelegate<String>(null, { a, b -> a == b }, { a, b -> a == b }) {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
            (holder.itemView as TextView).text = items[position] as String
        }
    }

    /** Экран списка товаров: список или заглушка. */
    class GoodsScreen(private val context: Context) : StateController.ViewController<String> {
        val adapter = DelegationAdapter().apply { delegatesManager.addDelegate(NameDelegate()) }
        val list = RecyclerView(context).apply { init(this@GoodsScreen.adapter) }
        val stub = StubView(context).apply { visibility = View.GONE }
        val errors = mutableListOf<String?>()

        /**
         * Both stub callbacks go through showStub with the matching EmptyData case. The error case
         * carries only the throwable's message, which the tests expect as the stub's second text.
         */
        override fun showEmptyError(show: Boolean, error: Throwable?) =
            showStub(show, ViewModelArch.EmptyData.Error(error?.message))

        override fun showEmptyView(show: Boolean) = showStub(show, ViewModelArch.EmptyData.Empty)

        override fun showData(show: Boolean, data: List<String>, animate: Boolean) {
            list.visibility = if (show) View.VISIBLE else View.GONE
            adapter.items = data.toMutableList<Any>()
            adapter.notifyDataSetChanged()
        }

        /**
         * Each new page redraws the whole accumulated list, not only the new rows.
         */
        override fun showNewPageData(allData: MutableList<out String>, newPageData: MutableList<out String>) =
            showData(true, allData)

        override fun showErrorMessage(error: Throwable) {
            errors += error.message
        }

        /**
         * Content is set only when the stub is shown; hiding it leaves the old content in place
         * under GONE.
         */
        private fun showStub(show: Boolean, data: ViewModelArch.EmptyData) {
            stub.visibility = if (show) View.VISIBLE else View.GONE
            if (show) stub.setContent(data.toStorekeeperStubCase(context))
        }

        /**
         * Collects, in order, the text of each direct TextView child of the stub and skips any
         * other views.
         */
        fun stubTexts(): List<String> = (0 until stub.childCount).mapNotNull { (stub.getChildAt(it) as? TextView)?.text?.toString() }
    }

    /** Контекст с темой приложения, как у экранов. */
    private val activity = ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).setup().get(),
        ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)

    /**
     * Builds a loader that takes up to count goods from offset and flags more pages while offset +
     * count is below the list size. For example, five goods with offset 4 and count 2 give
     * ["Болты"], and 6 < 5 is false, so no next page. The default failFrom of Long.MAX_VALUE means
     * the loader never fails.
     */
    private fun warehouse(goods: List<String>, failFrom: Long = Long.MAX_VALUE) = { filter: GoodsFilter ->
        if (filter.offset >= failFrom) {
            Single.error(IllegalStateException("Склад недоступен"))
        } else {
            val page = goods.drop(filter.offset.toInt()).take(filter.count.toInt())
            Single.just(ListResultWrapper(page, filter.offset + filter.count < goods.size))
        }
    }

    @Test
    fun `list loads page after page until the last one`() {
        val screen = GoodsScreen(activity)
        val goods = listOf("Гвозди", "Шурупы", "Саморезы", "Дюбели", "Болты")
        val controller = StateController(warehouse(goods), screen, pageSize = 2)
        val filter = GoodsFilter()

        // refresh loads the first two rows. The two loadNewPage calls add the pages at offsets 2
        // and 4, and the second of these holds one row and reports no more pages, so the third
        // call must change nothing.
        controller.refresh(filter)
        assertEquals(listOf("Гвозди", "Шурупы"), screen.adapter.items)
        controller.loadNewPage(filter)
        controller.loadNewPage(filter)
        assertEquals(goods, screen.adapter.items)
        controller.loadNewPage(filter)
        assertEquals(goods, screen.adapter.items)
        assertEquals(View.GONE, screen.stub.visibility)
    }

    @Test
    fun `empty result shows the empty stub and a failed first page the error stub with its reason`() {
        val empty = GoodsScreen(activity)
        // An empty source gives the no-results stub, whose first text must match the design
        // library's string.
        StateController(warehouse(emptyList()), empty, pageSize = 2).refresh(GoodsFilter())
        assertEquals(View.VISIBLE, empty.stub.visibility)
        assertEquals(activity.getString(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_filter_results_message),
            empty.stubTexts().first())

        val failed = GoodsScreen(activity)
        // With failFrom = 0 the very first page fails, so the error stub shows its title followed
        // by the exception's message.
        StateController(warehouse(listOf("Гвозди"), failFrom = 0), failed, pageSize = 2).refresh(GoodsFilter())
        assertEquals(View.VISIBLE, failed.stub.visibility)
        assertEquals(listOf("Не удалось получить данные", "Склад недоступен"), failed.stubTexts())
    }

    @Test
    fun `a failed next page keeps the loaded rows and reports the error`() {
        val screen = GoodsScreen(activity)
        // failFrom = 2 lets the first page through and fails the next one at offset 2. The rows
        // stay, the message goes to showErrorMessage and the stub stays hidden.
        val controller = StateController(warehouse(listOf("Гвозди", "Шурупы", "Саморезы"), failFrom = 2), screen, pageSize = 2)
        val filter = GoodsFilter()
        controller.refresh(filter)
        controller.loadNewPage(filter)
        assertEquals(listOf("Гвозди", "Шурупы"), screen.adapter.items)
        assertEquals(listOf("Склад недоступен"), screen.errors)
        assertEquals(View.GONE, screen.stub.visibility)
    }

    @Test
    fun `a failed refresh keeps paging from where it stopped`() {
        val screen = GoodsScreen(activity)
        val goods = listOf("Гвозди", "Шурупы", "Саморезы")
        var down = false
        // The lambda reads down on every call, so the test can switch the source off and on again
        // without building a new controller.
        val controller = StateController({ f: GoodsFilter -> warehouse(goods, if (down) 0 else Long.MAX_VALUE)(f) }, screen, pageSize = 2)
        val filter = GoodsFilter()
        controller.refresh(filter)
        down = true
        // With rows already loaded, the failed refresh must report through showErrorMessage and
        // keep them. The next loadNewPage is then expected to fetch from offset 2 and append
        // "Саморезы".
        controller.refresh(filter)
        down = false
        controller.loadNewPage(filter)
        assertEquals(listOf("Склад недоступен"), screen.errors)
        assertEquals(goods, screen.adapter.items)
    }
}
