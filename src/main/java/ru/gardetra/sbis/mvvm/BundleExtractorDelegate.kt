package ru.gardetra.sbis.mvvm

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат значения из аргументов фрагмента: [initializer] вызывается при первом чтении, значение запоминается.
 */
class BundleExtractorDelegate<R : Fragment, T>(private val initializer: (R) -> T) : ReadOnlyProperty<R, T> {

    private object Empty

    private var value: Any? = Empty

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value === Empty) value = initializer(thisRef)
        return value as T
    }
}

/**
 * Значение аргумента фрагмента по ключу [key]; без значения - [default] (у свойства с типом, допускающим null, -
 * null), значение другого типа - [ClassCastException].
 */
inline fun <reified T> argument(key: String, default: T? = null) =
    BundleExtractorDelegate { thisRef: Fragment ->
        @Suppress("DEPRECATION")
        val value = thisRef.arguments?.get(key) ?: default
        if (value != null && value !is T) {
            throw ClassCastException("Property $key has different class type")
        }
        value as T
    }
