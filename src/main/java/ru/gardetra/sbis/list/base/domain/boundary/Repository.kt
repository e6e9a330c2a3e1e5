package ru.gardetra.sbis.list.base.domain.boundary

import io.reactivex.Observable
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

/**
 * Источник данных модели экрана списка.
 *
 * @param ENTITY модель экрана
 * @param FILTER фильтр сервиса
 */
interface Repository<ENTITY, FILTER> {

    /** Загрузить страницу [filterProvider] в [entity]; модель приходит после каждого обновления. */
    fun update(entity: ENTITY, filterProvider: FilterAndPageProvider<FILTER>): Observable<out ENTITY>

    /** Освободить ресурсы репозитория. */
    fun destroy()
}
