/*
 * Paged contact collection: next and prev take a record count, and setObserver also accepts null.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Постраничная коллекция контактов клиента.
 */
abstract class CollectionOfClientContactItem {

    abstract fun dispose()

    abstract fun refresh()

    abstract fun next(limit: Long)

    abstract fun prev(limit: Long)

    abstract fun setObserver(listener: CollectionObserverOfClientContactItem?)

    companion object
}
