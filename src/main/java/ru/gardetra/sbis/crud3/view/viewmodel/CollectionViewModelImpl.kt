/*
 * Keeps a local copy of the controller collection's list and turns the collection's callbacks into
 * a stream of list changes, plus LiveData for the throbbers, the stub and the refresh state. Every
 * callback that alters the list goes through change, which edits items and emits the result under
 * one lock. The paging flags are shared by the callback, loadNext/loadPrevious and onDataChanged.
 * A page request runs in three steps: loadNext sets requested, onAdd from the collection marks it
 * answered and updates availability, and onDataChanged from the view clears both flags so the next
 * request can go out. Both reset and onReset clear all four flags.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.domain.CollectionPaginator
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.DataChange
import ru.gardetra.sbis.crud3.view.ItemChanged
import ru.gardetra.sbis.crud3.view.ItemInserted
import ru.gardetra.sbis.crud3.view.ItemMoved
import ru.gardetra.sbis.crud3.view.ItemRemoved
import ru.gardetra.sbis.crud3.view.SetItems
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Модель коллекции CRUD3: держит коллекцию контроллера через [paginator], ведёт по её событиям текущий
 * список элементов и состояние показа. Коллекция с фильтром по умолчанию создаётся сразу.
 *
 * Страница в сторону запрашивается, только если она доступна и прежний запрос в ту сторону исполнен:
 * коллекция ответила и список показал ответ ([onDataChanged]).
 * Страница доступна, пока приходят полные страницы; предыдущая становится доступной, когда коллекция
 * при подгрузке следующей отбрасывает начало списка (и наоборот).
 */
