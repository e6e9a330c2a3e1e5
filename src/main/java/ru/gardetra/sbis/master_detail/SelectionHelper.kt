package ru.gardetra.sbis.master_detail

/**
 * Master-фрагмент со своей подсветкой выбранного на detail (не списком `SbisList` с id `list_sbisList`).
 */
interface SelectionHelper {

    /** Подсветить выбранные элементы. */
    fun shouldHighlightSelectedItems()

    /** Снять подсветку. */
    fun cleanSelection()
}
