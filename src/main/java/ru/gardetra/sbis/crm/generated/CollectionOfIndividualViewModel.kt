/*
 * Paged collection of suggested individuals: next and prev take a record count, and setObserver
 * also accepts null.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Постраничная коллекция физлиц подсказки.
 */
abstract class CollectionOfIndividualViewModel {

    abstract fun dispose()

    abstract fun refresh()

    abstract fun next(limit: Long)

    abstract fun prev(limit: Long)

    abstract fun setObserver(listener: CollectionObserverOfIndividualViewModel?)

    companion object
}
