package ru.gardetra.sbis.plugin_struct.feature

/**
 * Поставщик реализации фичи. Вызов [get] может как создавать новый экземпляр, так и возвращать общий.
 */
fun interface FeatureProvider<T> {

    fun get(): T
}
