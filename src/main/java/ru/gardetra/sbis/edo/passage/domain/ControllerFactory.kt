package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable

/**
 * Фабрика для создания объекта контроллера
 * @param T тип объекта контроллера
 */
internal interface ControllerFactory<T> : Parcelable {

    /**
     * Создать контроллер
     * @return контроллер
     */
    fun createController(): T
}
