/*
 * A LinearLayoutManager that, while paginationEnabled is true, stops or refuses scrolling when a
 * loader or footer item sits at the visible edge. It also keeps a scroll-to-top control and a
 * ScrollHelper in sync with whether the whole list fits on screen. Adapter change callbacks and
 * zero-dy scroll notifications push events into a subject. While the manager is attached, those
 * events are throttled to one per INTERVAL_DURATION and handled on the main thread, using the
 * shared recyclerView reference. Attaching sets up that reference and the subscription, and
 * detaching clears both.
 */
package ru.gardetra.sbis.mvp.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.scroll_to_top.AbstractScrollToTopHelper
import timber.log.Timber

/**
 * [LinearLayoutManager] с поддержкой пэйджинга: останавливает скролл у индикатора загрузки
 * и управляет состоянием скролла вверх.
 */
open class PaginationLayoutManager : LinearLayoutManager {

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; each method here that reads
     * it handles null.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Включен ли принудительный пейджинг свайпом
     */
    var paginationEnabled = true

    /**
     * Only the subscription made in onAttachedToWindow consumes these events; a PublishSubject
     * keeps no history, so events pushed while detached are dropped.
     */
    private val eventSubject = PublishSubject.create<TriggerEvent>()
    /**
     * Compared against adapter view types to recognise the loader and footer items; the secondary
     * constructors pass -4 and -3.
     */
    private val loaderViewType: Int
    private val footerViewType: Int
    val scrollHelper: ScrollHelper?
    val scrollToTopHelper: AbstractScrollToTopHelper?
    private val subscription = SerialDisposable()
    /**
     * Buffers reused on every visibility check so no Rect or array is allocated per child; their
     * contents are valid only right after being filled.
     */
    private val visibleRect: Rect = Rect()
    private val screenLocation = IntArray(2)

    /**
     * Emits only when dy is 0, so ordinary vertical scrolling does not queue a recheck, while
     * RecyclerView's zero-distance onScrolled calls after a layout pass do.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy == 0) eventSubject.onNext(TriggerEvent.ON_SCROLLED)
        }
    }


    /**
     * Read-only view of the same reference as recyclerView.
     */
    val recycler: RecyclerView?
        get() = recyclerView

    /**
     * @param context актуальный [Context]
     */
    constructor(context: Context) : this(context, null)

    /**
     * @param context      актуальный [Context]
     * @param scrollHelper [ScrollHelper], для перенаправления событий скролла
     */
    constructor(context: Context, scrollHelper: ScrollHelper?) : this(context, scrollHelper, null, -4, -3)

    /**
     * Используйте основной конструктор
     *
     * @param context           актуальный [Context]
     * @param scrollHelper      [ScrollHelper], для перенаправления событий скролла
     * @param scrollToTopHelper [AbstractScrollToTopHelper] для управления скроллом вверх
     */
    @Deprecated("ScrollToTopHelper")
    constructor(
        context: Context,
        scrollHelper: ScrollHelper?,
        scrollToTopHelper: AbstractScrollToTopHelper?
    ) : this(context, scrollHelper, scrollToTopHelper, -4, -3)

    /**
     * @param context           актуальный [Context]
     * @param scrollHelper      [ScrollHelper], для перенаправления событий скролла
     * @param scrollToTopHelper [AbstractScrollToTopHelper] для управления скроллом вверх
     * @param loaderViewType    тип представления индикатора загрузки
     * @param footerViewType    тип представления футера
     */
    constructor(
        context: Context,
        scrollHelper: ScrollHelper? = null,
        scrollToTopHelper: AbstractScrollToTopHelper? = null,
        loaderViewType: Int = -4,
        footerViewType: Int = -3
    ) : super(context) {
        this.loaderViewType = loaderViewType
        this.footerViewType = footerViewType
        this.scrollHelper = scrollHelper
        this.scrollToTopHelper = scrollToTopHelper
    }

