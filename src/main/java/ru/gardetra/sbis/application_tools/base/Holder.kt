package ru.gardetra.sbis.application_tools.base

import androidx.lifecycle.ViewModel

/**
 * Класс для создаваемого оболочки над [instance].
 * Необходим для хранения его в кеше во вьюмодели.
 *
 * @param instance Хранимый объект.
 * @param doOnCleared Альтернатива методу onCleared().
 * Вызывается в [onCleared], если состояние фрагмента не сохраняется при пересоздании (Config changes, ...).
 */
class Holder<INSTANCE>(var instance: INSTANCE?, private val doOnCleared: INSTANCE.() -> Unit = {}) : ViewModel() {

    // Runs once, when the owning store is cleared. Nulling instance stops the holder from keeping
    // it alive.
    override fun onCleared() {
        instance!!.doOnCleared()
        instance = null // Free memory
    }
}
