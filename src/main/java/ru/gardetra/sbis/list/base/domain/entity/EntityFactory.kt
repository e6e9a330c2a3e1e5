package ru.gardetra.sbis.list.base.domain.entity

/**
 * Создаёт модель экрана списка и наполняет её результатами сервиса.
 *
 * @param ENTITY модель экрана
 * @param SERVICE_RESULT результат сервиса для одной страницы
 */
interface EntityFactory<out ENTITY, SERVICE_RESULT> {

    fun createEntity(): ENTITY

    /** Положить в [entity] результат сервиса для страницы [position]. */
    fun updateEntityWithData(position: Int, entity: @UnsafeVariance ENTITY, serviceResult: SERVICE_RESULT)

    /** Положить в [entity] результаты нескольких страниц: пары номер страницы - результат. */
    fun updateEntityWithData(entity: @UnsafeVariance ENTITY, serviceResults: List<Pair<Int, SERVICE_RESULT>>) =
        serviceResults.forEach { (position, result) -> updateEntityWithData(position, entity, result) }
}
