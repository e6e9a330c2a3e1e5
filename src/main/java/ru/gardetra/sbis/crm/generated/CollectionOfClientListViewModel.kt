/*
 * Paged client and folder collection: next and prev take a record count, and setObserver also
 * accepts null.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Постраничная коллекция клиентов и папок.
 */
abstract class CollectionOfClientListViewModel {

    abstract fun dispose()

    abstract fun refresh()

    abstract fun next(limit: Long)

    abstract fun prev(limit: Long)

    abstract fun setObserver(listener: CollectionObserverOfClientListViewModel?)

    companion object
}
