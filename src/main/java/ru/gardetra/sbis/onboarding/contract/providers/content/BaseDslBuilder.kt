package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Базовый билдер DSL контента онбординга.
 */
abstract class BaseDslBuilder<T> {

    /** Собирает объект из заданных в билдере значений. */
    abstract fun build(): T
}
