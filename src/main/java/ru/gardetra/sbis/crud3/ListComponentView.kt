/*
 * Hosts a paged list inside a swipe-to-refresh container, with a stub view and a centred progress
 * bar layered over the list, and drives all of them from a view model. inject builds the view
 * model and passes it to bindViewModel. Subscriptions to the view model's LiveData streams and its
 * Rx data-change stream wait until the view is attached to a window, because observing needs the
 * view tree lifecycle owner. Each data change is turned into a full list of sections and handed to
 * the matching list notify call. When that lifecycle owner is destroyed, the Rx subscriptions are
 * disposed and the view model is told the view is gone.
 */
package ru.gardetra.sbis.crud3

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.DataChange
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.crud3.view.ItemChanged
import ru.gardetra.sbis.crud3.view.ItemInserted
import ru.gardetra.sbis.crud3.view.ItemMoved
import ru.gardetra.sbis.crud3.view.ItemRemoved
import ru.gardetra.sbis.crud3.view.Refreshable
import ru.gardetra.sbis.crud3.view.SetItems
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.presentation.SbisSwipeRefreshLayout
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.Sections
import timber.log.Timber

/**
 * Представление компонента списка.
 */
class ListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set only by bindViewModel; subscribeToViewModel and the destroy observer check isInitialized
     * before touching it.
     */
    private lateinit var viewModel: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, *, *>
    /**
     * Kept so that subscribeToViewModel can create the leading item, which is built only when the
     * view model reports the zero page.
     */
    private var firstItemFactory: FirstItemFactory<*>? = null
    private val refreshLayout = SbisSwipeRefreshLayout(context, attrs).apply {
        id = R.id.crud3_refresh_layout_id
    }
    private val listContainer = FrameLayout(context, attrs).apply {
        id = R.id.crud3_list_container_id
    }
    private val progressBar = ProgressBar(context, attrs).apply {
        id = R.id.crud3_progress_bar_id
    }
    private val stubView = StubView(context, attrs).apply {
        id = R.id.crud3_stub_id
    }
    val list = SbisList(context, attrs).apply {
        id = R.id.crud3_list_id
    }

    /**
     * Слушатель изменения прокрутки списка.
     */
    private val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            // Every scroll delta is forwarded unchanged to the view model, which decides what a
            // scroll means.
            viewModel.onScroll(recyclerView, dx, dy)
        }
    }

    /**
     * Подписывается на события [ViewTreeLifecycleOwner].
     */
    private val viewTreeLifecycleObserver = object : DefaultLifecycleObserver {

        // Once disposed, this CompositeDisposable disposes anything added to it later at once, so
        // a later subscription on this view gets no data changes.
        override fun onDestroy(owner: LifecycleOwner) {
            disposables.dispose()
            // The destroy event can arrive before bindViewModel was ever called, so the view model
            // is only notified if it exists.
            if (this@ListComponentView::viewModel.isInitialized) viewModel.onViewDestroyed()
        }
    }

    /**
     * Признак, что представление успешно подключено в качестве дочернего представления окна.
     */
    private var isAttached = false

    /**
     * Подписчик на Rx-контракты.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Builds the tree: this view, then the refresh layout, then the container, then the list, stub
     * and progress bar. Later children draw over earlier ones, so the progress bar sits above the
     * stub and the stub above the list.
     */
    init {
        listContainer.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        listContainer.addView(stubView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val progressBarLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // центровка по центру родительского представления
            gravity = Gravity.CENTER
        }
        listContainer.addView(progressBar, progressBarLayoutParams)
        refreshLayout.addView(listContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(refreshLayout)
    }

    /**
     * Adding the same observer again on a later attach is ignored by the lifecycle registry, so
     * the destroy handler runs once per owner.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws IllegalStateException if the view is not in a hierarchy with a lifecycle owner.
        // Subscribing happens on the first attach only, so a re-attach does not subscribe twice.
        checkNotNull(findViewTreeLifecycleOwner()).lifecycle.addObserver(viewTreeLifecycleObserver)
        if (!isAttached) subscribeToViewModel()
        isAttached = true
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // Only the refresh layout is positioned; it fills the view from its own origin to its width
        // and height, and everything else sits inside it.
        refreshLayout.layout(0, 0, r - l, b - t)
    }

    /**
     * Выполнить привязку/инициализацию представления компонента списка.
     */
    @MainThread
    @Suppress("UNCHECKED_CAST")
    fun <
        COLLECTION,
        COLLECTION_OBSERVER,
        FILTER,
        PAGINATION_ANCHOR,
        ITEM_WITH_INDEX,
        ITEM> inject(
        viewModelStoreOwner: ViewModelStoreOwner,
        wrapper: Lazy<Wrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION_ANCHOR, ITEM_WITH_INDEX, ITEM>>,
        mapper: Lazy<ItemInSectionMapper<ITEM, Item<*, *>>>,
        stubFactory: Lazy<StubFactory> = lazy { DefaultStubViewContentFactory() },
        firstItemFactory: Lazy<FirstItemFactory<*>>? = null,
        pageSize: Int = 90,
        bufferSize: Int = 30
    ): ListComponent<FILTER, ITEM, Item<*, *>> {

        // The firstItemFactory Lazy is resolved here at once, while the wrapper, mapper and stub
        // factory Lazies are passed on unresolved. Default page size is 90 and buffer size 30.
        bindViewModel(
            componentViewModel = createListComponentViewViewModel(
                viewModelStoreOwner,
                wrapper,
                mapper,
                stubFactory,
                pageSize,
                bufferSize
            ),
            firstItemFactory = firstItemFactory?.value
        )
        // The returned component is the bound view model itself, cast to the caller's type
        // parameters.
        return viewModel as ListComponent<FILTER, ITEM, Item<*, *>>
    }

    /**
     * Выполнить привязку/инициализацию представления компонента списка.
     */
    fun bindViewModel(
        componentViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, *, *>,
        firstItemFactory: FirstItemFactory<*>? = null
    ) {
        // Each call while attached subscribes again, and observers and the scroll listener
        // registered by an earlier call stay in place.
        viewModel = componentViewModel
        this.firstItemFactory = firstItemFactory

        // Пока представление не подсоединено к окну, выполнять подписки нет смысла. Они будут выполнены при
        // подсоединении.
        if (!isAttached) return
        subscribeToViewModel()
    }

    /**
     * Подписаться на результаты работы [viewModel].
     */
    private fun subscribeToViewModel() {
        // По какой-то причине вьюмодель еще не проинициализирована
        if(!this::viewModel.isInitialized) return

        // Observing through the local extension needs a view tree lifecycle owner, so this must
        // only run after attachment.
        viewModel.scrollToPositionEvent.observe { applyScrollToPosition(it) }
        list.addOnScrollListener(listener)
        // The leading item is created once per subscription. The same instance is shared by the
        // refresh handler and every data change, so it keeps its place across updates.
        val firstItem = if (viewModel.isZeroPage()) firstItemFactory?.create() else null
        // A pull refreshes the view model and also the leading item if it implements Refreshable.
        refreshLayout.onRefresh {
            viewModel.refresh()
            (firstItem as? Refreshable)?.refresh()
        }
        viewModel.isRefreshing .observe { applyRefreshing(it) }
        viewModel.centralThrobberVisibility.observe { applyCentralThrobberVisibility(it) }
        viewModel.stubVisibility.observe { applyStubVisibility(it) }
        viewModel.stubFactory.observe { applyStubFactory(it) }
        viewModel.refreshIsAvailable.observe { applyRefreshAvailable(it) }
        viewModel.loadNextAvailable.observe { applyLoadNextAvailable(it) }
        viewModel.loadPreviousAvailable.observe { applyLoadPreviousAvailable(it) }
        viewModel.scrollScrollToZeroPosition.observe { smoothScrollToTop(it) }
        viewModel.loadNextThrobberIsVisible.observe {
            Timber.d("loadNextThrobberIsVisible - $it")
        }
        viewModel.loadPreviousThrobberIsVisible.observe {
            Timber.d("loadPreviousThrobberIsVisible - $it")
        }
        // The list reports data changes and load-more requests straight to the view model.
        list.setDataChangedObserver(viewModel)
        list.setLoadMoreCallback(viewModel)
        // Changes are delivered on the main thread because they touch the list. Holding the
        // subscription in disposables lets onDestroy stop it.
        disposables.add(
            viewModel.dataChangeMapped
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { applyDataChange(it, firstItem) }
        )

    }

    /**
     * Подписаться на [liveData] в рамках [ViewTreeLifecycleOwner].
     */
    private fun <T> LiveData<T>.observe(observer: Observer<T>) {
        // Throws IllegalStateException when there is no view tree lifecycle owner. Observation
        // ends when that owner's lifecycle is destroyed.
        checkNotNull(findViewTreeLifecycleOwner()).let {
            observe(it, observer)
        }
    }

    /**
     * Преобразовать булевое значение [this] в соответствующую константу видимости [View].
     */
    private fun Boolean.toVisibility(): Int = when (this) {
        // False maps to GONE, not INVISIBLE, so a hidden view takes no space in the container.
        true -> View.VISIBLE
        else -> View.GONE
    }

    /**
     * Применить новое значение [isVisible] видимости представление прогресс бара.
     */
    private fun applyCentralThrobberVisibility(isVisible: Boolean) {
        Timber.d("centralThrobberVisibility - $isVisible")

        progressBar.visibility = isVisible.toVisibility()
    }

    /**
     * Применить новое значение [isVisible] видимости представления заглушки.
     */
    private fun applyStubVisibility(isVisible: Boolean) {
        Timber.d("stubVisibility - $isVisible")

        stubView.visibility = isVisible.toVisibility()
    }

    /**
     * Применить новое значение [refreshing] состояния обновления списка.
     */
    private fun applyRefreshing(refreshing: Boolean) {
        Timber.d("isRefreshing - $refreshing")

        refreshLayout.isRefreshing = refreshing
    }

    private fun applyScrollToPosition(holder: Int) {
        list.scrollToPosition(holder)
    }

    /**
     * Every branch rebuilds the whole section list from getAllItems plus the leading item and
     * passes it with the notify call, so the list always gets the full current data. Positions are
     * converted with toInt.
     */
    private fun applyDataChange(dataChange: DataChange<ItemWithSection<Item<*, *>>>, firstItem: Item<*, *>?) {
        when (dataChange) {
            is ItemInserted -> {
                // The range starts at the first entry's index and its length is the entry count,
                // so the inserted indices must be contiguous. For example, entries at 5, 6 and 7
                // give a range starting at 5 with a length of 3. An empty entry list makes first()
                // throw NoSuchElementException.
                list.notifyItemRangeInserted(
                    dataChange.indexItemList.first().first.toInt(),
                    dataChange.indexItemList.size,
                    Sections(
                        buildSections(
                            dataChange.getAllItems(),
                            firstItem
                        )
                    )
                )
            }
            is ItemMoved -> {
                // A move is reported as two changes, at the old and the new position, not as a
                // move. The sections are rebuilt for each pair.
                dataChange.indexPairs.forEach { pair ->
                    val sections = Sections(
                        buildSections(
                            dataChange.getAllItems(),
                            firstItem
                        )
                    )
                    list.notifyItemChanged(
                        pair.first.toInt(),
                        sections
                    )
                    list.notifyItemChanged(
                        pair.second.toInt(),
                        sections
                    )
                }
            }
            is ItemRemoved -> {
                // Removals are notified one index at a time, in the order the change lists them.
                dataChange.indexes.forEach { index ->
                    list.notifyItemRemoved(
                        index.toInt(),
                        Sections(
                            buildSections(
                                dataChange.getAllItems(),
                                firstItem
                            )
                        )
                    )
                }
            }
            is ItemChanged -> {
                dataChange.indexItemList.forEach { indexItem ->
                    list.notifyItemChanged(
                        indexItem.first.toInt(),
                        Sections(
                            buildSections(
                                dataChange.getAllItems(),
                                firstItem
                            )
                        )
                    )
                }
            }
            is SetItems -> {
                // Replaces the whole list content instead of notifying individual positions.
                list.setListData(
                    Sections(
                        buildSections(
                            dataChange.getAllItems(),
                            firstItem
                        )
                    )
                )
            }
        }
    }

    /**
     * The emitted value is ignored; the list always scrolls smoothly to position 0.
     */
    private fun smoothScrollToTop(value: Int) {
        list.smoothScrollToPosition(0)
    }

    private fun applyLoadPreviousAvailable(available: Boolean) {
        Timber.d("loadPreviousAvailable - $available")
        list.loadPreviousAvailability(available)
    }

    private fun applyLoadNextAvailable(available: Boolean) {
        Timber.d("loadNextAvailable - $available")
        list.loadNextAvailability(available)
    }

    /**
     * Disabling the refresh layout turns off the pull gesture, so onRefresh cannot fire.
     */
    private fun applyRefreshAvailable(available: Boolean) {
        Timber.d("refreshIsAvailable - $available")
        refreshLayout.isEnabled = available
    }

    /**
     * A null factory leaves the stub's current content as it is.
     */
    private fun applyStubFactory(it: (Context.() -> StubViewContent)?) {
        it?.let {
            stubView.setContentFactory(it)
        }
    }

}
