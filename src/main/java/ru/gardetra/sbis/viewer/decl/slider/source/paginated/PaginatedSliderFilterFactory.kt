package ru.gardetra.sbis.viewer.decl.slider.source.paginated

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика фильтров страниц постраничного источника вьюеров.
 */
interface PaginatedSliderFilterFactory<FILTER, DATA : ViewerArgs> {

    /** Фильтр страницы [direction] от текущего списка [dataList], не больше [limit] записей. */
    fun createFilter(dataList: List<DATA>, direction: ViewerUpdatingDirection, limit: Int): FILTER
}
