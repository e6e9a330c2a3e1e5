package ru.gardetra.sbis.login.common.utils

import androidx.databinding.ObservableField

/**
 * Обертаясь наблюдаемой строки для Data Binding и дополнительной колбэк функции - [changeCallback] -
 * вызываемой в любой момент при изменении значения строки.
 */
open class ObservableString(initString: String = "") : ObservableField<String>(initString) {

    var changeCallback: ((value: String) -> Unit)? = null

    fun isNullOrBlank(): Boolean = get().isNullOrBlank()

    fun isNullOrEmpty(): Boolean = get().isNullOrEmpty()

    fun safeValue() = get().orEmpty()

    override fun set(value: String?) {
        val oldValue = get()
        super.set(value)
        // The callback runs only on a real change, after super.set has stored it. A null value is
        // passed on as an empty string.
        if (oldValue != value) {
            changeCallback?.invoke(value.orEmpty())
        }
    }
}
