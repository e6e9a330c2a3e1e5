package ru.gardetra.sbis.platform.generated

/**
 * Подписка на событие ядра. Пока подписка не отменена ([dispose]), её можно выключать и включать:
 * выключенная подписка не получает событий.
 */
abstract class Subscription {

    /** Снова получать события. */
    abstract fun enable()

    /** Временно не получать события. */
    abstract fun disable()

    /** Отменить подписку насовсем. */
    abstract fun dispose()

    companion object
}
