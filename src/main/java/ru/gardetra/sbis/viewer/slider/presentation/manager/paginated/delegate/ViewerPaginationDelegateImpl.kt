package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.EnumSet
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PagedListResult
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.ViewerUpdatingDirection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import timber.log.Timber

/**
 * Делегат способный постранично получать данные от интерактора.
 * Управляет загрузкой страниц и событиями обновления данных.
 *
 * @see ViewerPaginationDelegate
 */
internal class ViewerPaginationDelegateImpl<FILTER, DATA : ViewerArgs>(
    private val interactor: PaginatedSliderInteractor<FILTER, DATA>,
    private val filterFactory: PaginatedSliderFilterFactory<FILTER, DATA>,
    private val state: ViewerPaginationState,
) : ViewerPaginationDelegate<DATA>,
    ViewerPaginationState by state
{

    // Uses a new ViewerPaginationStateImpl, so the state is not shared with other delegates.
    constructor(
        interactor: PaginatedSliderInteractor<FILTER, DATA>,
        filterFactory: PaginatedSliderFilterFactory<FILTER, DATA>
    ) : this(interactor, filterFactory, ViewerPaginationStateImpl())

    private val dataSubjectProcessor: PublishSubject<List<DATA>> = PublishSubject.create()
    private var dataList: List<DATA> = listOf()
    private val stopSignal: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Disposable для стандартной загрузки страниц.
     */
    private val loadDisposable: SerialDisposable = SerialDisposable()

    /**
     * Основной контейнер подписок, освобождается в [disposeCallbackSubscription].
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable().apply { add(loadDisposable) }

    /**
     * Передаёт события обновления от [interactor] в обработчик.
     */
    private val refreshObserver: PublishProcessor<EnumSet<PaginationRefreshEvent>> = PublishProcessor.create()

    init {
        // Subscribed before subscribeToRefreshEvents because a PublishProcessor drops items that
        // arrive while it has no subscriber.
        refreshObserver
            .observeOn(Schedulers.io())
            .subscribe { handleCallbackActions(it) }
            .storeIn(compositeDisposable)
        subscribeToRefreshEvents()
    }

    override val dataSubject: Observable<List<DATA>> get() = dataSubjectProcessor

    /**
     * Прерывает ожидание обновлений и освобождает все подписки.
     */
    override fun disposeCallbackSubscription() {
        // Wakes any handler blocked in awaitObservable before the subscriptions are disposed; that
        // wait is not held in compositeDisposable.
        stopSignal.onNext(Unit)
        stopSignal.onComplete()
        compositeDisposable.dispose()
    }

    /**
     * Отправляет новые данные.
     */
    private fun notifyDataChanged() {
        dataSubjectProcessor.onNext(dataList)
    }

    /**
     * Применяет [result]. Проверяет наличие следующей и предыдущей страниц.
     * @param result полученный результат запроса
     */
    private fun applyResult(
        result: PagedListResult<DATA>,
        direction: ViewerUpdatingDirection
    ) {
        // isLoading must be false before dispatchMissedEvents runs, otherwise the queued events
        // are never re-sent.
        stopLoading()
        updateFlags(result, direction)
        dispatchMissedEvents()
    }

    private fun stopLoading() {
        isLoading = false
    }

    /**
     * Устанавливает КБ для получения пинков на обновление списков вьюеров.
     */
    private fun subscribeToRefreshEvents() {
        interactor
            .setDataRefreshCallback()
            .subscribeOn(Schedulers.io())
            .subscribe(refreshObserver::onNext)
            .storeIn(compositeDisposable)
    }

    /**
     * Применяет полученный результат по полному обновлению [dataList].
     * @param isRefresh запрашивать данные через refresh, а не через list
     */
    private fun updateDataList(
        isRefresh: Boolean = true
    ): Observable<Unit> {
        isLoading = true
        val limit: Int
        // 0 or 1 items load a first page of 20. Otherwise the current items are reloaded with a
        // limit capped at 200. Example: 57 items give limit 57, and 250 give 200.
        val direction = when (dataList.size) {
            in 0..1 -> {
                // Данных мало или их нет - загружаем первую страницу
                limit = 20
                ViewerUpdatingDirection.FIRST_PAGE
            }

            else -> {
                // Данные есть - просто пытаемся их обновить, не более 200 элементов
                limit = if (dataList.size >= 200) 200 else dataList.size
                ViewerUpdatingDirection.UPDATE
            }
        }
        val filter = filterFactory.createFilter(dataList, direction, limit)
        return getLoadingObservable(filter, isRefresh)
            .map { replaceData(it, direction) }
            .onErrorReturn { handleErrorResult(it) }
    }

    /**
     * Обновляет значения по наличию следующей и предыдущей страниц и отображения скелетона.
     */
    private fun updateFlags(
        result: PagedListResult<DATA>,
        direction: ViewerUpdatingDirection
    ) {
        if (isWaitingFirst) {
            // Stays true while results keep coming back empty, so waiting for the first data goes
            // on.
            isWaitingFirst = isEmptyResult(result)
        }

        when (direction) {
            ViewerUpdatingDirection.FIRST_PAGE -> {
                // Only the first page reads both directions from metadata. Other directions use
                // result.hasMore for a single side.
                hasOlder = parseHasMoreOlder(result)
                hasNewer = parseHasMoreNewer(result)
            }

            ViewerUpdatingDirection.REFRESH_NEWER,
            ViewerUpdatingDirection.UPDATE -> {
                hasNewer = result.hasMore
                isWaitingNewer = false
            }

            ViewerUpdatingDirection.REFRESH_OLDER -> {
                hasOlder = result.hasMore
                isWaitingOlder = false
            }

            ViewerUpdatingDirection.LOAD_NEXT -> {
                hasNewer = result.hasMore
                // An empty next page keeps waiting for newer data instead of ending it.
                isWaitingNewer = result.dataList.isEmpty()
            }

            ViewerUpdatingDirection.LOAD_PREVIOUS -> {
                hasOlder = result.hasMore
                // An empty previous page keeps waiting for older data instead of ending it.
                isWaitingOlder = result.dataList.isEmpty()
            }

            else -> Unit
        }
    }

    /**
     * Блокирующе дожидается первого значения переданного Observable
     * либо сигнала остановки [stopSignal].
     * @param observable Observable для дожидания
     */
    private fun awaitObservable(observable: Observable<Unit>?) {
        if (observable == null) return
        // Blocks the io thread that runs handleCallbackActions until the load emits once or
        // stopSignal fires. Together with @Synchronized this runs refresh actions one at a time.
        // blockingFirst(Unit) also returns when the stream ends without a value.
        Observable.just(Unit)
            .flatMap { observable }
            .takeUntil(stopSignal)
            .blockingFirst(Unit)
    }

    /**
     * Отправляет события, которые не отправились из-за того, что была запущена загрузка.
     */
    private fun dispatchMissedEvents() {
        if (!isLoading && missedEvents.isNotEmpty()) {
            // A fresh set is swapped in before sending, so events that arrive while this batch is
            // handled go into the new set and are not lost or resent.
            val events = missedEvents
            missedEvents = EnumSet.noneOf(PaginationRefreshEvent::class.java)
            refreshObserver.onNext(events)
        }
    }

    /**
     * Выполняет получение данных. На вход принимает подготовленный фильтр и тип получения данных (обновление/загрузка).
     *
     * @param filter фильтр для получения данных
     * @param isRefresh является ли действие обновлением
     * @return [Observable], информирующий о том, что данные получены
     */
    private fun getLoadingObservable(
        filter: FILTER,
        isRefresh: Boolean
    ): Observable<PagedListResult<DATA>> {
        // Results are observed on the main thread, so dataList changes and notifyDataChanged
        // happen there, while handleCallbackActions waits on io.
        return (if (isRefresh) interactor.refresh(filter) else interactor.list(filter))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Загружает данные первой страницы. Если данные уже были загружены, то они обновляются целиком.
     */
    override fun loadFirstPage() {
        isWaitingFirst = true
        updateDataList(isRefresh = false).subscribe().storeIn(loadDisposable)
    }

    /**
     * Загружает данные следующей страницы.
     */
    override fun loadNextPage() {
        // canLoadNextPage comes from the shared state, so the call does nothing when the guard is
        // false.
        if (canLoadNextPage) loadNewer(isRefresh = false).subscribe().storeIn(loadDisposable)
    }

    /**
     * Загружает данные предыдущей страницы.
     */
    override fun loadPreviousPage() {
        if (canLoadPreviousPage) loadOlder(isRefresh = false).subscribe().storeIn(loadDisposable)
    }

    @Synchronized
    private fun handleCallbackActions(set: EnumSet<PaginationRefreshEvent>) {
        // В момент загрузки необходимое событие не может вызвать перезагрузку. Сохраняем его,
        // и после окончания загрузки отправляем в очередь.
        if (!isLoading) {
            // With 0 or 1 items, any event leads to a full reload and the event set is ignored.
            if (isDataListSmall()) {
                // Если данных мало, то нужно обновить список данных.
                awaitObservable(updateDataList())
                return
            }
            // иначе выполняем соответствующие событиям действия только над данными в списке

            // Нужно выполнить полное обновление списка вьюеров в виджете
            if (set.contains(PaginationRefreshEvent.LIST_UPDATED)) {
                // The event is handled now, so it is removed from the queue to avoid a second run
                // after the current load.
                missedEvents.remove(PaginationRefreshEvent.LIST_UPDATED)
                awaitObservable(updateDataList())
            }

            // Нужно дозагрузить данные следующей страницы для виджета
            if (set.contains(PaginationRefreshEvent.NEWER_ADDED)) {
                missedEvents.remove(PaginationRefreshEvent.NEWER_ADDED)
                awaitObservable(loadNewer())
            }

            // Нужно дозагрузить данные предыдущей страницы для виджета
            if (set.contains(PaginationRefreshEvent.OLDER_ADDED)) {
                missedEvents.remove(PaginationRefreshEvent.OLDER_ADDED)
                awaitObservable(loadOlder())
            }
        } else {
            // While a load is running, events are only collected and are sent again from
            // dispatchMissedEvents once the load ends, whether it succeeds or fails.
            missedEvents.addAll(set)
        }
    }

    /**
     * Логирует полученную [throwable] об ошибке, завершает загрузку и отправляет накопленные за неё события.
     */
    private fun handleErrorResult(throwable: Throwable) {
        Timber.e(throwable)
        stopLoading()
        dispatchMissedEvents()
    }

    /**
     * Записывает полученный результат в [dataList] в конец списка.
     * @param result полученный от интерактора результат
     * @param direction Подтип события загрузки
     */
    private fun appendData(
        result: PagedListResult<DATA>,
        direction: ViewerUpdatingDirection
    ) {
        applyResult(result, direction)
        val resultList = dataList.toMutableList()
        val newData = result.dataList
        val sizeDif = resultList.size + newData.size - 200
        // Drops the oldest sizeDif items from the head so the list stays at 200. Example: 190
        // existing and 20 new drop 10 and leave 200. hasOlder becomes true because the dropped
        // head can be loaded again.
        if (sizeDif > 0) {
            hasOlder = true
            resultList.subList(0, sizeDif).clear()
        }
        resultList.addAll(newData)
        dataList = resultList
        notifyDataChanged()
    }

    /**
     * Записывает полученный результат в [dataList] в начало списка.
     * @param result результат запроса
     * @param direction Подтип события загрузки
     */
    private fun prependData(
        result: PagedListResult<DATA>,
        direction: ViewerUpdatingDirection
    ) {
        applyResult(result, direction)
        val resultList = dataList.toMutableList()
        val newData = result.dataList
        val sizeDif: Int = resultList.size + newData.size - 200
        if (sizeDif > 0) {
            hasNewer = true
            // Keeps the first 200 - newData.size existing items and drops the rest, so the result
            // is exactly 200 after the prepend. Example: 190 existing and 20 new give sizeDif 10,
            // clear [180, 190), then 180 + 20 = 200. hasNewer becomes true because the dropped
            // tail can be loaded again.
            resultList.subList(
                200 - newData.size,
                sizeDif + (200 - newData.size)
            ).clear()
        }
        resultList.addAll(0, newData)
        dataList = resultList
        notifyDataChanged()
    }

    /**
     * Записывает полученный результат в [dataList], заменяя в нём все прошлые данные.
     * @param result результат запроса.
     * @param direction Подтип события загрузки
     */
    private fun replaceData(
        result: PagedListResult<DATA>,
        direction: ViewerUpdatingDirection
    ) {
        applyResult(result, direction)
        dataList = result.dataList
        notifyDataChanged()
    }

    /**
     * Проверяет наличие следующей страницы.
     * Если метаданные 'has_more_newer' - 'true', то следующая страница существует.
     * @param result результат запроса
     * @return наличие следующей страницы
     */
    private fun parseHasMoreNewer(
        result: PagedListResult<DATA>
    ): Boolean = result.metaData["has_more_newer"] == "true"

    /**
     * Проверяет наличие предыдущей страницы.
     * Если метаданные 'has_more_older' - 'true', то предыдущая страница существует.
     * @param result результат запроса
     * @return наличие предыдущей страницы
     */
    private fun parseHasMoreOlder(
        result: PagedListResult<DATA>
    ): Boolean = result.metaData["has_more_older"] == "true"

    private fun isEmptyResult(result: PagedListResult<DATA>): Boolean {
        // Empty when either no items came back or the metadata flag is the exact string "true".
        return result.dataList.isEmpty() ||
            result.metaData["is_empty"] == "true"
    }

    /**
     * Возвращает, является ли список данных [dataList] маленьким.
     */
    private fun isDataListSmall(): Boolean = dataList.size in 0..1

    /**
     * Загрузка следующей страницы.
     *
     * @param isRefresh является ли действие обновлением
     * @return [Observable], информирующий об успешной загрузке
     */
    private fun loadNewer(isRefresh: Boolean = true): Observable<Unit> {
        isLoading = true
        val direction = if (isRefresh) {
            ViewerUpdatingDirection.REFRESH_NEWER
        } else {
            ViewerUpdatingDirection.LOAD_NEXT
        }
        val filter = filterFactory.createFilter(dataList, direction, 20)
        return getLoadingObservable(filter, isRefresh)
            .map { appendData(it, direction) }
            .onErrorReturn { handleErrorResult(it) }
    }

    /**
     * Загрузка предыдущей страницы.
     *
     * @param isRefresh является ли действие обновлением
     * @return [Observable], информирующий об успешной загрузке
     */
    private fun loadOlder(isRefresh: Boolean = true): Observable<Unit> {
        isLoading = true
        val direction = if (isRefresh) {
            ViewerUpdatingDirection.REFRESH_OLDER
        } else {
            ViewerUpdatingDirection.LOAD_PREVIOUS
        }
        val filter = filterFactory.createFilter(dataList, direction, 20)
        return getLoadingObservable(filter, isRefresh)
            .map { prependData(it, direction) }
            .onErrorReturn { handleErrorResult(it) }
    }
}