    /**
     * Находит и возвращает направленно первый или последний дочерний [View],
     * пересекающийся с границами [RecyclerView].
     *
     * @param start  Индекс первого дочернего представления, на котором нужно начать поиск.
     * @param end    Индекс последнего дочернего представления, на котором нужно закончить поиск.
     * @param within if true, child должен быть полностью в пределах границ recyclerView
     * @return Первый дочерний `View`, которое пересекает границы [RecyclerView]
     */
    private fun findVisibleChild(
        start: Int,
        end: Int,
        within: Boolean
    ): View? {
        // Walks from start toward end, exclusive; for example, start = childCount - 1 and end = -1
        // step by -1 from the last child down to index 0, and an empty range returns null at once.
        val next = if (end > start) 1 else -1
        if (start == end) return null
        val recyclerView = recyclerView
        // A detached manager or a RecyclerView with no visible area on screen yields null without
        // inspecting children.
        if (recyclerView == null || !recyclerView.getGlobalVisibleRect(visibleRect)) return null
        var i = start
        while (i != end) {
            val child = getChildAt(i)
            if (child != null && isViewWithinBounds(child, visibleRect, within)) {
                return child
            }
            i += next
        }
        return null
    }

    /**
     * With within = true the child's whole extent, decoration included, must lie inside bounds;
     * otherwise any overlap counts. Example: bounds top 100 and bottom 900, child top 850 with
     * height 100 gives bottom 950, which overlaps but is not within. In the horizontal branch
     * `top` holds the right edge.
     */
    private fun isViewWithinBounds(view: View, bounds: Rect, within: Boolean): Boolean {
        view.getLocationInWindow(screenLocation)
        var x: Int
        var top: Int
        if (orientation == HORIZONTAL) {
            x = screenLocation[0]
            top = x + view.width
            top += getRightDecorationWidth(view)
            return if (within) {
                if (x >= bounds.left && top <= bounds.right) {
                    return true
                }
                return false
            } else {
                if (x <= bounds.right && top >= bounds.left) {
                    return true
                }
                return false
            }
        } else {
            top = screenLocation[1]
            var bottom = top + view.height
            bottom += getBottomDecorationHeight(view)
            return if (within) {
                if (top >= bounds.top && bottom <= bounds.bottom) {
                    return true
                }
                return false
            } else {
                if (top <= bounds.bottom && bottom >= bounds.top) {
                    return true
                }
                return false
            }
        }
    }

    /**
     * Вычисляет количество элементов списка без учёта завершающего индикатора загрузки или футера.
     *
     * @param adapter - текущий адаптер [RecyclerView]
     * @return количество элементов; `0`, если адаптера нет или он пуст
     */
    private fun computeLastItemPosition(adapter: RecyclerView.Adapter<*>?): Int {
        // Returns the number of content items, excluding a trailing loader or footer. For example,
        // 21 items ending in a loader give 20, 21 plain items give 21, and a null or empty adapter
        // gives 0.
        if (adapter == null || adapter.itemCount == 0) return 0
        val lastItemPositionSafe: Int
        lastItemPositionSafe =
            if (adapter.getItemViewType(adapter.itemCount - 1) == footerViewType
                || adapter.getItemViewType(adapter.itemCount - 1) == loaderViewType
            ) { //last item is load indicator or footer layout -> last safe is item before
                adapter.itemCount - 1
            } else {
                adapter.itemCount
            }
        return lastItemPositionSafe
    }

    /**
     * Произошел ли обратный скролл
     *
     * @param dy скролл по y от предыдущей позиции
     * @return true, если скролл отрицательный (при обычном порядке элементов, reverseLayout == false)
     */
    private fun isScrollingBackward(dy: Int): Boolean {
        // With reverseLayout the sign flips, so a positive dy then means moving back toward the
        // start of the data.
        return if (reverseLayout) dy > 0 else dy < 0
    }

