package ru.gardetra.sbis.list.base.crud3.data

/**
 * Обёртка над наблюдаемыми коллекциями сервиса контроллера.
 *
 * @param COLLECTION коллекция
 * @param T          элемент коллекции
 * @param FILTER     фильтр коллекции
 */
interface Crud3ServiceWrapper<COLLECTION, T, FILTER> {

    /** Открыть коллекцию по фильтру. */
    fun createCollection(filter: FILTER): COLLECTION

    /** Получать изменения [collection] в [observer]. */
    fun setObserver(collection: COLLECTION, observer: Crud3ObserverCallback<T>)

    /** Перестать получать изменения [collection]. */
    fun removeObserver(collection: COLLECTION)

    /** Подгрузить следующую страницу [collection]. */
    fun goNext(collection: COLLECTION)

    /** Подгрузить предыдущую страницу [collection]. */
    fun goPrev(collection: COLLECTION)

    /** Закрыть [collection]. */
    fun dispose(collection: COLLECTION)
}
