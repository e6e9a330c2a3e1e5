/*
 * Keeps a local copy of a controller collection's state and republishes it after every change the
 * collection reports. create closes the previous collection, resets the state and subject, then
 * opens a new collection and registers the one shared observer. The observer's callbacks rewrite
 * the state under the object's lock and push it to the current subject, and next and prev only ask
 * the open collection for more data.
 */
package ru.gardetra.sbis.list.base.crud3.data

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory

/**
 * Репозиторий над наблюдаемой коллекцией сервиса [serviceWrapper]: применяет изменения коллекции к своему
 * списку элементов и сообщает состояние ([Result]) после каждого изменения; элементы в модель экрана кладёт
 * [entityFactory] (страница 0 - вся коллекция).
 *
 * @param COLLECTION коллекция сервиса
 */
class Crud3Repository<ENTITY, COLLECTION, T, FILTER>(
    private val entityFactory: EntityFactory<ENTITY, List<T>>,
    private val serviceWrapper: Crud3ServiceWrapper<COLLECTION, T, FILTER>
) : CollectionRepository<ENTITY, T, FILTER> {

    private var collection: COLLECTION? = null
    /**
     * Counts create calls, so a deferred open can tell whether a newer create was made after it.
     */
    private val requested = AtomicInteger()
    @Volatile
    private var results = BehaviorSubject.create<Result<T>>()
    private var state = Result<T>(emptyList())

    private val observer = object : Crud3ObserverCallback<T> {
        override fun onAdd(items: List<Pair<Long, T>>) = change {
            // Pairs are inserted in the given order, each index counting the inserts before it:
            // [a, b] with (1, x), (1, y) becomes [a, y, x, b].
            copy(items = this.items.toMutableList().apply { items.forEach { (index, item) -> add(index.toInt(), item) } })
        }

        override fun onReplace(items: List<Pair<Long, T>>) = change {
            copy(items = this.items.toMutableList().apply { items.forEach { (index, item) -> set(index.toInt(), item) } })
        }

        override fun onMove(indexes: List<Pair<Long, Long>>) = change {
            copy(items = this.items.toMutableList().apply {
                indexes.forEach { (from, to) -> add(to.toInt(), removeAt(from.toInt())) }
            })
        }

        override fun onRemove(indexes: List<Long>) = change {
            // Indexes are removed from the largest down, so earlier removals do not shift later
            // ones: removing 0 and 2 from [a, b, c] leaves [b].
            copy(items = this.items.toMutableList().apply { indexes.sortedDescending().forEach { removeAt(it.toInt()) } })
        }

        override fun onReset(items: List<T>) = change { copy(items = items.toList()) }

        override fun onAddStub(stubType: StubType, position: ProgressPosition) = change { copy(stub = stubType) }

        override fun onRemoveStub() = change { copy(stub = null) }

        override fun onAddThrobber(position: ProgressPosition) = change { copy(throbber = position) }

        override fun onRemoveThrobber() = change { copy(throbber = null) }
    }

    /**
     * Коллекции открываются на потоках ввода-вывода в любом порядке: открывается только последняя заказанная,
     * более ранняя, пришедшая позже, её не заменяет.
     */
    override fun create(filterProvider: FilterAndPageProvider<FILTER>): Observable<out Result<T>> {
        val request = requested.incrementAndGet()
        return Observable.defer {
            synchronized(this) {
                // Only the newest create opens. An older one subscribed after a newer create fails
                // this check, opens nothing and returns whatever subject is current.
                if (request == requested.get()) {
                    close()
                    // The state and subject are replaced before the observer is set, so no event
                    // of the new collection lands in the old state or reaches old subscribers.
                    state = Result(emptyList())
                    results = BehaviorSubject.create()
                    val opened = serviceWrapper.createCollection(filterProvider.serviceFilter)
                    collection = opened
                    serviceWrapper.setObserver(opened, observer)
                }
            }
            results
        }
    }

    override fun next(): Observable<out Result<T>> = Observable.defer {
        // With no open collection nothing is asked, and the current subject is still returned.
        collection?.let(serviceWrapper::goNext)
        results
    }

    override fun prev(): Observable<out Result<T>> = Observable.defer {
        collection?.let(serviceWrapper::goPrev)
        results
    }

    override fun update(entity: ENTITY, value: List<T>) = entityFactory.updateEntityWithData(0, entity, value)

    override fun destroy() = close()

    private fun close() {
        collection?.let {
            serviceWrapper.removeObserver(it)
            serviceWrapper.dispose(it)
        }
        collection = null
    }

    private fun change(transform: Result<T>.() -> Result<T>) {
        // The transform runs under the lock so concurrent callbacks do not lose each other's
        // changes; the result goes to the subject current at that moment.
        val next = synchronized(this) { state.transform().also { state = it } }
        results.onNext(next)
    }
}
