package ru.gardetra.sbis.list.base.data

/**
 * Обёртка над сервисом данных списка.
 *
 * @param SERVICE_RESULT результат сервиса
 * @param FILTER фильтр запроса
 */
interface ServiceWrapper<SERVICE_RESULT, FILTER> {

    /** Страница по фильтру. */
    fun list(filter: FILTER): SERVICE_RESULT

    /** Обновить страницу по фильтру; [params] - параметры события обновления. */
    fun refresh(filter: FILTER, params: Map<String, String>): SERVICE_RESULT

    /**
     * Установить [callback] на обновление данных сервиса.
     *
     * @return подписка сервиса, которую нужно держать, пока нужны события; null - событий нет
     */
    fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any?
}
