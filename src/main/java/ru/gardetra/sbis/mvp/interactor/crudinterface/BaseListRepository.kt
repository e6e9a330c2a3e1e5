package ru.gardetra.sbis.mvp.interactor.crudinterface

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий списка контроллера.
 *
 * @param RESULT результат списка
 * @param FILTER фильтр
 * @param CALLBACK обратный вызов обновления данных
 */
interface BaseListRepository<RESULT, FILTER, CALLBACK> {

    /** Список по фильтру (из кэша контроллера). */
    fun list(filter: FILTER): RESULT

    /** Список по фильтру с обновлением. */
    fun refresh(filter: FILTER): RESULT

    /** Подписаться на обновление данных списка. */
    fun subscribeDataRefreshedEvent(callback: CALLBACK): Subscription
}
