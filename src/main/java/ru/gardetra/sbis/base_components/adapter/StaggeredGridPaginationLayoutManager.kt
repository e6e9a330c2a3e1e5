package ru.gardetra.sbis.base_components.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Сетка [spanCount] колонок для списка с догрузкой страниц: промежутки между колонками
 * закрываются переносом элементов.
 */
class StaggeredGridPaginationLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    init {
        gapStrategy = GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
    }
}