class CollectionViewModelImpl<COLLECTION : Any, COLLECTION_OBSERVER : Any, FILTER : Any, PAGINATION_ANCHOR : Any, ITEM_WITH_INDEX : Any, SOURCE_ITEM : Any>(
    private val wrapper: Wrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION_ANCHOR, ITEM_WITH_INDEX, SOURCE_ITEM>,
    private val paginator: CollectionPaginator<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION_ANCHOR, ITEM_WITH_INDEX, SOURCE_ITEM>,
    private val stubContentFactory: StubFactory
) : ViewModel(), CollectionViewModel<FILTER, SOURCE_ITEM> {

    /**
     * Guards items, the four request flags and scrollToTopPending, which the collection's
     * callbacks and the view's calls both touch.
     */
    private val lock = Any()
    /**
     * Kept in step with the collection by the callback; every emitted change carries a copy of it,
     * not the list itself.
     */
    private val items = mutableListOf<SOURCE_ITEM>()
    private val changes = PublishSubject.create<DataChange<SOURCE_ITEM>>()
    /**
     * Requested means a page call in that direction is in flight; answered means the collection
     * has added that page but the view has not yet confirmed it in onDataChanged.
     */
    private var nextRequested = false
    private var previousRequested = false
    private var nextAnswered = false
    private var previousAnswered = false
    private var scrollToTopPending = false

    /**
     * Each subscriber first gets the whole current list as SetItems, copied under lock so it is
     * never read mid-change, and then the live changes.
     */
    override val dataChange: Observable<DataChange<SOURCE_ITEM>> = Observable.defer {
        synchronized(lock) { changes.startWith(SetItems(items.toList())) }
    }

    private val scrollToZero = MutableLiveData<Int>()
    override val scrollScrollToZeroPosition: LiveData<Int> = scrollToZero

    private val refreshing = LiveDataWithActualValue(false)
    override val isRefreshing: LiveData<Boolean> = refreshing
    /**
     * Nothing in this class ever posts to it, so it stays true.
     */
    override val refreshIsAvailable: LiveData<Boolean> = MutableLiveData(true)

    private val centralThrobber = MutableLiveData(false)
    override val centralThrobberVisibility: LiveData<Boolean> = centralThrobber

    private val stubShown = MutableLiveData(false)
    override val stubVisibility: LiveData<Boolean> = stubShown
    private val stubContent = MutableLiveData<(Context.() -> StubViewContent)?>()
    override val stubFactory: LiveData<(Context.() -> StubViewContent)?> = stubContent

    /**
     * loadNext and isZeroPage read it directly through actualValue, not through observers.
     */
    private val nextAvailable = LiveDataWithActualValue(false)
    override val loadNextAvailable: LiveData<Boolean> = nextAvailable
    private val previousAvailable = LiveDataWithActualValue(false)
    override val loadPreviousAvailable: LiveData<Boolean> = previousAvailable
    private val nextThrobber = MutableLiveData(false)
    override val loadNextThrobberIsVisible: LiveData<Boolean> = nextThrobber
    private val previousThrobber = MutableLiveData(false)
    override val loadPreviousThrobberIsVisible: LiveData<Boolean> = previousThrobber

    /** События коллекции контроллера: меняют список и состояние показа. */
    private val callback = object : ObserverCallback<ITEM_WITH_INDEX, SOURCE_ITEM> {

        // A full replacement drops any pending page requests. Next is offered only after a full
        // first page: with firstPageSize 30, 30 items give true and 12 give false.
        override fun onReset(items: List<SOURCE_ITEM>) = change {
            this@CollectionViewModelImpl.items.clear()
            this@CollectionViewModelImpl.items.addAll(items)
            nextRequested = false
            previousRequested = false
            nextAnswered = false
            previousAnswered = false
            nextThrobber.postValue(false)
            previousThrobber.postValue(false)
            nextAvailable.postValue(items.size >= paginator.firstPageSize)
            previousAvailable.postValue(false)
            SetItems(items.toList())
        }

        override fun onAdd(items: List<ITEM_WITH_INDEX>) {
            // An empty page ends paging in the pending direction and emits no list change.
            if (items.isEmpty()) return onEmptyPage()
            change {
                // Sorted ascending so each insert lands at its final index: indexes 3 and 1 are
                // inserted at 1, then at 3.
                val added = items.map { wrapper.getIndex(it) to wrapper.getItem(it) }.sortedBy { it.first }
                // Checked before inserting: index 0 going into a non-empty list means the items
                // arrived above the current ones, as a previous page does.
                val atStart = added.first().first == 0L && this@CollectionViewModelImpl.items.isNotEmpty()
                added.forEach { (index, item) -> this@CollectionViewModelImpl.items.add(index.toInt(), item) }
                // An insert at the start answers a pending previous request; any other insert
                // counts as the next page. A full page keeps that direction open: with pageSize
                // 20, 20 added keeps it available, while 7 closes it.
                if (atStart && previousRequested && !previousAnswered) {
                    previousAnswered = true
                    previousThrobber.postValue(false)
                    previousAvailable.postValue(added.size >= paginator.pageSize)
                } else if (nextRequested && !nextAnswered) {
                    nextAnswered = true
                    nextThrobber.postValue(false)
                    nextAvailable.postValue(added.size >= paginator.pageSize)
                }
                ItemInserted(added, this@CollectionViewModelImpl.items.toList())
            }
        }

        /** Пустая страница: в ту сторону страниц больше нет, показывать нечего. */
        private fun onEmptyPage() = synchronized(lock) {
            // The previous direction is checked first, so when both are pending an empty page
            // closes only the previous one.
            if (previousRequested && !previousAnswered) {
                previousRequested = false
                previousThrobber.postValue(false)
                previousAvailable.postValue(false)
            } else if (nextRequested && !nextAnswered) {
                nextRequested = false
                nextThrobber.postValue(false)
                nextAvailable.postValue(false)
            }
        }

        override fun onReplace(items: List<ITEM_WITH_INDEX>) = change {
            val replaced = items.map { wrapper.getIndex(it) to wrapper.getItem(it) }
            // Positions are absolute in the current list, and a position out of range throws from
            // the list's set.
            replaced.forEach { (index, item) -> this@CollectionViewModelImpl.items[index.toInt()] = item }
            ItemChanged(replaced, this@CollectionViewModelImpl.items.toList())
        }

        override fun onRemove(indexes: List<Long>) = change {
            // Taken before removal so that it names the old last item.
            val lastIndex = this@CollectionViewModelImpl.items.lastIndex.toLong()
            // Коллекция отбрасывает край списка, подгружая противоположный
            if (nextAnswered && 0L in indexes) previousAvailable.postValue(true)
            // Mirror case: after a previous page, dropping the old last item reopens the next
            // direction.
            if (previousAnswered && lastIndex in indexes) nextAvailable.postValue(true)
            // С конца: позиции ещё не удалённых элементов не сдвигаются, так их и удаляет список по одной
            val descending = indexes.sortedDescending()
            descending.forEach { this@CollectionViewModelImpl.items.removeAt(it.toInt()) }
            ItemRemoved(descending, this@CollectionViewModelImpl.items.toList())
        }

        override fun onMove(indexPairs: List<IndexPair>) = change {
            indexPairs.forEach {
                // Pairs are applied one after another to the list as it stands, each removing and
                // then inserting: (0,2) on [a,b,c] gives [b,c,a].
                val item = this@CollectionViewModelImpl.items.removeAt(it.firstIndex.toInt())
                this@CollectionViewModelImpl.items.add(it.secondIndex.toInt(), item)
            }
            ItemMoved(indexPairs.map { it.firstIndex to it.secondIndex }, this@CollectionViewModelImpl.items.toList())
        }

        override fun onAddStub(stubType: StubType, position: ViewPosition) {
            // The position argument is not used here.
            stubContent.postValue(stubContentFactory.create(stubType))
            stubShown.postValue(true)
        }

        override fun onRemoveStub() = stubShown.postValue(false)

        // IN_PLACE shows the central throbber; HEADER shows the pull-to-refresh indicator.
        override fun onAddThrobber(position: ViewPosition) = when (position) {
            ViewPosition.IN_PLACE -> centralThrobber.postValue(true)
            ViewPosition.HEADER -> refreshing.postValue(true)
        }

        // Clears both indicators, whichever one was shown.
        override fun onRemoveThrobber() {
            centralThrobber.postValue(false)
            refreshing.postValue(false)
        }
    }

    init {
        // Starts a collection with the wrapper's empty filter as soon as the model exists.
        reset(null)
    }

    /**
     * It is the zero page while no earlier page can be loaded.
     */
    override fun isZeroPage(): Boolean = !previousAvailable.actualValue

    override fun refresh() {
        // Shown at once; the next list change or onRemoveThrobber turns it off.
        refreshing.postValue(true)
        paginator.refresh()
    }

    override fun reset(filter: FILTER?) {
        synchronized(lock) {
            nextRequested = false
            previousRequested = false
            nextAnswered = false
            previousAnswered = false
            // Makes the first non-empty data shown under the new filter scroll to the top.
            scrollToTopPending = true
        }
        nextAvailable.postValue(false)
        previousAvailable.postValue(false)
        // A null filter falls back to the wrapper's empty filter.
        paginator.reset(filter ?: wrapper.createEmptyFilter(), callback)
    }

    override fun loadNext() {
        synchronized(lock) {
            // Ignored when next is unavailable or a request in this direction is still in flight;
            // the throbber and the paginator call then run outside the lock.
            if (!nextAvailable.actualValue || nextRequested) return
            nextRequested = true
        }
        nextThrobber.postValue(true)
        paginator.next()
    }

    override fun loadPrevious() {
        synchronized(lock) {
            if (!previousAvailable.actualValue || previousRequested) return
            previousRequested = true
        }
        previousThrobber.postValue(true)
        paginator.prev()
    }

    /**
     * Список показал новые данные: запрос страницы, на который коллекция ответила, исполнен (до этого
     * новый запрос в ту же сторону не идёт); после смены фильтра список прокручивается в начало.
     */
    override fun onDataChanged() {
        // Only a direction the collection has answered is released; a request still waiting for
        // its answer keeps blocking new ones.
        val scroll = synchronized(lock) {
            if (nextAnswered) nextRequested = false.also { nextAnswered = false }
            if (previousAnswered) previousRequested = false.also { previousAnswered = false }
            // Yields the old pending flag only when items exist and clears it only then, so an
            // empty result keeps the scroll pending: pending with 0 items gives false and stays
            // set, while pending with 5 items gives true and clears.
            scrollToTopPending.also { if (items.isNotEmpty()) scrollToTopPending = false } && items.isNotEmpty()
        }
        if (scroll) scrollToZero.postValue(0)
    }

    /**
     * Releases the collection when the ViewModel is cleared.
     */
    override fun onCleared() = paginator.dispose()

    /** Применить изменение списка и разослать его; обновление по жесту на этом завершено. */
    private fun change(apply: () -> DataChange<SOURCE_ITEM>) {
        // The edit and the emit happen under one lock, so subscribers get the changes in the order
        // they were applied.
        synchronized(lock) { changes.onNext(apply()) }
        // Any list change ends a refresh the user started.
        if (refreshing.actualValue) refreshing.postValue(false)
    }
}
