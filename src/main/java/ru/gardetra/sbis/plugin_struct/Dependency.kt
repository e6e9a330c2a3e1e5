package ru.gardetra.sbis.plugin_struct

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Объявление зависимостей плагина: какие фичи ему нужны и куда передать их поставщиков.
 */
class Dependency private constructor(val entries: List<Entry<*>>) {

    /**
     * Одна зависимость.
     *
     * @property type тип фичи
     * @property required без неё плагин работать не может
     * @property multiple нужны все поставщики фичи, а не один
     */
    class Entry<T : Feature> internal constructor(
        val type: Class<T>,
        val required: Boolean,
        val multiple: Boolean,
        private val single: ((FeatureProvider<T>?) -> Unit)?,
        private val set: ((Set<FeatureProvider<T>>?) -> Unit)?
    ) {

        @Suppress("UNCHECKED_CAST")
        fun supply(provider: FeatureProvider<out Feature>?) = single!!.invoke(provider as FeatureProvider<T>?)

        @Suppress("UNCHECKED_CAST")
        fun supplyAll(providers: Set<FeatureProvider<out Feature>>?) = set!!.invoke(providers as Set<FeatureProvider<T>>?)
    }

    class Builder {

        private val entries = mutableListOf<Entry<*>>()

        fun <T : Feature> require(clazz: Class<T>, consumer: (FeatureProvider<T>) -> Unit): Builder = apply {
            entries.add(Entry(clazz, true, false, { consumer(it!!) }, null))
        }

        fun <T : Feature> optional(clazz: Class<T>, consumer: (FeatureProvider<T>?) -> Unit): Builder = apply {
            entries.add(Entry(clazz, false, false, consumer, null))
        }

        fun <T : Feature> requireSet(clazz: Class<T>, consumer: (Set<FeatureProvider<T>>) -> Unit): Builder = apply {
            entries.add(Entry(clazz, true, true, null) { consumer(it!!) })
        }

        fun <T : Feature> optionalSet(clazz: Class<T>, consumer: (Set<FeatureProvider<T>>?) -> Unit): Builder = apply {
            entries.add(Entry(clazz, false, true, null, consumer))
        }

        fun build() = Dependency(entries.toList())
    }

    companion object {

        /** Плагину ничего не нужно. */
        @JvmField
        val EMPTY = Builder().build()
    }
}

/**
 * Зависимость обязательна, только если [condition] выполнено; иначе она необязательна.
 */
fun <T : Feature> Dependency.Builder.requireIf(
    condition: Boolean,
    clazz: Class<T>,
    consumer: (FeatureProvider<T>?) -> Unit
): Dependency.Builder = if (condition) require(clazz, consumer) else optional(clazz, consumer)
