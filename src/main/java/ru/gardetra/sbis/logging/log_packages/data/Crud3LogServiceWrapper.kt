/*
 * Adapts the log package collection from LogCollectionProvider to the crud3 Wrapper interface, so
 * list code working against Wrapper can create, page, refresh and dispose that collection.
 * createCollection asks the provider for a collection by filter and anchor.
 * createCollectionObserver builds a listener that relays change events to the given
 * ObserverCallback, and setObserver attaches it to a collection. Indexed items reach the caller
 * through getIndex and getItem, which unpack each wrapper.
 */
package ru.gardetra.sbis.logging.log_packages.data

import java.util.ArrayList
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.platform.logdelivery.generated.CollectionObserverOfLogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.CollectionOfLogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.ItemWithIndexOfLogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider
import ru.gardetra.sbis.platform.logdelivery.generated.LogFilter
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.PaginationOfLogPackageAnchor
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Адаптер коллекции пакетов журнала для CRUD3.
 */
internal class Crud3LogServiceWrapper(
    private val collectionProvider: LogCollectionProvider
) : Wrapper<CollectionOfLogPackageViewModel, CollectionObserverOfLogPackageViewModel, LogFilter,
    PaginationOfLogPackageAnchor, ItemWithIndexOfLogPackageViewModel, LogPackageViewModel> {

    /**
     * Each call goes to the provider; the wrapper keeps no reference to the result.
     */
    override fun createCollection(filter: LogFilter, anchor: PaginationOfLogPackageAnchor): CollectionOfLogPackageViewModel =
        collectionProvider.get(filter, anchor)

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndexOfLogPackageViewModel, LogPackageViewModel>
    ): CollectionObserverOfLogPackageViewModel = object : CollectionObserverOfLogPackageViewModel() {
        // Begin and end of an update batch are dropped, so the callback sees only the individual
        // change events between them.
        override fun onBeginUpdate() = Unit
        override fun onEndUpdate() = Unit
        override fun onReset(elements: ArrayList<LogPackageViewModel>) = observer.onReset(elements)
        override fun onAdd(items: ArrayList<ItemWithIndexOfLogPackageViewModel>) = observer.onAdd(items)
        override fun onReplace(items: ArrayList<ItemWithIndexOfLogPackageViewModel>) = observer.onReplace(items)
        // Removals arrive as Long ids, while additions and replacements carry an index with each
        // item.
        override fun onRemove(ids: ArrayList<Long>) = observer.onRemove(ids)
        override fun onMove(pairs: ArrayList<IndexPair>) = observer.onMove(pairs)
        // Throbber and stub events keep their position and type unchanged.
        override fun onAddThrobber(position: ViewPosition) = observer.onAddThrobber(position)
        override fun onRemoveThrobber() = observer.onRemoveThrobber()
        override fun onAddStub(stubType: StubType, position: ViewPosition) = observer.onAddStub(stubType, position)
        override fun onRemoveStub() = observer.onRemoveStub()
    }

    /**
     * The parameter order is reversed against the call: the collection receives the observer.
     */
    override fun setObserver(observer: CollectionObserverOfLogPackageViewModel, toCollection: CollectionOfLogPackageViewModel) =
        toCollection.setObserver(observer)

    /**
     * limit is forwarded unchanged; paging forward and back both go straight to the collection.
     */
    override fun goNext(collection: CollectionOfLogPackageViewModel, limit: Long) = collection.next(limit)

    override fun goPrev(collection: CollectionOfLogPackageViewModel, limit: Long) = collection.prev(limit)

    override fun refresh(collection: CollectionOfLogPackageViewModel) = collection.refresh()

    /**
     * After dispose the caller should not page or refresh the same collection again through this
     * wrapper.
     */
    override fun dispose(collection: CollectionOfLogPackageViewModel) = collection.dispose()

    override fun getIndex(itemWithIndex: ItemWithIndexOfLogPackageViewModel): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndexOfLogPackageViewModel): LogPackageViewModel = itemWithIndex.item

    /** Все пакеты, отправленные и нет. */
    override fun createEmptyFilter(): LogFilter = LogFilter(null)

    /**
     * The anchor gets null as its first argument, the requested direction as its second and count
     * as its third.
     */
    override fun createPaginationAnchor(count: Long, directionType: DirectionType): PaginationOfLogPackageAnchor =
        PaginationOfLogPackageAnchor(null, directionType, count)
}
