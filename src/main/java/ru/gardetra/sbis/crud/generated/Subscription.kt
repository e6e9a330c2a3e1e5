package ru.gardetra.sbis.crud.generated

/**
 * Подписка на обновление данных CRUD-контроллера; выключенная подписка не получает событий.
 */
abstract class Subscription {

    /** Не получать события. */
    abstract fun disable()
}
