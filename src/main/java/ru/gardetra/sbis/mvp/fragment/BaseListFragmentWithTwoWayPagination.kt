/*
 * Base fragment for a list that pages in both directions, wiring a list view and its adapter to a
 * two-way pagination presenter. onCreateView inflates getLayoutRes. onViewCreated lets initViews
 * set mSbisListView, then hooks pull-to-refresh and the scroll listener before calling super.
 * Scroll positions and lifecycle steps go to the presenter. The presenter answers through the view
 * methods: the loading indicator, adapter notifications, empty stubs and the data window. mAdapter
 * must be assigned before any of those calls, or the lateinit access throws.
 */
package ru.gardetra.sbis.mvp.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.R as StubR
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate

/**
 * Фрагмент списка с подгрузкой страниц в обе стороны: разметка [getLayoutRes], список [mSbisListView] с
 * адаптером [mAdapter] (их задаёт [initViews]). Прокрутку и обновление жестом список передаёт презентеру,
 * презентер показывает окно загруженных элементов и состояние загрузки.
 *
 * @param VM        модель элемента
 * @param ADAPTER   адаптер списка
 * @param VIEW      представление презентера
 * @param PRESENTER презентер списка
 */
abstract class BaseListFragmentWithTwoWayPagination<
    VM : UniversalBindingItem,
    ADAPTER : UniversalTwoWayPaginationAdapter<VM>,
    VIEW : BaseTwoWayPaginationView<VM>,
    PRESENTER : BaseTwoWayPaginationPresenter<VIEW>
    > : BasePresenterFragment<VIEW, PRESENTER>(), BaseTwoWayPaginationView<VM> {

    /** Адаптер списка; задаётся до создания вью. */
    lateinit var mAdapter: ADAPTER

    /** Список; задаётся в [initViews]. */
    @JvmField
    var mSbisListView: AbstractListView<*, *>? = null

    /**
     * One fragment-owned instance, so the same object can be added on view creation and removed on
     * view destruction.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only LinearLayoutManager and its subclasses are handled; with any other manager the
            // listener returns without reporting.
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = manager.findFirstVisibleItemPosition()
            // Number of visible rows: if the first visible position is 10 and the last is 14, this
            // gives 5.
            val visible = manager.findLastVisibleItemPosition() - first + 1
            // A positive dy means scrolling toward later items. The total is the adapter's whole
            // item count.
            presenter.onScroll(first, visible, mAdapter.itemCount, dy)
        }
    }

    /** Разметка фрагмента. */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /** Найти виды разметки [mainView]: задать [mSbisListView] с адаптером [mAdapter]. */
    abstract fun initViews(mainView: View, savedInstanceState: Bundle?)

    /** Дополнительные слушатели видов. */
    open fun initViewListeners() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs first so mSbisListView is set before the listeners below; if it leaves
        // the list null, neither refresh nor scroll reporting is wired.
        initViews(view, savedInstanceState)
        mSbisListView?.let { list ->
            list.setOnRefreshListener { presenter.onRefresh() }
            list.recyclerView.addOnScrollListener(scrollListener)
        }
        // super runs after the list is wired, so whatever the base class does here sees the
        // listeners in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Removed while the field still refers to the list, since the field is cleared below.
        mSbisListView?.recyclerView?.removeOnScrollListener(scrollListener)
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view; later calls that use ?. on it
        // do nothing.
        mSbisListView = null
    }

    override fun onStart() {
        super.onStart()
        // The presenter is told after the fragment has started. Pause and stop below notify it
        // before super, in the mirror order.
        presenter.viewIsStarted()
    }

    override fun onResume() {
        super.onResume()
        presenter.viewIsResumed()
    }

    override fun onPause() {
        presenter.viewIsPaused()
        super.onPause()
    }

    override fun onStop() {
        presenter.viewIsStopped()
        super.onStop()
    }

    /** Содержимое заглушки пустого списка с сообщением [titleId]. */
    open fun createEmptyViewContent(@StringRes titleId: Int): Any =
        ResourceImageStubContent(StubR.drawable.stub_view_empty_list, titleId, 0)

    /** Содержимое заглушки пустого списка с картинкой [imageId] и сообщением [titleId]. */
    open fun createEmptyViewContent(imageId: Int, @StringRes titleId: Int): Any =
        ResourceImageStubContent(imageId, titleId, 0)

    //region BaseTwoWayPaginationView
    override fun showLoading() {
        // The list's refresh indicator serves as the loading indicator; without a list this does
        // nothing.
        mSbisListView?.setRefreshing(true)
    }

    override fun hideLoading() {
        mSbisListView?.setRefreshing(false)
    }

    /**
     * Progress at each end of the list is left to the adapter, one flag per direction.
     */
    override fun showOlderLoadingProgress(show: Boolean) = mAdapter.showOlderLoadingProgress(show)

    override fun showNewerLoadingProgress(show: Boolean) = mAdapter.showNewerLoadingProgress(show)

    /**
     * Stub content comes from the overridable createEmptyViewContent. The two-argument variant
     * below always uses the built-in empty-list image.
     */
    override fun showMessageInEmptyView(messageId: Int) {
        mSbisListView?.showInformationViewData(createEmptyViewContent(messageId))
    }

    override fun showMessageInEmptyView(messageId: Int, detailsId: Int) {
        mSbisListView?.showInformationViewData(
            ResourceImageStubContent(StubR.drawable.stub_view_empty_list, messageId, detailsId)
        )
    }

    /**
     * No controls at this level; subclasses override both to show or hide their own.
     */
    override fun hideControls() = Unit

    override fun showControls() = Unit

    /**
     * Rebinds every row; the range notifications below report narrower changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() = mAdapter.notifyDataSetChanged()

    override fun notifyItemsInserted(position: Int, count: Int) = mAdapter.notifyItemRangeInserted(position, count)

    override fun notifyItemsChanged(position: Int, count: Int) = mAdapter.notifyItemRangeChanged(position, count)

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) =
        mAdapter.notifyItemRangeChanged(position, count, payload)

    override fun notifyItemsRemoved(position: Int, count: Int) = mAdapter.notifyItemRangeRemoved(position, count)

    /** Элементы окна показываются списком; непустое окно убирает заглушку. */
    override fun updateDataList(dataList: List<@JvmSuppressWildcards VM>?, offset: Int) {
        // The adapter gets the window as is, including null, and offset is not used. A null or
        // empty window leaves any stub shown, while a non-empty one hides it.
        mAdapter.setContent(dataList)
        if (!dataList.isNullOrEmpty()) mSbisListView?.hideInformationView()
    }

    /**
     * Delegates to updateDataList, so the adapter still receives the content.
     */
    override fun updateDataListWithoutNotification(dataList: List<@JvmSuppressWildcards VM>?, offset: Int) = updateDataList(dataList, offset)

    override fun showLoadingError(messageId: Int) = popupErrorDelegate().showLoadingError(messageId)

    override fun showLoadingError(message: String) = popupErrorDelegate().showLoadingError(message)

    override fun resetUiState() {
        // Only the scroll position returns to the top; the data is untouched.
        mSbisListView?.recyclerView?.scrollToPosition(0)
    }
    //endregion
}
