/*
 * Drives BaseListFragmentWithTwoWayPagination end to end with a presenter built on
 * ListAbstractTwoWayPaginationPresenter over GoodsRepository, an in-memory list of names. The UI
 * filter turns the anchor item, direction, inclusive flag and page size into a GoodsFilter; the
 * repository returns a Page of names with a hasMore flag; and ListCommand maps the page to GoodsVM
 * items for the adapter. Tests scroll through presenter.onScroll and check the adapter content,
 * the sequence of repository requests, the empty and error stubs, and the progress row. The IO
 * scheduler is replaced by trampoline so loads run at once, and the main looper is idled to
 * deliver results. The repository sits in the companion because createPresenter reads it after
 * open() sets it.
 */
package ru.gardetra.sbis.mvp

import android.os.Bundle
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.design.stubview.R as StubR
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class TwoWayPaginationListTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * View type 1 selects the full-height text cell in GoodsAdapter; any other type goes to the
     * base adapter.
     */
    class GoodsVM(val name: String) : UniversalBindingItem("goods") {
        override fun getViewType() = 1
        override fun createBindingVariables() = SparseArray<Any>()
    }

    /**
     * A data class so the last request can be compared with an expected filter by value.
     */
    data class GoodsFilter(val anchor: String?, val direction: QueryDirection, val inclusive: Boolean, val count: Int)

    class Page(val names: List<String>, val hasMore: Boolean)

    /** Склад товаров, как его отдаёт контроллер: записи от опорной в обе стороны; [failing] - сервис недоступен. */
    class GoodsRepository(private val goods: List<String>) : ListRepository<Page, GoodsFilter> {
        var failing = false
        val requests = mutableListOf<GoodsFilter>()

        /**
         * Every filter is recorded before the failure check, so failed requests are counted too.
         */
        override fun list(filter: GoodsFilter): Page {
            requests += filter
            if (failing) error("service unavailable")
            // With no anchor (the first load) the search starts at index 0.
            val index = filter.anchor?.let(goods::indexOf) ?: 0
            return if (filter.direction == QueryDirection.TO_OLDER) {
                // Toward older items: start at the anchor if inclusive or if there is no anchor,
                // otherwise just after it. For example, anchor "Товар 5" (index 4), not inclusive,
                // count 5 gives Товар 6..10 with hasMore true, since 10 < 20.
                val from = if (filter.inclusive || filter.anchor == null) index else index + 1
                val to = minOf(goods.size, from + filter.count)
                Page(goods.subList(from, to), to < goods.size)
            } else {
                // Toward newer items: up to count names just before the anchor, without the anchor
                // itself. For example, anchor "Товар 6" (index 5) and count 5 give Товар 1..5, and
                // hasMore is false because from is 0.
                val from = maxOf(0, index - filter.count)
                Page(goods.subList(from, index), from > 0)
            }
        }

        override fun refresh(filter: GoodsFilter) = list(filter)
        override fun subscribeDataRefreshedEvent(callback: DataRefreshCallback): Subscription = error("no events")
        override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription = error("no events")
    }

    class GoodsUiFilter : ListFilter() {
        override fun queryBuilder() = object : Builder<GoodsVM, GoodsFilter>() {
            // mAnchorModel is null on the first load, which gives the null anchor the repository
            // treats as the start.
            override fun build() = GoodsFilter(mAnchorModel?.name, mDirection, mInclusive, mItemsCount)
        }
    }

    interface GoodsView : BaseTwoWayPaginationView<GoodsVM>

    class GoodsPresenter(repository: GoodsRepository, networkUtils: NetworkUtils) :
        ListAbstractTwoWayPaginationPresenter<GoodsView, GoodsVM, GoodsUiFilter, GoodsFilter>(GoodsUiFilter(), null, networkUtils),
        BaseTwoWayPaginationPresenter<GoodsView> {
        /**
         * hasMore from the page becomes the PagedListResult flag, which is what lets the list stop
         * at its ends.
         */
        private val command = ListCommand(repository) { page: Page -> PagedListResult(page.names.map(::GoodsVM), page.hasMore) }
        override fun getListObservableCommand(): ListObservableCommand<PagedListResult<GoodsVM>, GoodsFilter> = command
        override fun getPageSize() = PAGE
        override fun getItemsReserve() = 1
        override fun getEmptyViewErrorId() = StubViewCase.EMPTY_LIST.messageRes
    }

    class GoodsAdapter : UniversalTwoWayPaginationAdapter<GoodsVM>() {
        init {
            mWithBottomEmptyHolder = false
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<GoodsVM> =
            if (viewType == 1) {
                // Ячейка во весь экран: список сам просит страницу, только когда долистан до конца окна.
                object : AbstractViewHolder<GoodsVM>(TextView(parent.context).apply { height = parent.resources.displayMetrics.heightPixels }) {
                    override fun bind(data: GoodsVM) {
                        super.bind(data)
                        (itemView as TextView).text = data.name
                    }
                }
            } else {
                // Rows other than goods, such as the progress row, are built by the base adapter.
                super.onCreateViewHolder(parent, viewType)
            }
    }

    class GoodsFragment : BaseListFragmentWithTwoWayPagination<GoodsVM, GoodsAdapter, GoodsView, GoodsPresenter>(), GoodsView {
        /**
         * No layout resource, because onCreateView builds the list view in code.
         */
        override fun getLayoutRes() = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            StubSupportListView(requireContext())
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The adapter is created right after super.onCreate, before initViews hands it to the
            // list view.
            mAdapter = GoodsAdapter()
        }
        override fun initViews(mainView: View, savedInstanceState: Bundle?) {
            // mSbisListView is what stubMessage() and the refresh checks read.
            mSbisListView = (mainView as StubSupportListView).also { it.setAdapter(mAdapter) }
        }
        override fun inject() = Unit
        /**
         * Reads the companion repository that open() set before adding this fragment.
         */
        override fun createPresenter() = GoodsPresenter(repository, NetworkUtils(requireContext()))
        override fun getPresenterView(): GoodsView = this
    }

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun open(goods: GoodsRepository): GoodsFragment {
        // Must be set before the fragment is added, because createPresenter reads it.
        repository = goods
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val fragment = GoodsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Delivers the first page to the adapter before the test looks at it.
        idle()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun GoodsFragment.shown() = mAdapter.getContent().map { it.name }

    private fun GoodsFragment.stubMessage(): String? {
        val list = mSbisListView!!
        if (!list.isInformationViewVisible()) return null
        return list.findViewById<TextView>(StubR.id.design_stubview_message).text.toString()
    }

    /** Прокрутить список так, что видны элементы окна [first]..[last]. */
    private fun GoodsFragment.scroll(first: Int, last: Int) {
        // Passes the first visible position, the visible count, the total count and 1; for
        // example, scroll(5, 9) calls onScroll(5, 5, itemCount, 1).
        presenter.onScroll(first, last - first + 1, mAdapter.itemCount, 1)
        idle()
    }

    /**
     * Twenty names, "Товар 1" through "Товар 20".
     */
    private val goods = (1..20).map { "Товар $it" }

    @Test
    fun `list pages to older items, drops the top of a long window and pages back to newer ones`() {
        val fragment = open(GoodsRepository(goods))
        assertEquals(goods.take(5), fragment.shown())
        assertEquals(null, fragment.stubMessage())

        fragment.scroll(0, 4)
        fragment.scroll(5, 9)
        fragment.scroll(10, 14)
        // Pages for anchors Товар 5, 10 and 15 bring 20 items in all, but the test expects only 15
        // to stay, Товар 6..20, so the first five are dropped.
        assertEquals(goods.subList(5, 20), fragment.shown())
        assertEquals(
            listOf(null, "Товар 5", "Товар 10", "Товар 15"),
            repository.requests.map { it.anchor }
        )

        // Scrolling back to the top asks for newer items before Товар 6, which brings back Товар
        // 1..5 and drops the bottom five.
        fragment.scroll(0, 4)
        assertEquals(goods.take(15), fragment.shown())
        assertEquals(GoodsFilter("Товар 6", QueryDirection.TO_NEWER, false, 5), repository.requests.last())
    }

    @Test
    fun `list stops at its end and at its top`() {
        // Seven items: the first page (1..5) has hasMore true, and the next one (6..7) has hasMore
        // false.
        val fragment = open(GoodsRepository(goods.take(7)))
        fragment.scroll(0, 4)
        fragment.scroll(3, 6)
        fragment.scroll(0, 2)
        assertEquals(goods.take(7), fragment.shown())
        // Neither scrolling past the end nor back to the top sends a request beyond those two.
        assertEquals(2, repository.requests.size)
    }

    @Test
    fun `empty list shows the empty stub, failed load shows the error stub`() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val empty = open(GoodsRepository(emptyList()))
        assertEquals(context.getString(StubViewCase.EMPTY_LIST.messageRes), empty.stubMessage())

        // The second open() replaces the companion repository, and this failing load must show the
        // SBIS_ERROR stub with no items.
        val failing = open(GoodsRepository(goods).apply { failing = true })
        assertEquals(context.getString(StubViewCase.SBIS_ERROR.messageRes), failing.stubMessage())
        assertTrue(failing.shown().isEmpty())
    }

    @Test
    fun `failed next page keeps the list and loads again on the next scroll`() {
        val fragment = open(GoodsRepository(goods))
        // Only the next page fails; the list already shown stays, and no stub covers it.
        repository.failing = true
        fragment.scroll(0, 4)
        assertEquals(goods.take(5), fragment.shown())
        assertEquals(null, fragment.stubMessage())

        repository.failing = false
        // Scrolling the same way again retries the page and appends Товар 6..10.
        fragment.scroll(0, 4)
        assertEquals(goods.take(10), fragment.shown())
        assertFalse(fragment.mSbisListView!!.isRefreshing())
    }

    @Test
    fun `refresh during a next page load takes the page's progress off the list`() {
        val fragment = open(GoodsRepository(goods))
        // From here the IO scheduler holds the next-page load until triggerActions, so its
        // progress row stays visible.
        val pending = TestScheduler().also { scheduler -> RxJavaPlugins.setIoSchedulerHandler { scheduler } }
        // True while any adapter position has the progress view type.
        val progressShown = { (0 until fragment.mAdapter.itemCount).any { fragment.mAdapter.getItemViewType(it) == UniversalTwoWayPaginationAdapter.PROGRESS_VIEW_TYPE } }
        fragment.scroll(0, 4)
        assertTrue(progressShown())

        fragment.presenter.onRefresh()
        // Runs the held work, and the test expects the list to end with the first five goods and
        // no progress row.
        pending.triggerActions()
        idle()
        assertEquals(goods.take(5), fragment.shown())
        assertFalse(progressShown())
    }

    private companion object {
        const val PAGE = 5
        /**
         * Shared by all tests and set again by every open() call.
         */
        lateinit var repository: GoodsRepository
    }
}
