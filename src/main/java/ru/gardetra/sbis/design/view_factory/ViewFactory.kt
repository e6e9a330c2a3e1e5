package ru.gardetra.sbis.design.view_factory

import android.view.View

/**
 * Фабрика [View] заданного типа.
 */
interface ViewFactory<V : View> {

    /**
     * Создаёт новую [View].
     */
    fun createView(): V
}
