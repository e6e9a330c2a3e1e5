package ru.gardetra.sbis.list.view.calback

/**
 * Узнаёт, что список показал новые данные.
 */
interface DataChangedObserver {

    /** Список применил изменение данных. */
    fun onDataChanged()
}
