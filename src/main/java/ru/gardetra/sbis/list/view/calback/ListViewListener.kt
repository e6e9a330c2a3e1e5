package ru.gardetra.sbis.list.view.calback

/**
 * Подгрузка страниц списка при прокрутке к его краям.
 */
interface ListViewListener {

    /** Прокрутили к концу: подгрузить следующую страницу. */
    fun loadNext()

    /** Прокрутили к началу: подгрузить предыдущую страницу. */
    fun loadPrevious()
}
