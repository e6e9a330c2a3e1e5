package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.view.View

/**
 * Представление для отображения счётчика в тулбаре.
 *
 * @see DefaultToolbarCounter
 *
 */
interface ToolbarCounter<@Suppress("UNUSED") T : View> : AwareInitializableToolbarView<T> {

    /**
     * Задаёт текст счётчика.
     */
    fun setCounter(text: String?)

    /**
     * Управляет видимостью текстового представления.
     */
    fun setCounterVisible(visible: Boolean)

}
