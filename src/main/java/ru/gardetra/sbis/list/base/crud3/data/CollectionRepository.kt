package ru.gardetra.sbis.list.base.crud3.data

import io.reactivex.Observable
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

/**
 * Репозиторий списка поверх наблюдаемой коллекции контроллера: состояние коллекции приходит после
 * каждого её изменения.
 *
 * @param ENTITY модель экрана
 * @param T      элемент коллекции
 * @param FILTER фильтр коллекции
 */
interface CollectionRepository<ENTITY, T, FILTER> {

    /** Открыть коллекцию по фильтру [filterProvider] (прежняя закрывается). */
    fun create(filterProvider: FilterAndPageProvider<FILTER>): Observable<out Result<T>>

    /** Подгрузить следующую страницу коллекции. */
    fun next(): Observable<out Result<T>>

    /** Подгрузить предыдущую страницу коллекции. */
    fun prev(): Observable<out Result<T>>

    /** Положить элементы коллекции [value] в модель экрана [entity]. */
    fun update(entity: ENTITY, value: List<T>)

    /** Закрыть коллекцию. */
    fun destroy()
}
