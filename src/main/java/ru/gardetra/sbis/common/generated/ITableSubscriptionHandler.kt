package ru.gardetra.sbis.common.generated

/**
 * Подписка на изменения таблицы контроллера; пока на неё есть ссылка, изменения приходят подписчику.
 */
abstract class ITableSubscriptionHandler {

    companion object
}
