package ru.gardetra.sbis.viewer.decl.slider.source.paginated

/**
 * Какую часть постраничного списка вьюеров загрузить.
 */
enum class ViewerUpdatingDirection {
    FIRST_PAGE, UPDATE, REFRESH_NEWER, REFRESH_OLDER, LOAD_NEXT, LOAD_PREVIOUS
}
