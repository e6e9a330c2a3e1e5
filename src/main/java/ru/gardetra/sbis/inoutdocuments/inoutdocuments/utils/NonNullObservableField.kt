/*
 * Wraps a data-binding ObservableField so that reading it fails fast when no value has been set
 * yet.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import androidx.databinding.ObservableField

class NonNullObservableField<T : Any> : ObservableField<T>() {

    /**
     * Throws IllegalStateException if read before the first set call.
     */
    override fun get(): T = checkNotNull(super.get()) {
        "нарушение контракта использования NonNullObservableField. value не инициализировано"
    }

    /**
     * Установить значение
     */
    override fun set(value: T) = super.set(value)

}
