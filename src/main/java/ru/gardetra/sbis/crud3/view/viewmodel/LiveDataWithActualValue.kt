package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Обертка над [MutableLiveData], в которой всегда актуальное значение доступно через property [actualValue].
 *
 * @param actualValue начальное значение
 */
internal class LiveDataWithActualValue<T>(
    actualValue: T
) : MutableLiveData<T>() {

    var actualValue: T = actualValue
        private set

    /**
     * getValue changes only after the posted value reaches the main thread, while actualValue
     * changes at once.
     */
    override fun postValue(value: T) {
        actualValue = value
        super.postValue(value)
    }

    override fun setValue(value: T) {
        actualValue = value
        super.setValue(value)
    }
}