    /**
     * While scroll-to-top is enabled, this searches children from last to first for one fully
     * inside the RecyclerView's on-screen visible rect. It returns NO_POSITION if none is found or
     * if the manager is detached.
     */
    override fun findLastCompletelyVisibleItemPosition(): Int {
        return if (scrollToTopHelper != null && scrollToTopHelper.isScrollToTopEnabled()) {
            val childEl = findVisibleChild(childCount - 1, -1, true)
            if (childEl != null) getPosition(childEl) else RecyclerView.NO_POSITION
        } else {
            super.findLastCompletelyVisibleItemPosition()
        }
    }

    /**
     * The fling listener reports every fling as unhandled, so RecyclerView still runs its default
     * fling; any listener already set on the view is replaced.
     */
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view
        if (view != null) {
            view.onFlingListener = object : RecyclerView.OnFlingListener() {
                override fun onFling(velocityX: Int, velocityY: Int): Boolean = false
            }
            view.addOnScrollListener(scrollListener)
        }
        // throttleLast delivers only the latest event in each window, which is enough because the
        // handler ignores the event kind. The subscription is made even when view is null, and the
        // handler then does nothing.
        subscription.set(
            eventSubject
                .throttleLast(INTERVAL_DURATION, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleTriggerEvent(it) },
                    FallbackErrorConsumer()
                )
        )
    }

    override fun onDetachedFromWindow(
        view: RecyclerView?,
        recycler: RecyclerView.Recycler?
    ) {
        super.onDetachedFromWindow(view, recycler)
        // Dropping the listener and the reference keeps the detached view from being held or
        // notified by this manager.
        view?.removeOnScrollListener(scrollListener)
        recyclerView = null
        // освобождаем текущую подписку, сохраняя возможность подписаться при повторном присоединении
        subscription.set(null)
    }

    /**
     * Each adapter change callback keeps the base behaviour first and then queues a recheck of
     * scroll-to-top state.
     */
    override fun onItemsAdded(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int
    ) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        eventSubject.onNext(TriggerEvent.ON_ITEMS_ADDED)
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        eventSubject.onNext(TriggerEvent.ON_ITEMS_CHANGED)
    }

    override fun onItemsRemoved(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int
    ) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        eventSubject.onNext(TriggerEvent.ON_ITEMS_REMOVED)
    }

    override fun onItemsUpdated(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int
    ) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount)
        eventSubject.onNext(TriggerEvent.ON_ITEMS_UPDATED)
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State
    ) {
        // An IndexOutOfBoundsException during layout is logged, and the recycler's scrap and
        // cached views are cleared instead of the exception propagating.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
            recycler?.clear()
        }
    }

    /**
     * Точно ли нужно запретить скролл (останавливаем у границ)
     *
     * @param dy скролл по y от предыдущей позиции
     */
    private fun stopScrollAtEdge(dy: Int) {
        // Backward scrolling stops an ongoing fling or smooth scroll when the first visible item
        // is a loader or footer. Forward scrolling stops only for a loader. The current
        // scrollVerticallyBy call still proceeds.
        if (isScrollingBackward(dy)) {
            val firstVisibleItemPosition = findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return
            val firstVisibleItem = findViewByPosition(firstVisibleItemPosition)
            val itemViewType = getItemViewType(firstVisibleItem!!)
            if (itemViewType == loaderViewType || itemViewType == footerViewType) {
                if (recyclerView != null) recyclerView!!.stopScroll()
            }
        } else {
            val lastVisibleItemPosition = findLastVisibleItemPosition()
            if (lastVisibleItemPosition == RecyclerView.NO_POSITION) return
            val lastVisibleItem = findViewByPosition(lastVisibleItemPosition)
            val itemViewType = getItemViewType(lastVisibleItem!!)
            if (itemViewType == loaderViewType) { //заметка: footerViewType не учитываем
                if (recyclerView != null) recyclerView!!.stopScroll()
            }
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Backward scrolling is refused, consuming 0, when the first completely visible item is a
        // loader or footer placed before the last content position. Example: 30 items ending in a
        // footer give a safe count of 29. A loader fully visible at position 0 gives 29 > 0, so
        // scrolling is blocked; the trailing footer at 29 gives 29 > 29, which is false, so
        // scrolling is allowed.
        if (paginationEnabled) {
            stopScrollAtEdge(dy)
            if (isScrollingBackward(dy)) {
                val firstCompletelyVisibleItemPosition = findFirstCompletelyVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {

                    val firstVisibleItem = findViewByPosition(firstCompletelyVisibleItemPosition)
                    val itemViewType = getItemViewType(firstVisibleItem!!)

                    if (itemViewType == loaderViewType || itemViewType == footerViewType) {
                        val lastItemPositionSafe = computeLastItemPosition(
                            recyclerView?.adapter
                        )

                        if (lastItemPositionSafe > firstCompletelyVisibleItemPosition) {
                            return 0
                        }
                    }
                }
            }
        }
        // Any exception from the base scroll is passed to CommonUtils, and 0 is returned, telling
        // RecyclerView that no distance was consumed.
        try {
            return super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            CommonUtils.handleException(e)
        }
        return 0
    }

    /**
     * Predictive item animations are turned off, so the base class skips the extra pre-layout pass
     * for animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * Обработка наблюдаемых событий: обновляет состояние скролла вверх
     *
     * @param event событие
     */
    private fun handleTriggerEvent(event: TriggerEvent) {
        // The event kind is not used; every event triggers the same recheck, using a local copy of
        // the reference read once.
        val recyclerView = recyclerView
        if (recyclerView != null) updateScrollToTopState(recyclerView)
    }

    /**
     * Установка состояния для поднятия вверх
     *
     * @param recyclerView рендерер
     */
    private fun updateScrollToTopState(recyclerView: RecyclerView) {
        // Without either helper there is nothing to update, so the adapter is not even queried.
        if (scrollHelper == null && scrollToTopHelper == null) {
            return
        }
        val itemsCount = computeLastItemPosition(recyclerView.adapter)
        // True when there are no content items, or when both position 0 and the last content
        // position are fully visible. For example, with 5 content items the checks are on
        // positions 0 and 4.
        var allItemsVisible = itemsCount == 0 ||
                (RecyclerViewExt.isCompletelyVisibleItem(recyclerView, 0)
                        && RecyclerViewExt.isCompletelyVisibleItem(
                    recyclerView,
                    if (itemsCount == 0) 0 else itemsCount - 1
                ))
        // A soft fake scroll-up event is sent on every recheck that finds the whole list visible.
        if (allItemsVisible && scrollHelper != null) {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
        }
        // Scroll-to-top is enabled only when some items are off screen, and toggled only where
        // isScrollToTopAvailable allows it.
        if (isScrollToTopAvailable(recyclerView.context)) {
            if (allItemsVisible) {
                scrollToTopHelper?.disableScrollToTop()
            } else {
                scrollToTopHelper?.enableScrollToTop()
            }
        }
    }

    /**
     * Subclasses may override this; by default it requires a scroll-to-top helper and a non-tablet
     * device configuration.
     */
    open fun isScrollToTopAvailable(context: Context): Boolean {
        return scrollToTopHelper != null && !DeviceConfigurationUtils.isTablet(context)
    }

    /**
     * Наблюдаемые ивенты
     */
    private enum class TriggerEvent {
        /**
         * These values name the source of each recheck, but handleTriggerEvent treats them all
         * alike.
         */
        ON_ITEMS_CHANGED, ON_ITEMS_REMOVED, ON_ITEMS_UPDATED, ON_ITEMS_ADDED, ON_SCROLLED
    }

    /**
     * INTERVAL_DURATION is the throttle window, in milliseconds, applied to trigger events in
     * onAttachedToWindow.
     */
    companion object {
        /**
         * Интервал проверки состояний [RecyclerView]
         */
        @Deprecated("")
        const val INTERVAL_DURATION = 500L
    }
}
