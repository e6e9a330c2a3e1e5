package ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource.DataRefreshEvent
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource.DataRefreshEvent.Refresh
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource.DataRefreshEvent.RefreshHierarchy
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Контроллер состояния для загрузки списка элементов каталога номенклатуры.
 * @property requestFactory лямбда для выполнения запроса
 * @property subscribeDataRefreshEvents поток событий об обновлении данных
 * @property mFilter ссылка на текущий фильтр
 * @property viewController внешний контроллер интерфейса
 * @property pageSize размер подгружаемой страницы
 * @property singlePage принудительный режим загрузки по одному итему
 * @param ITEM тип загружаемых элементов
 */
class BaseCatalogStateController<ITEM>(
    private val requestFactory: (filter: CatalogFilter, preloadProducts: Boolean) -> Single<ListResultWrapper<ITEM>>,
    private val subscribeDataRefreshEvents: Observable<DataRefreshEvent>,
    private var mFilter: CatalogFilter,
    private val viewController: ViewController<ITEM>,
    private val pageSize: Int = 0,
    private val singlePage: Boolean
) {
    /**
     * Holds the single in-flight list request; every new request disposes it first.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Null means not subscribed to refresh events.
     */
    private var eventsDisposable: Disposable? = null


    /** Текущее смещение в списке итемов */
    private var offset = 0

    /** Максимальное количество верхней границы */
    private val maxItems = if (pageSize == 0) Int.MAX_VALUE else pageSize * 10

    /** Минимальное количество итемов на загрузку для понимания остались дополнительные данные на сервере или нет */
    private val minItems = if (singlePage) 1 else pageSize

    /**
     * Текущее состояние
     */
    private var state: State<ITEM> = IdleState()

    /** Список текущих загруженных итемов */
    private val items = ArrayList<ITEM>()


    // region Обработчики данных
    /**
     * Обработчик новых данных
     */
    private fun onDataLoaded(result: ListResultWrapper<ITEM>) = state.newData(result)

    /**
     * Обработчик ошибки получения новый данных
     */
    private fun onDataError(error: Throwable) = state.fail(error)

    /**
     * Перенаправление событий обновления данных в обрабочики действий
     * @param event событие обновления
     */
    private fun dispatchRefreshEvent(event: DataRefreshEvent) {
        // RefreshHierarchy events are dropped while the filter is in SEARCH state. Refresh and
        // Error events always reach the current state.
        when (event) {
            is DataRefreshEvent.Refresh -> state.onDataRefreshEvent(event)
            is DataRefreshEvent.Error -> state.failOnEvent(event.exception)
            is DataRefreshEvent.RefreshHierarchy -> if (mFilter.state != Filter.State.SEARCH) state.onDataRefreshEvent(event)
            DataRefreshEvent.DependRefresh -> Unit
        }
    }


    // region Загрузка данных
    /**
     * Алгоритм загрузки данных
     */
    fun requestItems(filter: CatalogFilter, preloadProducts: Boolean) {
        // Only one list request is live at a time, so a response to an older filter or page cannot
        // reach the current state.
        requestDisposable?.dispose() // Рвем предыдущие запросы списка.

        requestDisposable = requestFactory(filter, preloadProducts)
            .subscribe(this::onDataLoaded, this::onDataError)
    }

    /** Перезагрузка списка с перезаписью текущих данных. */
    fun reloadFirstPage(preloadProducts: Boolean = true) {
        // A first-page load starts at offset 0, so pull-to-refresh is allowed again.
        viewController.enableSwipeRefresh(true)

        offset = 0
        // This writes into the same filter object that refresh stored, so offset and count change
        // on the caller's instance too.
        mFilter.offset = offset.toLong()
        mFilter.count = pageSize.toLong()

        requestItems(mFilter, preloadProducts)
    }

    /**
     * Обновить текущее состояние страницы данных
     * @param isNextPage true если нужна следующая страница, иначе false
     */
    fun loadPage(isNextPage: Boolean) {
        var countPage = pageSize
        if (!isNextPage) {
            // Уменьшаем оффсет
            if (offset <= countPage) {
                // Near the top, only the items before the window are requested, so the result does
                // not overlap what is loaded. Example: offset 10 with pageSize 20 requests 10
                // items from 0.
                countPage = offset
                offset = 0

                // Показываем рефреш обратно
                viewController.enableSwipeRefresh(true)
            } else {
                offset -= countPage
            }
        }

        // A next page starts right after the loaded window, at offset + items.size. A previous
        // page starts at the offset that was already moved back above. Example: offset 40 with 200
        // items gives a next-page request at 240 for 20 items.
        mFilter.offset = (offset + if (isNextPage) items.size else 0).toLong()
        mFilter.count = countPage.toLong()

        requestItems(mFilter, true)
    }

    /**
     * Загрузить текущие данные
     * @param preloadProducts признак предзагрузки продуктов
     */
    fun reloadLoadedItems(preloadProducts: Boolean = false) {
        mFilter.offset = offset.toLong()
        // The current window is reloaded from the same offset, never with fewer than pageSize
        // items.
        mFilter.count = (if (items.size > pageSize) items.size else pageSize).toLong()

        requestItems(mFilter, preloadProducts)
    }

    /**
     * Обновить данные с учетом текущей позиции скрола
     * @param isNextPage признак направления смещения
     * @param preloadProducts признак предзагрузки продуктов
     */
    fun loadPageWindow(isNextPage: Boolean, preloadProducts: Boolean = false) {
        if (!isNextPage) {
            // Уменьшаем оффсет
            // Если оффсет меньше размера страницы, то загружаем с начала списка
            if (offset < pageSize) {
                offset = 0

                // Показываем рефреш обратно
                viewController.enableSwipeRefresh(true)
            } else {
                offset -= pageSize
            }
        }

        mFilter.offset = offset.toLong()
        // The window is requested again from the new offset, with one extra page added. Example:
        // items 200, offset moved back from 40 to 20, so 220 items are requested from 20. The
        // caller marks the result as a replacement, because it covers the whole window and not a
        // single page.
        mFilter.count = ((if (items.size > 0) items.size else pageSize) + pageSize).toLong()

        requestItems(mFilter, preloadProducts)
    }
    // endregion

    // region Свзяь с внешним миром и отписка
    /**
     * Обновить данные с новым фильтром в соответствии с текущим состоянием
     *
     * @param filter новый фильтр
     */
    fun refresh(filter: CatalogFilter) {
        // The filter must be replaced before state.refresh(), because the reload that follows
        // reads offset, count and parentUuid from mFilter.
        this.mFilter = filter
        state.refresh()
    }

    /**
     * Переключить на состояние обновления всех данных с учетом текущей позиции скрола
     * @param preloadProducts признак предзагрузки продуктов
     */
    fun refreshAllPage(preloadProducts: Boolean = false) = state.refreshAllPage(preloadProducts)

    /** Выполнить переключение в состояние_с_правами_администратора */
    fun permissionAdmit() {
        state.permissionAdmit()
        // The state switches first, so events that arrive right after subscribing reach the new
        // state.
        subscribeEvents()
    }

    /** Выполнить переключение в состояние_без_прав_администратора */
    fun permissionDenied() {
        state.permissionDenied()
        unSubscribeEvents()
    }

    /** Запросить очередную страницу списка. */
    fun requestPage(isNextPage: Boolean) = state.requestPage(isNextPage)

    /**
     * Перевести в состояние, в котором не обрабатываются никакие внешние действия
     */
    fun release() {
        // Events stop before the state is released; ReleasedState ignores every action.
        unSubscribeEvents()
        state.release()
    }

    /**
     * Подписка на события обновления данных
     */
    fun subscribeEvents() {
        // Subscribing is idempotent; permissionAdmit calls this on every grant.
        if (eventsDisposable == null) {
            // Events are handled on the main thread, where they change state and call
            // viewController.
            eventsDisposable = subscribeDataRefreshEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dispatchRefreshEvent)
        }
    }

    /**
     * Отписка от событий обновления данных
     */
    fun unSubscribeEvents() {
        eventsDisposable?.dispose()
        // Reset to null so a later subscribeEvents can subscribe again.
        eventsDisposable = null
    }
    // endregion


    /**
     * Интерфейс передачи управлением между состоянием и представление
     *
     * @param ITEM тип загружаемых элементов
     */
    interface ViewController<in ITEM> {
        /** Отобразить элементы списка и все необходимые сопутствующие состояния */
        fun showData(value: Boolean, items: List<ITEM> = emptyList(), newDataReceived: Boolean = false,
                     isNeedScrollReset: Boolean = true)

        /** Отобразить состояние "данные не найдены" */
        fun showEmptyView(value: Boolean)

        /** Отобразить состояние "нет доступа к данным" */
        fun showNoAccessEmptyView(value: Boolean)

        /** Отобразить состояние прогресса полной звгрузки */
        fun showEmptyProgress(value: Boolean) {}

        /** Отобразить состояние ошибки при загрузки данных */
        fun showEmptyError(value: Boolean, e: Throwable? = null)

        /** Включить/выключить обновление рефрешом */
        fun enableSwipeRefresh(value: Boolean) {}

        /** Отобразить прогресс обновления */
        fun showRefreshProgress(visible: Boolean) {}

        /** Отобразить сообщение с ошибкой */
        fun showErrorMessage(exception: Throwable)

        /** Отобразить состояние пагинации прогресса */
        fun showPageProgress(value: Boolean, isNextPage: Boolean) {}
    }

    /**
     * Текущие actions для изменения внутреннего состояния
     */
    private sealed interface State<ITEM> {
        /**
         * Обработчик новых данных
         * @param data новый список данных
         */
        fun newData(data: ListResultWrapper<ITEM>) {}

        /** Обработчик события обновления данных */
        fun onDataRefreshEvent(event: Refresh) {}

        /** Обработчик ошибки из событий обновления данных */
        fun failOnEvent(error: Throwable) {}

        /** Обработчик события обновления иерархии */
        fun onDataRefreshEvent(event: RefreshHierarchy) {}

        /** Действие в случае ошибки */
        fun fail(error: Throwable) {}

        /** Выполнить переключение в состояние_с_правами_администратора */
        fun permissionAdmit() {}

        /** Выполнить переключение в состояние_без_прав_администратора */
        fun permissionDenied() {}

        /** Перезагрузить список с первой страницы */
        fun refresh() {}

        /** Перейти в состояние обновление целиком с учетом текущей позиции скрола */
        fun refreshAllPage(preloadProducts: Boolean = false) {}

        /**
         * Действие при освобождения данных
         */
        fun release() {}

        /** Запросить очередную страницу списка. */
        fun requestPage(isNextPage: Boolean) {}
    }

    /** Стартовое состояние, которое может переключиться на состояние загрузки
     * и состояние без прав доступа */
    private inner class IdleState : State<ITEM> {
        /**
         * Алгоритм обработки события обновления данных
         * @param event событие обновления
         */
        override fun onDataRefreshEvent(event: Refresh) {
            if (event.isStopSync) {
                // Only an event that ends sync starts loading; other Refresh events are ignored
                // here.
                state = LoadingState()
                reloadLoadedItems()
            }
        }

        /**
         * Обработчик событий обновления иерархии
         */
        override fun onDataRefreshEvent(event: RefreshHierarchy) {
            // Loads when the event reports no data, or when the changed folders include the
            // current parentUuid.
            if (event.noData || event.folders?.contains(mFilter.parentUuid) == true) {
                state = LoadingState()
                reloadLoadedItems()
            }

        }

        override fun permissionDenied() {
            // The pending request is disposed, so its response never reaches NoAccessState.
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showNoAccessEmptyView(true)
        }

        override fun refresh() {
            state = LoadingState()
            viewController.showEmptyProgress(true)
            reloadFirstPage()
        }

        /**
         * Nothing is loaded yet, so a full-page refresh is the same as a first load.
         */
        override fun refreshAllPage(preloadProducts: Boolean) = refresh()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /**
     * Состояние при получении ошибки загрузки
     */
    private inner class ErrorState : State<ITEM> {
        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showEmptyError(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun refresh() {
            // Показываем полноэкранную загрузку, скрываем полноэкранную ошибку.
            state = LoadingState()
            viewController.showEmptyError(false)
            viewController.showEmptyProgress(true)

            reloadFirstPage()
        }

        override fun refreshAllPage(preloadProducts: Boolean) = refresh()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

    }

    /**
     * Состояние при загрузки пустых данных.
     */
    private inner class EmptyState : State<ITEM> {
        override fun onDataRefreshEvent(event: Refresh) {
            if (event.isStopSync) {
                state = LoadingState()
                reloadLoadedItems()
            }
        }

        override fun onDataRefreshEvent(event: RefreshHierarchy) {
            if (event.noData || event.folders?.contains(mFilter.parentUuid) == true) {
                state = LoadingState()
                reloadLoadedItems()
            }
        }

        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showEmptyView(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun refresh() {
            // Показываем полноэкранную загрузку, скрываем пустой список.
            state = LoadingState()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)

            reloadFirstPage()
        }

        override fun refreshAllPage(preloadProducts: Boolean) = refresh()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /** Состояние загруженного списка. Далее следует переключение в состояние:
     * 1) [PageLoadingState] - при запросе очередной страницы.
     * 2) [RefreshingState] - при обновлении.
     * 3) [LoadedState] - при обновлении всех загруженных данных.
     */
    private inner class HasMoreState(private val hasMore: Boolean = false) : State<ITEM> {

        /**
         * Обработчик события обновления
         * @param event событие обновления
         */
        override fun onDataRefreshEvent(event: Refresh) {
            if (event.isStopSync) {
                // LoadedState keeps the list shown and replaces items when the reload returns.
                state = LoadedState()
                reloadLoadedItems()
            }
        }

        /**
         * Событие обновления иерархии
         * @param event событие обновления
         */
        override fun onDataRefreshEvent(event: RefreshHierarchy) {
            if (event.noData || event.folders?.contains(mFilter.parentUuid) == true) {
                state = LoadedState()
                reloadLoadedItems()
            }
        }

        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            // Items are cleared, so a later permissionAdmit starts from an empty list.
            items.clear()
            viewController.showData(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun refresh() {
            // Показываем маленький прогресс обновления, продолжаем отображать список.
            state = RefreshingState()
            viewController.showRefreshProgress(true)
            reloadFirstPage()
        }

        override fun refreshAllPage(preloadProducts: Boolean) {
            state = LoadedState(refreshAll = preloadProducts)
            reloadLoadedItems(preloadProducts)
        }

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

        override fun requestPage(isNextPage: Boolean) {
            // Going back at offset 0 does nothing; there is nothing before the window.
            if (!isNextPage && offset == 0) {
                // Уже находимся в начале списка
                return
            }

            // A true flag means the last load returned fewer than requested, so a next page is not
            // requested.
            if (isNextPage && hasMore) {
                // Все данные были загружены при последней загрузке
                return
            }

            // The state switches before the request, so its response and events go to
            // PageLoadingState.
            state = PageLoadingState(isNextPage)
            viewController.showPageProgress(true, isNextPage)
            loadPage(isNextPage)
        }
    }

    /** Последствие действий в состоянии [HasMoreState] (переключение страницы, сервис ещё отдаёт события). */
    private inner class PageLoadingState(
        private val isNextPage: Boolean,
        private var isReplace: Boolean = false // Признак подмены данных
    ) : State<ITEM> {
        private var syncTaskId: String? = null

        /** Offset of the window before loadPage or loadPageWindow moves it. */
        private val previousOffset = offset

        /** Переключение [state] в зависимости от [ListResultWrapper.SyncState.initialCompleted]. */
        override fun newData(data: ListResultWrapper<ITEM>) {
            // A taskId means the result is not final. The items are ignored, and the taskId is
            // kept to match against the Refresh event that ends that sync.
            if (data.syncState?.taskId != null) {
                syncTaskId = data.syncState?.taskId
                // Далее переходим в списковые Event'ы
            } else if (data.result.isNotEmpty()) {
                syncTaskId = null
                // Добавим новые данные.
                if (isReplace) {
                    items.clear()
                    items.addAll(data.result)
                } else if (isNextPage) {
                    items.addAll(data.result)
                } else {
                    items.addAll(0, data.result)
                }
                // Обрезаем лишнии данные и меняем оффсет листания
                if (items.size > maxItems) {
                    // Appending past maxItems drops the oldest items from the front and adds their
                    // count to offset, so offset + items.size still points just past the last
                    // loaded item. Example: pageSize 20 gives maxItems 200; 190 items plus 20 new
                    // is 210, so offset grows by 10 and the first 10 items are removed.
                    if (isNextPage) {
                        // Лишние элементы в начале списка учитываем в оффсете
                        offset += items.size - maxItems
                        items.subList(0, items.size - maxItems).clear()
                        // After the front is trimmed, the shown list no longer starts at position
                        // 0, so pull-to-refresh is turned off. It is turned back on only when a
                        // backward request brings offset back to 0.
                        viewController.enableSwipeRefresh(false)
                    } else {
                        // Удаляем лишние элементы в конце списка
                        items.subList(maxItems, items.size).clear()
                    }
                }

                viewController.showPageProgress(false, isNextPage)

                val pageLimit = if (singlePage) 1 else mFilter.count
                // The flag is true when initialCompleted is not false and fewer items came than
                // the request limit. A true flag makes HasMoreState ignore next-page requests.
                // With singlePage the limit is 1, so a non-empty result never sets it.
                state = HasMoreState(data.syncState?.initialCompleted != false && data.result.size < pageLimit)
                // Отображаем данные
                viewController.showData(true, ArrayList(items), isNeedScrollReset = offset == 0)
            } else {
                // An empty page with initialCompleted not false is treated as the end of the list.
                // If initialCompleted is false, the state stays as it is and waits for a Refresh
                // event.
                if (data.syncState?.initialCompleted != false) {
                    viewController.showPageProgress(false, isNextPage)
                    state = HasMoreState(true)
                }
                // Ожидаем событие после окончания синхронизации (Event)
            }
        }

        override fun onDataRefreshEvent(event: Refresh) {
            // Events that do not stop sync count only when their taskId matches the pending one. A
            // stop-sync event always reloads the current window.
            if (!event.isStopSync) {
                // По taskId ожидаем окончания синхронизации
                if (syncTaskId != null && syncTaskId == event.taskId) {
                    if (event.hasChanges) {
                        // loadPageWindow fetches the whole window, so the next response must
                        // replace items and not be added to them.
                        isReplace = true
                        loadPageWindow(isNextPage)
                    } else {
                        // Изменений нет, скрываем прогресс пагинации
                        viewController.showPageProgress(false, isNextPage)
                        state = HasMoreState(true)
                    }
                }
            } else {
                isReplace = true
                loadPageWindow(isNextPage)
            }
        }

        /** Переключение [state] в зависимости от наличия данных в текущей папке. */
        override fun onDataRefreshEvent(event: RefreshHierarchy) {
            if (event.folders?.contains(mFilter.parentUuid) == true) {
                if (!event.noData) {
                    // Перезагружаем данные текущей папки
                    isReplace = true
                    loadPageWindow(isNextPage)
                } else {
                    // Папка пустая, скрываем прогресс
                    viewController.showPageProgress(false, isNextPage)
                    state = HasMoreState(true)
                }
            }
        }

        override fun fail(error: Throwable) {
            // The flag is false, so the user can request the failed page again.
            state = HasMoreState(hasMore = false)
            offset = previousOffset
            viewController.showPageProgress(false, isNextPage)

            viewController.showErrorMessage(error)
        }

        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            items.clear()
            viewController.showData(false, ArrayList(items))
            viewController.showPageProgress(false, isNextPage)
            viewController.showNoAccessEmptyView(true)
        }

        override fun refresh() {
            // При обновлении, скрываем пагинацию, вновь отображаем маленький прогресс.
            state = RefreshingState()
            viewController.showPageProgress(false, isNextPage)
            viewController.showRefreshProgress(true)

            reloadFirstPage()
        }

        override fun refreshAllPage(preloadProducts: Boolean) {
            // isLoading true makes this state ignore page requests until the response moves it to
            // HasMoreState.
            state = LoadedState(true, preloadProducts)
            loadPageWindow(isNextPage, preloadProducts)
        }

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /** Состояние перезагрузки уже загруженных данных.
     * Здесь возможно переключение [state] в:
     * 1) [HasMoreState] - При успешной загрузке элементов или при ошибке загрузки.
     * 2) [EmptyState] - При пустом результате.
     * 3) [PageLoadingState] - При запросе очередной страницы.
     * 4) [RefreshingState] - При обновлении.
     */
    private inner class LoadedState(
        private val isLoading: Boolean = false,
        private val refreshAll: Boolean = false
    ) : State<ITEM> {

        override fun newData(data: ListResultWrapper<ITEM>) {
            if (data.result.isNotEmpty()) {
                // With singlePage, minItems is 1, so a non-empty result never sets the flag.
                // Otherwise the flag is set when fewer than pageSize items arrived.
                state = HasMoreState(hasMore = data.result.size < minItems)
                // Computed from the old list size before the list is replaced. Example: pageSize
                // 20 gives true when fewer than 10 items were shown.
                val scrollReset = items.size < pageSize / 2
                items.clear()
                items.addAll(data.result)
                viewController.showData(true, ArrayList(items), scrollReset)
                viewController.showRefreshProgress(false)
            } else {
                state = EmptyState()
                items.clear()
                viewController.showData(false)
                viewController.showEmptyView(true)
                viewController.showRefreshProgress(false)
            }
        }

        override fun onDataRefreshEvent(event: Refresh) {
            if (event.isStopSync) reloadLoadedItems(refreshAll)
        }

        override fun onDataRefreshEvent(event: RefreshHierarchy) {
            // Only a noData hierarchy event triggers a reload in this state.
            if (event.noData) reloadLoadedItems(refreshAll)
        }

        override fun fail(error: Throwable) {
            // Отображаем ошибку.
            state = HasMoreState()
            viewController.showErrorMessage(error)
        }

        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            items.clear()
            viewController.showData(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun refresh() {
            // Показываем маленький прогресс обновления, продолжаем отображать список.
            state = RefreshingState()
            viewController.showRefreshProgress(true)
            reloadFirstPage()
        }

        override fun refreshAllPage(preloadProducts: Boolean) = reloadLoadedItems(preloadProducts)

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

        override fun requestPage(isNextPage: Boolean) {
            // Игнорируем действие пользователя, пока не добрался Response от сервиса.
            if (isLoading) {
                return
            }

            if (!isNextPage && offset == 0) {
                // Уже находимся в начале списка
                return
            }

            // isReplace is true because loadPageWindow returns the whole window plus one page.
            // Appending it would duplicate items.
            state = PageLoadingState(isNextPage, true)
            viewController.showPageProgress(true, isNextPage)
            loadPageWindow(isNextPage, preloadProducts = refreshAll)
        }
    }

    /** Состояние в процессе первичной загрузки. По получению данных переключается в [HasMoreState],
     * [EmptyState] или [ErrorState]. */
    private inner class LoadingState : State<ITEM> {

        /** Ошибка из события обновления, полученная до прихода данных */
        private var pendingError: Throwable? = null

        /** Признак получения данных */
        private var dataReceived = false

        /** Идентификатор задачи синхронизации списка. */
        private var syncTaskId: String? = null

        /** Ожидаем перезагрузку данных */
        private var awaitingSync = false

        /**
         * Обработчик новых данных. Выполняет переключение [state] в зависимости от количества итемов и
         * [ListResultWrapper.SyncState.initialCompleted]:
         * 1) *Есть итемы* - [HasMoreState].
         * 2) *Итемов нет* и initialCompleted = false - При ошибке = [ErrorState].
         * 3) *Итемов нет* и initialCompleted != false - [EmptyState].
         * @param data список новых данных
         */
        override fun newData(data: ListResultWrapper<ITEM>) {
            dataReceived = true
            if (data.syncState?.taskId != null) {
                syncTaskId = data.syncState?.taskId
                // Здесь у нас с 1-го раза не удалось получить данные. Далее переходим в списковые Event'ы.
            } else if (data.result.isNotEmpty()) {
                syncTaskId = null
                // Первый не пустой запрос - принимаем результат.
                items.clear()
                items.addAll(data.result)
                viewController.showData(true, items = ArrayList(items))
                // After the view is updated, the flag is true only when initialCompleted is not
                // false and fewer than mFilter.count items came. Example: count 20 and 15 items
                // gives true, which blocks next-page requests.
                viewController.showEmptyProgress(false)
                // Все данные загружены, если получено меньше запрошенного
                state = HasMoreState(hasMore = !(data.syncState?.initialCompleted == false
                        || data.result.size >= mFilter.count)
                )
            } else {
                // Первый запрос пустой.
                if (data.syncState?.initialCompleted != false) {
                    // Данные получены и они пустые.
                    state = EmptyState()
                    viewController.showEmptyProgress(false)
                    viewController.showRefreshProgress(false)
                    viewController.showEmptyView(true)
                } else {
                    // An error event that came before the first response is applied here, only
                    // when that response is empty and initialization is not complete. If the
                    // response has items, the error is dropped.
                    pendingError?.let(::fail)
                    // Инициализация не завершена. Ждём сигнала синхронизации (Event)
                }
            }

            // Cleared on every response, so hierarchy events are handled again after the reload
            // started by a folder event.
            awaitingSync = false
        }


        /**
         * Обработчик событий синхронизации
         * @param event данные об обновлении
         */
        override fun onDataRefreshEvent(event: Refresh) {
            // Only a taskId received from a response is matched. Refresh events that arrive before
            // it, or belong to another task, are ignored.
            if (syncTaskId != null && syncTaskId == event.taskId) {
                // По taskId, продолжаем ожидание после синхронизации.
                if (event.hasChanges) {
                    reloadFirstPage(false)
                } else {
                    // Изменений нет, отображаем пустой список
                    state = EmptyState()
                    viewController.showEmptyProgress(false)
                    viewController.showEmptyView(true)
                }
            }
        }

        /**
         * Обработчик ошибки из событий обновления
         * @param error текущая ошибка
         */
        override fun failOnEvent(error: Throwable) {
            // Before the first response an event error is only stored, so a response that is still
            // pending can settle the state first.
            if (dataReceived) {
                fail(error)
            } else {
                pendingError = error
            }
        }

        /**
         * Обработчик событий обновления иерархии.
         */
        override fun onDataRefreshEvent(event: RefreshHierarchy) {
            // awaitingSync and a false dataReceived are both set before the reload below. This
            // keeps repeated hierarchy events from starting overlapping reloads.
            if (awaitingSync || !dataReceived) {
                // Либо уже в ожидании перезагрузки данных
                // Либо данные ещё не пришли
                return
            }

            if (event.folders?.contains(mFilter.parentUuid) == true) {
                // Событие для текущей папки
                if (!event.noData) {
                    awaitingSync = true
                    dataReceived = false
                    reloadFirstPage(false)
                } else {
                    // Папка пустая, отображаем пустой список
                    state = EmptyState()
                    viewController.showEmptyProgress(false)
                    viewController.showEmptyView(true)
                }
            }
        }

        /** При любой ошибке загрузки переключается [state] в [ErrorState].
         */
        override fun fail(error: Throwable) {
            // Показываем полноэкранную ошибку и hide loader.
            state = ErrorState()
            viewController.showEmptyProgress(false)
            viewController.showRefreshProgress(false)
            viewController.showEmptyError(true, error)
        }

        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showEmptyProgress(false)
            viewController.showNoAccessEmptyView(true)
        }

        /**
         * The state and its flags are kept; only the request is restarted from the first page.
         */
        override fun refresh() = reloadFirstPage()

        override fun refreshAllPage(preloadProducts: Boolean) = reloadLoadedItems(preloadProducts)

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /** Cостояние когда доступ к данным закрыт. При выдаче прав переключает [state] в [LoadingState].
     */
    private inner class NoAccessState : State<ITEM> {

        /** После разрешения, переключается [state] в [LoadingState]. */
        override fun permissionAdmit() {
            state = LoadingState()
            viewController.showNoAccessEmptyView(false)
            viewController.showEmptyProgress(true)
            // Clearing items first makes reloadLoadedItems request pageSize items from the kept
            // offset.
            items.clear()
            reloadLoadedItems()
        }

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /** Состояние обновления списка без скрытия отображаемых данных. Переключает [state] в:
     * 1) [HasMoreState] - При получении данных или при ошибке.
     * 2) [EmptyState] - При пустом списке.
     * 3) [NoAccessState] - При отзыве прав доступа.
     */
    private inner class RefreshingState : State<ITEM> {

        /** Offset of the window that stays shown until the reload succeeds. */
        private val previousOffset = offset

        /** Признак получения данных */
        private var dataReceived = false

        /** Таск идентификатор синхронизации списка. */
        private var syncTaskId: String? = null

        /** Выполняет переключение [state] в зависимости от количества итемов и
         * [ListResultWrapper.SyncState.initialCompleted]:
         * 1) *Есть итемы* - [HasMoreState].
         * 2) *Итемов нет* и initialCompleted = false - ожидание события синхронизации.
         * 3) *Итемов нет* и initialCompleted != false - [EmptyState].
         */
        override fun newData(data: ListResultWrapper<ITEM>) {
            dataReceived = true
            if (data.syncState?.taskId != null) {
                syncTaskId = data.syncState?.taskId
                // Здесь у нас с 1-го раза не удалось получить данные. Далее переходим в списковые Event'ы.
            } else if (data.result.isNotEmpty()) {
                syncTaskId = null
                // Первый не пустой запрос - принимаем результат.
                items.clear()
                items.addAll(data.result)
                viewController.showRefreshProgress(false)
                // Отображаем данные
                viewController.showData(true, ArrayList(items), newDataReceived = true)
                // Все данные загружены, если получено меньше минимального количества
                state = HasMoreState(hasMore = !(data.syncState?.initialCompleted == false
                        || data.result.size >= minItems))
            } else {
                // Первый запрос пустой.
                if (data.syncState?.initialCompleted != false) {
                    // Данные получены и они пустые.
                    state = EmptyState()
                    items.clear()
                    viewController.showData(false)
                    viewController.showRefreshProgress(false)
                    viewController.showEmptyView(true)
                }
                // Инициализация не завершена. Ждём сигнала синхронизации (Event)
            }
        }

        /**
         * Обработчик событий синхронизации
         * @param event данные об обновлении
         */
        override fun onDataRefreshEvent(event: Refresh) {
            if (syncTaskId != null && syncTaskId == event.taskId) {
                // По taskId, продолжаем ожидание после синхронизации.
                if (event.hasChanges) {
                    reloadFirstPage(false)
                } else {
                    // Получили 0 записей. Отображаем EmptyView.
                    state = EmptyState()
                    items.clear()
                    viewController.showData(false)
                    viewController.showRefreshProgress(false)
                    viewController.showEmptyView(true)
                }
            }
        }

        /**
         * Unlike LoadingState, an event error here fails at once; the list stays shown and the
         * state becomes HasMoreState.
         */
        override fun failOnEvent(error: Throwable) = fail(error)

        /** Переключение [state] в зависимости от наличия данных в текущей папке. */
        override fun onDataRefreshEvent(event: RefreshHierarchy) {
            // Hierarchy events are ignored until a response arrives. dataReceived is reset below,
            // so only one folder reload runs at a time.
            if (!dataReceived) {
                return
            }
            if (event.folders?.contains(mFilter.parentUuid) == true) {
                if (!event.noData) {
                    // Перезагружаем данные текущей папки
                    dataReceived = false
                    reloadFirstPage(false)
                } else {
                    // Папка пустая, отображаем пустой список
                    state = EmptyState()
                    items.clear()
                    viewController.showData(false)
                    viewController.showRefreshProgress(false)
                    viewController.showEmptyView(true)
                }
            }
        }

        /** При любой ошибке загрузки переключается [state] в [HasMoreState] и отображается сообщение об ошибке.
         */
        override fun fail(error: Throwable) {
            // On failure the loaded list stays and paging is allowed again.
            state = HasMoreState()
            offset = previousOffset
            viewController.showRefreshProgress(false)
            viewController.showErrorMessage(error)
        }

        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            items.clear()
            viewController.showData(false)
            viewController.showRefreshProgress(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun refresh() = reloadFirstPage()

        override fun refreshAllPage(preloadProducts: Boolean) = refresh()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /**
     *  Состояние при освобожденние ресурсов
     *  Блокирует все действия
     */
    private inner class ReleasedState : State<ITEM>

    // endregion
}
