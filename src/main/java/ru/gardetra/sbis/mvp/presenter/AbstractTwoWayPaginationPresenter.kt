package ru.gardetra.sbis.mvp.presenter

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Презентер списка с подгрузкой страниц в обе стороны. Держит окно загруженных элементов [mDataList],
 * которое начинается с позиции [mDataListOffset] всего списка: у нижнего края окна подгружаются более
 * старые элементы, у верхнего - более новые; окно больше трёх страниц теряет элементы с противоположного края.
 *
 * @param VIEW представление списка
 * @param VM   модель элемента
 */
abstract class AbstractTwoWayPaginationPresenter<VIEW : BaseTwoWayPaginationView<VM>, VM>(
    subscriptionManager: SubscriptionManager?
) : AbstractBasePresenter<VIEW, EventData>(subscriptionManager), BaseTwoWayPaginationPresenter<VIEW> {

    /** Что загружается сейчас. */
    enum class LoadingState { NOT_LOADING, UPDATING, LOADING_OLDER, LOADING_NEWER }

    @JvmField
    protected val mDataList: MutableList<VM> = ArrayList()

    @JvmField
    protected var mDataListOffset = 0

    @JvmField
    protected var mHasOlderPage = false

    @JvmField
    protected var mHasNewerPage = false

    @JvmField
    protected var mShowOlderProgress = false

    @JvmField
    protected var mShowNewerProgress = false

    @JvmField
    protected var mShowSyncProcess = false

    /** Список загружен хотя бы раз. */
    @JvmField
    protected var mPrepared = false

    @JvmField
    protected var mLoadingState = LoadingState.NOT_LOADING

    private var started = false
    private val loading = SerialDisposable()

    /** Загруженные элементы. */
    val dataList: List<VM>
        get() = mDataList

    /** Размер страницы. */
    abstract fun getPageSize(): Int

    /** За сколько элементов до края окна подгружать страницу. */
    open fun getItemsReserve(): Int = DEFAULT_ITEMS_RESERVE

    /** Подгружать ли более новые элементы у верхнего края. */
    open fun isNewerPaginationSupported(): Boolean = true

    /** Подгружать ли более старые элементы при прокрутке к нижнему краю. */
    open fun isNeedAutoLoadingNextPage(): Boolean = true

    /** Восстанавливать ли состояние ([displayViewState]) при повторном подключении представления. */
    open fun isNeedToDisplayViewState(): Boolean = false

    /** Сообщение пустого списка. */
    @StringRes
    abstract fun getEmptyViewErrorId(): Int

    /**
     * Загрузить [count] элементов от [anchor] в направлении [direction] ([inclusive] - включая [anchor];
     * null - с начала списка); [refresh] - с обновлением данных.
     */
    protected abstract fun loadPage(
        anchor: VM?,
        direction: QueryDirection,
        inclusive: Boolean,
        count: Int,
        refresh: Boolean
    ): Observable<out PagedListResult<VM>>

    /** Настроить подписки на события; события приходят в [onEvent]. */
    @CallSuper
    open fun configureSubscriptions(subscriptionConfig: SubscriptionManager.Batch) = Unit

    /** Событие, на которое подписывает [configureSubscriptions]. */
    open fun onEvent(eventData: EventData) = Unit

    /** При первом подключении загружает список, при повторном - показывает загруженное. */
    override fun attachView(view: VIEW) {
        super.attachView(view)
        if (!started) {
            started = true
            subscriptionManager?.let { manager ->
                manager.addConsumer(::onEvent)
                manager.batch().also(::configureSubscriptions).subscribe()
            }
            updateDataList(true)
        } else if (isNeedToDisplayViewState()) {
            displayViewState(view)
        } else {
            view.updateDataList(mDataList, mDataListOffset)
        }
    }

    /** Показать в [view] состояние загрузки. */
    open fun displayViewState(view: VIEW) {
        if (mShowSyncProcess) view.showLoading() else view.hideLoading()
        view.showOlderLoadingProgress(mShowOlderProgress)
        view.showNewerLoadingProgress(mShowNewerProgress)
        if (mPrepared) showEmptyViewIfNeeded(view, mDataList, getEmptyViewErrorId())
    }

    /** Показать сообщение [messageId] пустого списка, если [list] пуст. */
    open fun showEmptyViewIfNeeded(view: VIEW, list: List<VM>?, @StringRes messageId: Int) =
        showEmptyViewIfNeeded(view, list, messageId, 0)

    /** Показать сообщение [messageId] с пояснением [detailsId] (0 - без него), если [list] пуст. */
    open fun showEmptyViewIfNeeded(view: VIEW, list: List<VM>?, @StringRes messageId: Int, @StringRes detailsId: Int) {
        if (!list.isNullOrEmpty() || mLoadingState != LoadingState.NOT_LOADING) return
        if (detailsId != 0) view.showMessageInEmptyView(messageId, detailsId) else view.showMessageInEmptyView(messageId)
    }

    /** Загрузить окно заново с его первого элемента; [showSyncProcess] - показывать индикатор загрузки. */
    open fun updateDataList(showSyncProcess: Boolean) = reload(showSyncProcess, refresh = false)

    /** Обновить окно с обновлением данных; [showSyncProcess] - показывать индикатор загрузки. */
    open fun refresh(showSyncProcess: Boolean) = reload(showSyncProcess, refresh = true)

    override fun onRefresh() = refresh(true)

    /** Забыть загруженное и загрузить список с начала. */
    fun forceReloadDataList() {
        mDataList.clear()
        mDataListOffset = 0
        mHasOlderPage = false
        mHasNewerPage = false
        mView?.updateDataList(mDataList, mDataListOffset)
        updateDataList(true)
    }

    /** Подгрузить более старые элементы, если они есть и ничего не загружается. */
    fun loadOlderPageAutomatically() {
        if (mHasOlderPage && mLoadingState == LoadingState.NOT_LOADING) loadOlderPage()
    }

    override fun onScroll(firstVisiblePosition: Int, visibleItemCount: Int, totalItemCount: Int, scrollYDelta: Int) {
        if (!mPrepared || mLoadingState != LoadingState.NOT_LOADING) return
        val reserve = getItemsReserve()
        if (mHasOlderPage && isNeedAutoLoadingNextPage() && firstVisiblePosition + visibleItemCount >= totalItemCount - reserve) {
            loadOlderPage()
        } else if (mHasNewerPage && isNewerPaginationSupported() && firstVisiblePosition <= reserve) {
            loadNewerPage()
        }
    }

    /** Окно загружено заново: [result] заменяет его элементы ([byReset] - окно сброшено). */
    open fun processUpdatingDataListResult(result: PagedListResult<VM>, byReset: Boolean) {
        mLoadingState = LoadingState.NOT_LOADING
        mShowSyncProcess = false
        mPrepared = true
        mDataList.clear()
        mDataList.addAll(result.dataList)
        mHasOlderPage = result.hasMore
        mHasNewerPage = mDataListOffset > 0 && isNewerPaginationSupported()
        mView?.let { view ->
            view.hideLoading()
            view.updateDataList(mDataList, mDataListOffset)
            showEmptyViewIfNeeded(view, mDataList, getEmptyViewErrorId())
        }
        finalProcessUpdating()
    }

    /** Окно не загрузилось. */
    open fun processUpdatingDataListError(error: Throwable) {
        mLoadingState = LoadingState.NOT_LOADING
        mShowSyncProcess = false
        mPrepared = true
        notifySyncFailed(StubViewCase.SBIS_ERROR.messageRes, true)
        finalProcessUpdating()
    }

    /** Загрузка окна заново закончилась (с результатом или ошибкой). */
    open fun finalProcessUpdating() = Unit

    /** Загрузка страницы закончилась (с результатом или ошибкой). */
    open fun finalProcessNextPageLoading() = Unit

    /** Заменить элементы окна на [list]. */
    protected fun swapDataList(list: List<VM>) {
        mDataList.clear()
        mDataList.addAll(list)
    }

    /** Страница более старых элементов [result] добавляется в конец окна. */
    open fun processLoadingOlderPageResult(result: PagedListResult<VM>) {
        mLoadingState = LoadingState.NOT_LOADING
        mShowOlderProgress = false
        mDataList.addAll(result.dataList)
        mHasOlderPage = result.hasMore
        val excess = mDataList.size - maxWindowSize()
        if (excess > 0) {
            mDataList.subList(0, excess).clear()
            mDataListOffset += excess
            mHasNewerPage = isNewerPaginationSupported()
        }
        mView?.let { view ->
            view.showOlderLoadingProgress(false)
            view.updateDataList(mDataList, mDataListOffset)
        }
        finalProcessNextPageLoading()
    }

    /** Страница более новых элементов [result] добавляется в начало окна. */
    open fun processLoadingNewerPageResult(result: PagedListResult<VM>) {
        mLoadingState = LoadingState.NOT_LOADING
        mShowNewerProgress = false
        mDataList.addAll(0, result.dataList)
        mDataListOffset = maxOf(0, mDataListOffset - result.dataList.size)
        mHasNewerPage = result.hasMore && mDataListOffset > 0
        val excess = mDataList.size - maxWindowSize()
        if (excess > 0) {
            mDataList.subList(mDataList.size - excess, mDataList.size).clear()
            mHasOlderPage = true
        }
        mView?.let { view ->
            view.showNewerLoadingProgress(false)
            view.updateDataList(mDataList, mDataListOffset)
        }
        finalProcessNextPageLoading()
    }

    /**
     * Загрузка не удалась: сообщение [messageId] показывается в пустом списке ([showInEmptyView]) или
     * ошибкой загрузки.
     */
    @JvmOverloads
    fun notifySyncFailed(@StringRes messageId: Int, showInEmptyView: Boolean = false) {
        val view = mView ?: return
        view.hideLoading()
        if (showInEmptyView && mDataList.isEmpty()) {
            view.updateDataList(mDataList, mDataListOffset)
            view.showMessageInEmptyView(messageId)
        } else {
            view.showLoadingError(messageId)
        }
    }

    override fun viewIsStarted() = Unit

    override fun viewIsResumed() = Unit

    override fun viewIsPaused() = Unit

    override fun viewIsStopped() = Unit

    override fun onDestroy() {
        loading.dispose()
        super.onDestroy()
    }

    private fun reload(showSyncProcess: Boolean, refresh: Boolean) {
        if (mLoadingState == LoadingState.LOADING_OLDER || mLoadingState == LoadingState.LOADING_NEWER) {
            mShowOlderProgress = false
            mShowNewerProgress = false
            mView?.showOlderLoadingProgress(false)
            mView?.showNewerLoadingProgress(false)
        }
        mLoadingState = LoadingState.UPDATING
        mShowSyncProcess = showSyncProcess
        if (showSyncProcess) mView?.showLoading()
        val count = maxOf(getPageSize(), mDataList.size)
        load(loadPage(mDataList.firstOrNull(), QueryDirection.TO_OLDER, true, count, refresh),
            { processUpdatingDataListResult(it, mDataList.isEmpty()) }, ::processUpdatingDataListError)
    }

    private fun loadOlderPage() {
        mLoadingState = LoadingState.LOADING_OLDER
        mShowOlderProgress = true
        mView?.showOlderLoadingProgress(true)
        load(loadPage(mDataList.lastOrNull(), QueryDirection.TO_OLDER, false, getPageSize(), false),
            ::processLoadingOlderPageResult, ::onPageError)
    }

    private fun loadNewerPage() {
        mLoadingState = LoadingState.LOADING_NEWER
        mShowNewerProgress = true
        mView?.showNewerLoadingProgress(true)
        load(loadPage(mDataList.firstOrNull(), QueryDirection.TO_NEWER, false, getPageSize(), false),
            ::processLoadingNewerPageResult, ::onPageError)
    }

    private fun onPageError(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        mLoadingState = LoadingState.NOT_LOADING
        mShowOlderProgress = false
        mShowNewerProgress = false
        mView?.showOlderLoadingProgress(false)
        mView?.showNewerLoadingProgress(false)
        notifySyncFailed(StubViewCase.SBIS_ERROR.messageRes)
        finalProcessNextPageLoading()
    }

    private fun load(
        source: Observable<out PagedListResult<VM>>,
        onResult: (PagedListResult<VM>) -> Unit,
        onError: (Throwable) -> Unit
    ) = loading.set(source.observeOn(AndroidSchedulers.mainThread()).subscribe({ onResult(it) }, onError))

    /** Наибольший размер окна: три страницы. */
    private fun maxWindowSize(): Int = getPageSize().toLong().times(WINDOW_PAGES).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

    private companion object {
        const val DEFAULT_ITEMS_RESERVE = 5
        const val WINDOW_PAGES = 3
    }
}
